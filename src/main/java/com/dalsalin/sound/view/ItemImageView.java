/*
 * One cell of the publish page's media grid: it inflates a thumbnail, a delete icon and a video
 * badge, and setData switches the cell between an add-button placeholder and a loaded image or
 * video item, based on the item's type string.
 */
package com.dalsalin.sound.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.sound.R;

/**
 * 发布页的图片格子：type 1 图片，2 视频，3 添加按钮
 */
public class ItemImageView extends FrameLayout {
    private final ImageView imageItem;
    private final ImageView ivDel;
    private final ImageView ivVideo;

    public ItemImageView(@NonNull Context context) {
        this(context, null);
    }

    public ItemImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_view, this, true);
        imageItem = view.findViewById(R.id.image_item);
        ivDel = view.findViewById(R.id.iv_del);
        ivVideo = view.findViewById(R.id.iv_video);
    }

    public void setData(ImageUp imageUp) {
        if (imageUp == null || "3".equals(imageUp.getType())) {
            // Clearing cancels any pending Glide load on this view, so a reused cell isn't later
            // overwritten by an earlier item's image.
            Glide.with(this).clear(imageItem);
            imageItem.setImageResource(R.mipmap.add_pic);
            ivDel.setVisibility(GONE);
            ivVideo.setVisibility(GONE);
            return;
        }
        Glide.with(this).load(imageUp.getPath()).centerCrop().into(imageItem);
        ivDel.setVisibility(VISIBLE);
        // Every type other than null or "3" shows the delete icon; only "2" also shows the video
        // badge, so "1" or any other value looks like a plain image.
        ivVideo.setVisibility("2".equals(imageUp.getType()) ? VISIBLE : GONE);
    }
}
