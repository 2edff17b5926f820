/*
 * RecyclerView adapter for an editable grid of pictures and videos in which each PicBean's type
 * picks the row view: 1 an add button, 2 an image item, anything else a video item. Image items
 * receive a delete callback that removes their row and appends PicBean.createBean() when no type-1
 * entry remains. Every row forwards taps to the registered onClickItem with its view type, and
 * each list change redraws the whole adapter through notifyDataSetChanged.
 */
package com.dalsalin.basic.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.widget.AddImageViewItem;
import com.dalsalin.basic.widget.ImageViewItem;
import com.dalsalin.basic.widget.VideoImageViewItem;

import java.util.ArrayList;

public class EditImageAdapter extends RecyclerView.Adapter<EditImageAdapter.ViewHolder> {
    private ArrayList<PicBean> list=new ArrayList<>();
    public onClickItem onClickItem;
    /**
     * Passed to each new image and video item view when it is created.
     */
    private boolean isDel=true;
    private int type = 1;
    private int num = 3;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which is the PicBean type at that position.
        if (viewType==1){
            AddImageViewItem addImageViewitem=new AddImageViewItem(parent.getContext());
            return new ViewHolder(addImageViewitem);
        }else if (viewType==2){
            ImageViewItem imageViewItem=new ImageViewItem(parent.getContext(),isDel);
            return new ViewHolder(imageViewItem);
        }else{
            VideoImageViewItem videoImageViewItem=new VideoImageViewItem(parent.getContext(),isDel);
            return new ViewHolder(videoImageViewItem);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View itemView = holder.itemView;
        PicBean picData=list.get(position);
        if(itemView instanceof ImageViewItem){
            ImageViewItem imageViewItem=(ImageViewItem)itemView;
            imageViewItem.setPicData(picData);
            /**
             * 删除监听
             */
            imageViewItem.setOnClickItem(new onClickItem() {
                @Override
                public void OnDelClick() {
                    // Removes by the position captured when this row was bound.
                    list.remove(position);
                    boolean isAddImages=false;
                    // Scans the remaining items for a type-1 entry; if none has that type, a new
                    // bean from PicBean.createBean() is appended at the end.
                    for (int i = 0; i <list.size(); i++) {
                        int imageType=list.get(i).getType();
                        if (1 == imageType) {
                            isAddImages=true;
                        }
                    }
                    // 没有添加按钮时补回一个
                    if (!isAddImages){
                        list.add(PicBean.createBean());
                    }
                    notifyDataSetChanged();
                }
                @Override
                public void OnClick(int type) {

                }
            });
        }else if (itemView instanceof AddImageViewItem){

        }else if (itemView instanceof VideoImageViewItem){
            VideoImageViewItem imageViewItem=(VideoImageViewItem)itemView;
            imageViewItem.setVideoData(picData);
        }
        // Set on every row type, including the add button, so callers tell rows apart by the
        // reported type.
        itemView.setOnClickListener(view -> {
            if(onClickItem!=null){
                onClickItem.OnClick(getItemViewType(position));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    public void addList(ArrayList<PicBean> list){
        // Adopts the caller's list by reference, so later edits here change that list too.
        this.list=list;
        notifyDataSetChanged();
    }

    public void addNewList(ArrayList<PicBean> list){
        // Empties the current list object before switching to the given one, so any outside holder
        // of the old list sees it cleared.
        this.list.clear();
        this.list=list;
        notifyDataSetChanged();
    }

    public void addBean(PicBean bean){
        list.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 移除指定图片
     * @param url
     */
    public void removePic(PicBean url){
        // Matches by equals; notifyDataSetChanged runs even when nothing was removed.
        if(list.contains(url)){
            list.remove(url);
        }
        notifyDataSetChanged();
    }

    public ArrayList<PicBean> getList() {
        return list;
    }

    public void setOnClickItem(EditImageAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem{
        /**
         * 删除点击
         */
        void OnDelClick();

        /**
         * 条目点击，type 为条目类型：1 加 2 图片 其它 视频
         */
        void OnClick(int type);
    }



}
