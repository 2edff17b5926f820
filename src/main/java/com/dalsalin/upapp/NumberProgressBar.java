/*
 * A custom view that draws a horizontal progress line with the percentage text moving along it: a
 * blue reached segment, then the text, then a grey unreached segment to the right edge. Progress
 * is clamped to 0..max, and each setter triggers a redraw. Measured height is the taller of the
 * text and the 2dp bar, plus vertical padding.
 */
package com.dalsalin.upapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 下载进度条：左边已完成的线段、中间百分比文字、右边未完成的线段
 */
public class NumberProgressBar extends View {
    /**
     * Kept positive, since setMax ignores values of 0 or less; onDraw divides by it.
     */
    private int mMax = 100;
    private int mProgress = 0;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    /**
     * The gap left on each side of the percentage text.
     */
    private final float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarHeight = dp(2f);
        mTextOffset = dp(3f);
        mReachedPaint.setColor(Color.rgb(66, 145, 241));
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics()));
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps into 0..max, e.g. 150 with max 100 becomes 100, and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this wanted height unless the parent imposes an exact or smaller size.
        int wanted = (int) Math.ceil(Math.max(mTextPaint.descent() - mTextPaint.ascent(), mBarHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float width = right - left;
        // Nothing is drawn until the view has room inside its horizontal padding.
        if (width <= 0) {
            return;
        }
        // Integer percent, truncated: 37 of max 120 gives 3700 / 120 = 30, shown as "30%".
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float centerY = getHeight() / 2f;
        float barTop = centerY - mBarHeight / 2f;
        float barBottom = centerY + mBarHeight / 2f;

        // The reached segment scales over the width minus the text and both gaps, so the text
        // always fits. With width 300, text 30 and offset 3, 264 is available, and half progress
        // ends at left + 132.
        float reachedEnd = left + (width - textWidth - mTextOffset * 2) * mProgress / mMax;
        if (reachedEnd > left) {
            canvas.drawRect(left, barTop, reachedEnd, barBottom, mReachedPaint);
        }
        // At zero progress the text starts flush with the left edge, with no leading gap.
        float textStart = mProgress == 0 ? left : reachedEnd + mTextOffset;
        // Moves the baseline so the text's visual center sits on the bar's center line.
        float textY = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(text, textStart, textY, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At full progress the example gives 264 + 3 + 30 + 3 = 300, so the unreached segment
        // starts at right and is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, barTop, right, barBottom, mUnreachedPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
