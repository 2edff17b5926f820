/*
 * Extends the library's on-demand bottom control bar with a share icon placed just left of the
 * fullscreen button, and takes over fullscreen clicks. Every constructor ends in the
 * three-argument form, which finds the library's bottom container after super has inflated it. A
 * fullscreen click toggles fullscreen through the control wrapper directly; other clicks go to the
 * superclass.
 */
package com.dalsalin.appeal.video.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.appeal.video.R;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * 底部播放控制栏：在 DKPlayer 的点播控制栏上加一个分享按钮（R.id.iv_share），
 * 全屏按钮切换全屏时保持竖屏。
 */
public class VideoControlView extends VodControlView {

    public VideoControlView(@NonNull Context context) {
        this(context, null);
    }

    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout bottom = findViewById(xyz.doikki.videocontroller.R.id.bottom_container);
        View fullScreen = findViewById(xyz.doikki.videocontroller.R.id.fullscreen);
        // 40 dp is converted to pixels, e.g. 120 px at density 3, and a quarter of that (30 px)
        // pads each side of the icon.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int padding = size / 4;
        ImageView share = new ImageView(context);
        // The share view gets a fixed id so outer code can find it by R.id.iv_share; no click
        // listener is set on it here.
        share.setId(R.id.iv_share);
        share.setPadding(padding, padding, padding, padding);
        share.setImageResource(android.R.drawable.ic_menu_share);
        // Inserting at the fullscreen button's index pushes fullscreen one slot right, so share
        // sits immediately before it.
        bottom.addView(share, bottom.indexOfChild(fullScreen), new LinearLayout.LayoutParams(size, size));
    }

    @Override
    public void onClick(View v) {
        // With no wrapper yet, a fullscreen click falls through to the superclass handling.
        if (v.getId() == xyz.doikki.videocontroller.R.id.fullscreen && mControlWrapper != null) {
            if (mControlWrapper.isFullScreen()) {
                mControlWrapper.stopFullScreen();
            } else {
                mControlWrapper.startFullScreen();
            }
            return;
        }
        super.onClick(v);
    }
}
