/*
 * A SeekBar fixed to six positions, 0 to 5, that forwards only user moves to one callback.
 */
package com.dalsalin.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The font-size slider of the font settings screen: steps 0..5 from small to large. */
public class FontSizeView extends SeekBar {
    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    private OnChangeCallbackListener listener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has read the XML attributes, so this max of 5 overrides any max given in
        // layout XML.
        setMax(5);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setDefaultPosition calls setProgress, whose change arrives with fromUser false,
                // so restoring a saved position does not fire the callback.
                if (fromUser && listener != null) listener.onChangeListener(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    public void setDefaultPosition(int position) {
        setProgress(position);
    }
}
