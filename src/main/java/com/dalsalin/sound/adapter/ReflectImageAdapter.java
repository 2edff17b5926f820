/*
 * Shows a grid of picked images, capped at mCountLimit, plus one extra add-picture slot while
 * there is room. getItemCount and onBindViewHolder apply the same rule, so the last position is
 * the add slot only when the list is null or shorter than the limit. Tapping that slot calls
 * onTakePhotoClick. Tapping an image opens a confirm dialog whose confirm action posts that
 * ImageUp on the default EventBus. A long press passes the view and its position to the listener.
 */
package com.dalsalin.sound.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.sound.view.ItemImageView;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReflectImageAdapter extends RecyclerView.Adapter<ReflectImageAdapter.MyViewHolder> {
    /**
     * Public and mutable, and read on every count and bind, so a new value takes effect at the
     * next refresh.
     */
    public int mCountLimit = 9; //图片的最大数量
    private List<ImageUp> mData;
    private OnItemClickListener mOnItemClickListener;
    public Activity activity;
    class MyViewHolder extends RecyclerView.ViewHolder {

        private MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder wraps an ItemImageView, which is what the instanceof check and the cast in
        // onBindViewHolder rely on.
        return new MyViewHolder(new ItemImageView(parent.getContext()));
    }




    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTakePhotoClick();

        void onItemLongClick(View view, int position);
    }

    public ReflectImageAdapter(Activity activity, List<ImageUp> data){
        this.mData = data;
        this.activity = activity;
    }

    /**
     * A null current list is replaced by the given list as is. Otherwise the items are appended
     * into the existing list, and then the whole adapter redraws.
     */
    public void addList(List<ImageUp> data){
        if(mData==null){
            mData = data;
        }else{
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // the last slot is the "add picture" item while the limit is not reached
        if (position == getItemCount() - 1 && (mData == null || mData.size() < mCountLimit)) {
            if (holder.itemView instanceof ItemImageView) {
                ((ItemImageView) holder.itemView).setData(new ImageUp("", "3"));
                holder.itemView.setOnClickListener(v -> {
                    mOnItemClickListener.onTakePhotoClick();
                });

            }
        }else{
            ItemImageView itemView = (ItemImageView) holder.itemView;
            ImageUp string = mData.get(position);
            itemView.setData(string);
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onItemLongClick(v, position);
                return true;
            });
            holder.itemView.setOnClickListener(v -> {
                new XPopup.Builder(activity)
                        .asConfirm("提示", "确定是否删除", () -> {
                            EventBus.getDefault().post(string);
                        }).show();
            });
        }
    }

    /**
     * With 3 images this returns 4, and position 3 is the add slot. With 9 or more it returns 9,
     * so no add slot appears and items past the ninth are not shown.
     */
    @Override
    public int getItemCount() {
        if (mData != null && mData.size() >= mCountLimit) {
            return mCountLimit;
        }
        return mData != null ? mData.size() + 1 : 1;
    }
}
