/*
 * A button that shows its enabled state through opacity: fully opaque when enabled and half
 * transparent when disabled.
 */
package com.dalsalin.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 按钮：不可用时半透明
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Runs on every setEnabled call, so any alpha set elsewhere is overwritten here.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
