/*
 * Backs a picture-picker grid of at most mCountLimit images and uses an ItemImageView for every
 * cell. While fewer images than the limit are held, one extra trailing cell acts as an add button
 * that calls onTakePhotoClick; once the limit is reached, the grid shows only images. Tapping an
 * image asks for confirmation and then hands it to the delete listener, and a long press reports
 * the cell to the item listener. The adapter removes nothing itself, so any removal is left to the
 * delete listener.
 */
package com.dalsalin.sound.flyz.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.sound.view.ItemImageView;
import com.lxj.xpopup.XPopup;

import java.util.List;

public  class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    /**
     * Kept by reference, so addList's appends also change the list the caller passed in.
     */
    private List<ImageUp> mData;

    public ImageAdapter(Activity activity,List<ImageUp>data) {
        this.mData = data;
        this.activity=activity;
    }

    /**
     * Cap on the number of images shown; getItemCount and the add-cell check both read it, and it
     * is public so callers can change it.
     */
    public int mCountLimit = 9;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Adopts the given list when none is held, otherwise appends to it; the whole grid is redrawn
     * either way.
     */
    public void addList(List<ImageUp> data) {
        if (mData == null){
            mData = data;
        }else {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = new ItemImageView(parent.getContext());
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // the last slot is the "add" button while there is still room
        if (position == getItemCount() - 1 && (mData == null || mData.size()<mCountLimit)) {
            if (holder.itemView instanceof  ItemImageView) {
                ((ItemImageView) holder.itemView).setData(new ImageUp("","3"));
                holder.itemView.setOnClickListener(v -> {
                    mOnItemClickListener.onTakePhotoClick();
                });
            }
        } else {
            ItemImageView imageView = (ItemImageView) holder.itemView;
            // position indexes mData directly because the add cell, when present, is always the
            // last one.
            ImageUp imageUp =  mData.get(position);
            imageView.setData(imageUp);

            // Returning true consumes the long press, so the tap handler below does not also fire.
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onItemLongClick(v,position);
                return true;
            });
            //外部调用是需要 给个提示
            holder.itemView.setOnClickListener(v -> {

                // Deletion reaches the listener only after the user confirms; with no listener
                // set, confirming does nothing.
                new XPopup.Builder(activity)
                        .asConfirm("提示", "确定是否删除",
                                () -> {
                                    //确定删除
                                    if (onDelectLisenter != null) {
                                        onDelectLisenter.delResult(imageUp);
                                    }
                                })
                        .show();


            });
        }
    }

    public Activity activity;
    public interface onDelectLisenter {
        void delResult(ImageUp imageUp);
    }

    public onDelectLisenter onDelectLisenter;

    /**
     * The count is the images plus one add cell while below the limit, else exactly the limit: a
     * null list or 0 images gives 1, 4 gives 5, and 9 or 12 gives 9, so images past the limit are
     * not shown.
     */
    @Override
    public int getItemCount() {
        if (mData != null && mData.size() >= mCountLimit) {
            return mCountLimit;
        }

        return mData == null ? 1 : mData.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onTakePhotoClick();

        void onItemLongClick(View v,int position);
    }

    public void setOnDelectLisenter(ImageAdapter.onDelectLisenter onDelectLisenter) {
        this.onDelectLisenter = onDelectLisenter;
    }
}
