package com.dalsalin.basic.listener;

import android.widget.ImageView;

import java.util.List;

/**
 * 九宫格图片点击回调
 */
public interface OnItemPictureClickListener {
    /**
     * @param index      点击的位置
     * @param imageState 图片总数/状态
     * @param url        点击的图片地址
     * @param urlList    全部图片地址
     * @param imageView  点击的控件
     */
    void onItemPictureClick(int index, int imageState, String url, List<String> urlList, ImageView imageView);
}
