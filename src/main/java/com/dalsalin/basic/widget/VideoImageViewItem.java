/*
 * A 90 dp square tile that shows a video's cover, centre-cropped, with the platform's play icon
 * centred on top. setVideoData loads the cover with Glide from whatever PicBean.getImage returns
 * when given the same bean.
 */
package com.dalsalin.basic.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalsalin.basic.bean.PicBean;

/**
 * 图片列表里的视频：封面 + 播放图标
 */
public class VideoImageViewItem extends FrameLayout {
    private final ImageView imageView;

    public VideoImageViewItem(Context context, boolean isDel) {
        super(context);
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(size, size));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the cover, so it draws above it.
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setVideoData(PicBean picBean) {
        Glide.with(getContext()).load(picBean.getImage(picBean)).into(imageView);
    }
}
