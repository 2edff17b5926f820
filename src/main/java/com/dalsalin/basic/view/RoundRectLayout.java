/*
 * Clips everything this layout draws, children included, to a rounded rectangle covering the whole
 * view. The radius is six density-independent pixels, converted once at construction; for example,
 * density 3 gives 18 px.
 */
package com.dalsalin.basic.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A FrameLayout whose content is clipped to a rounded rectangle (head pictures in lists). */
public class RoundRectLayout extends FrameLayout {
    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = 6 * context.getResources().getDisplayMetrics().density;
        // The outline reads the view's current width and height each time the framework asks for
        // it, rather than sizes captured at construction.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow; clipping to it is what rounds the drawn
        // content.
        setClipToOutline(true);
    }
}
