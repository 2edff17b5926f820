/*
 * Feeds a banner with drawable resource ids, showing each page as a full-size, center-cropped
 * ImageView. getData supplies four bundled images in a fixed order. onCreateHolder builds a bare
 * ImageView wrapped in ImageHolder, and onBindView sets the resource id for each position.
 * updateData adds to the current items rather than replacing them.
 */
package com.dalsalin.sound.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerImageAdapter extends BannerAdapter<Integer, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<Integer> datas) {
        //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(datas);
    }
    /**
     * Builds a new list on each call, in the display order banner_03, banner_02, banner_01,
     * banner_04.
     */
    public static List<Integer> getData(){
        List<Integer> imglist=new ArrayList<>();
        imglist.add(R.mipmap.banner_03);
        imglist.add(R.mipmap.banner_02);
        imglist.add(R.mipmap.banner_01);
        imglist.add(R.mipmap.banner_04);
        return imglist;
    }
    /**
     * Appends rather than replaces: passing getData() to an adapter already holding four items
     * leaves eight pages, then every page is redrawn.
     */
    public void updateData(List<Integer> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer drawableResId, int position, int size) {
        holder.imageView.setImageResource(drawableResId);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(View view) {
            super(view);
            imageView = (ImageView) view;
        }
    }

}
