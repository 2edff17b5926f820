/*
 * Lays out the first child as full-width content and every further child in a row to its right,
 * outside the visible area. It reveals those menu children by scrolling horizontally between 0 and
 * their total width. The nested listener, attached to a RecyclerView, finds the item under a touch
 * and drags it on horizontal moves. It snaps the item open or shut on release and remembers the
 * one open item, so a touch elsewhere closes it first.
 */
package com.dalsalin.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单条目：第一个子控件为内容，其余子控件为右侧菜单，左滑露出菜单
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                // The content child gets exactly this layout's width, and its height becomes the
                // row's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children take the width they want but are forced to the content's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit side by side from 0: 1080 px content with two 150 px items occupies 0-1080,
        // 1080-1230 and 1230-1380, so the menu shows only when scrolled.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * 菜单总宽度
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void moveBy(int dx) {
        // Clamps the scroll to the range from 0 to the menu width; with a 300 px menu at scroll
        // 250, dx 80 gives 330, which stops at 300.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * 给 RecyclerView 用的触摸处理：横向滑动拖出菜单，点其它条目时收起已打开的菜单
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * target is the item under the current gesture's down; opened is the one item this
         * listener last snapped open.
         */
        private SwipeItemLayout target;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    target = find(rv.findChildViewUnder(e.getX(), e.getY()));
                    // A down anywhere other than the open item only closes that item: returning
                    // true claims the gesture, so the tap does not reach the row under it.
                    if (opened != null && opened != target) {
                        opened.close();
                        opened = null;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only over an item, once the horizontal distance passes the
                    // touch slop and exceeds the vertical distance, so vertical list scrolling
                    // still works.
                    if (target != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Resetting lastX keeps the slop distance already travelled from being
                        // added to the scroll as a jump.
                        lastX = e.getX();
                        // Stops the RecyclerView's ancestors from intercepting the rest of this
                        // drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (target == null || !dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left makes lastX minus x positive, which scrolls right and
                    // reveals more of the menu.
                    target.moveBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at the halfway point with integer division: for a 300 px menu, a
                    // scroll of 151 opens it and 150 closes it.
                    if (target.getScrollX() > target.getMenuWidth() / 2) {
                        target.open();
                        opened = target;
                    } else {
                        target.close();
                        if (opened == target) {
                            opened = null;
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * A depth-first search that returns the first SwipeItemLayout at or below the given view;
         * a null view, or a tree without one, yields null.
         */
        private static SwipeItemLayout find(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout layout = find(group.getChildAt(i));
                    if (layout != null) {
                        return layout;
                    }
                }
            }
            return null;
        }
    }
}
