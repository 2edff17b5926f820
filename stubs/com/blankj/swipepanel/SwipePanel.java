// Stand-in for SwipePanel (com.blankj.swipepanel), not served by any registry: only the members this app calls.
package com.blankj.swipepanel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Wraps a view; a rightward drag that starts within the left edge pulls in a round indicator showing the left
 * drawable, and a drag far enough reports a full swipe to the listener.
 */
public class SwipePanel extends FrameLayout {
    /**
     * Only LEFT exists here; the library also has TOP, RIGHT and BOTTOM edges.
     */
    public static final int LEFT = 0;

    public interface OnFullSwipeListener {
        void onFullSwipe(int direction);
    }

    private final int touchSlop;
    private final int indicatorSize;
    private final ImageView indicator;
    private int leftEdgeSize;
    private OnFullSwipeListener listener;
    private boolean tracking, dragging;
    private float downX, downY;

    public SwipePanel(Context context) {
        this(context, null);
    }

    public SwipePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        indicatorSize = (int) (48 * density);
        leftEdgeSize = (int) (24 * density);
        indicator = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xCC333333);
        indicator.setBackground(circle);
        int pad = indicatorSize / 4;
        indicator.setPadding(pad, pad, pad, pad);
        indicator.setVisibility(GONE);
    }

    public void setLeftEdgeSize(int size) {
        leftEdgeSize = size;
    }

    public void setLeftDrawable(int drawableRes) {
        indicator.setImageResource(drawableRes);
    }

    public void setOnFullSwipeListener(OnFullSwipeListener listener) {
        this.listener = listener;
    }

    /** Puts this panel where the view was (same parent, index and layout params) and the view inside it. */
    public void wrapView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(this, index, lp);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(indicator, new LayoutParams(indicatorSize, indicatorSize));
    }

    public void close(boolean animated) {
        tracking = dragging = false;
        if (animated) {
            indicator.animate().translationX(-indicatorSize).alpha(0).setDuration(200).withEndAction(() -> indicator.setVisibility(GONE)).start();
        } else {
            indicator.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev);
            default:
                tracking = false;
                break;
        }
        return false;
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        tracking = downX <= leftEdgeSize;
        dragging = false;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (!dragging && tracking && dx > touchSlop && dx > Math.abs(dy)) {
            dragging = true;
            indicator.animate().cancel();
            indicator.setVisibility(VISIBLE);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
            return tracking || super.onTouchEvent(ev);
        }
        if (!startsDrag(ev)) return super.onTouchEvent(ev);
        float progress = Math.max(0, Math.min(1, (ev.getX() - downX) / (leftEdgeSize * 1.5f)));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                indicator.setTranslationX(-indicatorSize + progress * indicatorSize * 1.5f);
                indicator.setTranslationY(ev.getY() - indicatorSize / 2f);
                indicator.setAlpha(progress);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (progress >= 1 && listener != null) {
                    listener.onFullSwipe(LEFT);
                } else {
                    close(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                close(true);
                return true;
            default:
                return true;
        }
    }
}
