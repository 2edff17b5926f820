/*
 * Draws grid separators for a RecyclerView. getItemOffsets reserves a gap of size pixels beside
 * each item, and onDraw, which runs before the items are drawn, fills those gaps with the paint's
 * solid color, one pass over the attached children.
 */
package com.dalsalin.appeal.friend.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Grid divider: a line of the given width and color to the right of and below every cell. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context, int size, int color) {
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No gap on the left or top, so the first column and the first row sit flush with the
        // list's edge.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The bottom strip runs to right + size so that it also fills the corner square; for
            // example, with right 100 and size 2 it spans x from the left edge to 102.
            c.drawRect(child.getLeft() - params.leftMargin, bottom, right + size, bottom + size, paint);
            // The right strip stops at bottom because the corner below it is already painted.
            c.drawRect(right, child.getTop() - params.topMargin, right + size, bottom, paint);
        }
    }
}
