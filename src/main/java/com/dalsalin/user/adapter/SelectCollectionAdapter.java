/*
 * Shows collection entries for choosing one to send, with one sendview class per storetype.
 * getItemViewType returns the storetype as it is; 0, 1, 2, 3 and 5 map to link, image, video,
 * voice and location views, and every other value, 6 included, maps to the text view. Binding sets
 * full-width layout params, tags the position and gives each view the adapter, the live list and
 * its bean through setData. Data is appended or replaced in the single held list, and every change
 * redraws the whole list.
 */
package com.dalsalin.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.user.view.sendview.CollectionImageView;
import com.dalsalin.user.view.sendview.CollectionLinkView;
import com.dalsalin.user.view.sendview.CollectionLocationView;
import com.dalsalin.user.view.sendview.CollectionTxtView;
import com.dalsalin.user.view.sendview.CollectionVideoView;
import com.dalsalin.user.view.sendview.CollectionVoiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要发送的收藏的内容的当前页面的adapter
 */
public class SelectCollectionAdapter extends RecyclerView.Adapter<SelectCollectionAdapter.ViewHolder> {
    /**
     * Optional; when null, rows are bound with no click handlers.
     */
    protected OnItemClickListener<CollectionBean> listener;
    private List<CollectionBean> list = new ArrayList<>();

    public interface OnItemsClickListener<Data> {
        /**
         * The boolean tells whether the long click was consumed.
         */
        boolean onItemLongClick(Data data, int position);
    }

    public Activity activity;

    public SelectCollectionAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SelectCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view;
        // Storetype to view class; without a selection flag, unlike the other collection adapter.
        switch (viewType) {
            case 0:
                view = new CollectionLinkView(activity);
                break;
            case 1:
                view = new CollectionImageView(activity);
                break;
            case 2:
                view = new CollectionVideoView(activity);
                break;
            case 3:
                view = new CollectionVoiceView(activity);
                break;
            case 5:
                view = new CollectionLocationView(activity);
                break;
            default:
                view = new CollectionTxtView(activity);
                break;
        }
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCollectionAdapter.ViewHolder viewHolder, final int position) {
        final CollectionBean bean = list.get(position);
        final View view = viewHolder.itemView;
        if (listener != null) {
            view.setOnClickListener(v -> listener.onItemClick(bean, position));
            // The listener's return value decides whether the long click is consumed and so
            // whether a normal click can follow it.
            view.setOnLongClickListener(v -> listener.onItemLongClick(bean, position));
        }
        //设置布局大小宽度等
        // ViewGroup.LayoutParams (wrap_content类型:-2  match_parent类型:-1
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        // Width matches the list and height wraps content, since the views are created in code
        // without a parent.
        view.setLayoutParams(layoutParams);
        // Tag holds the bind-time position for the view to read.
        view.setTag(position);

        // Each sendview class has its own setData, so the view is matched to its class before the
        // list and bean are handed over.
        if (view instanceof CollectionTxtView) {
            ((CollectionTxtView) view).setData(this, list, bean);
        } else if (view instanceof CollectionLinkView) {
            ((CollectionLinkView) view).setData(this, list, bean);
        } else if (view instanceof CollectionImageView) {
            ((CollectionImageView) view).setData(this, list, bean);
        } else if (view instanceof CollectionVideoView) {
            ((CollectionVideoView) view).setData(this, list, bean);
        } else if (view instanceof CollectionVoiceView) {
            ((CollectionVoiceView) view).setData(this, list, bean);
        } else if (view instanceof CollectionLocationView) {
            ((CollectionLocationView) view).setData(this, list, bean);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        //根据storetype类型返回
        return list.get(position).getStoretype();
    }

    /**
     * Uses the caller's list object if none is held, otherwise appends its items, then redraws
     * everything.
     */
    public void setAddData(List<CollectionBean> list) {
        if (this.list == null) {
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object, keeping references from getList valid.
     */
    public void setNewData(List<CollectionBean> list) {
        if (this.list == null) {
            this.list = list;
        } else {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<CollectionBean> getList() {
        // Returns the live list, not a copy.
        return list;
    }

    public void setListener(OnItemClickListener<CollectionBean> listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
