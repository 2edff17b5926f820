/*
 * A 90 dp square tile that shows one picture, centre-cropped to fill it and loaded with Glide from
 * a PicBean. When built with isDel it also places a delete icon in the top end corner. Taps on
 * that icon go to the onClickItem callback, which is set later through setOnClickItem.
 */
package com.dalsalin.basic.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalsalin.basic.adapter.EditImageAdapter;
import com.dalsalin.basic.bean.PicBean;

/**
 * 图片列表里的一张图片，可带删除按钮
 */
public class ImageViewItem extends FrameLayout {
    private final ImageView imageView;
    private EditImageAdapter.onClickItem onClickItem;

    public ImageViewItem(Context context, boolean isDel) {
        super(context);
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(size, size));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (isDel) {
            ImageView del = new ImageView(context);
            del.setImageResource(android.R.drawable.ic_delete);
            // The callback is read at click time, so setOnClickItem may be called after
            // construction; with none set, taps on the delete icon do nothing.
            del.setOnClickListener(v -> {
                if (onClickItem != null) {
                    onClickItem.OnDelClick();
                }
            });
            addView(del, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }

    public void setPicData(PicBean picBean) {
        // The web address wins when present; a null or empty weburl falls back to url.
        String path = TextUtils.isEmpty(picBean.getWeburl()) ? picBean.getUrl() : picBean.getWeburl();
        Glide.with(getContext()).load(path).into(imageView);
    }

    public void setOnClickItem(EditImageAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
