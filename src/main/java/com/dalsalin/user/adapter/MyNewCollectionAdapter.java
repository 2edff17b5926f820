/*
 * Shows saved collection entries with one custom view class per storetype. getItemViewType returns
 * the storetype as it is, and onCreateViewHolder maps 0, 1, 2, 3 and 5 to link, image, video,
 * voice and location views, 6 and any other value to the text view. isSelect reaches a view only
 * when it is constructed, so changing it affects only views created afterwards. Binding hands each
 * view the adapter, the whole live list and its bean through setData.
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
import com.dalsalin.user.view.CollectionImageView;
import com.dalsalin.user.view.CollectionLinkView;
import com.dalsalin.user.view.CollectionLocationView;
import com.dalsalin.user.view.CollectionTxtView;
import com.dalsalin.user.view.CollectionVideoView;
import com.dalsalin.user.view.CollectionVoiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表的adapter
 */
public class MyNewCollectionAdapter extends RecyclerView.Adapter<MyNewCollectionAdapter.ViewHolder> {
    /**
     * Optional; when null, rows are bound with no click or long-click handlers.
     */
    protected OnItemClickListener<CollectionBean> listener;
    private List<CollectionBean> list = new ArrayList<>();
    public boolean isSelect = true;//传给各条目视图的选择状态

    /**
     * Read only in onCreateViewHolder, so views that already exist keep the flag they were built
     * with.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Activity activity;

    public MyNewCollectionAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyNewCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view;
        // Keys are storetype values; e.g. storetype 4 or 7 has no case and falls to the text view,
        // the same as 6.
        switch (viewType) {
            case 0:
                view = new CollectionLinkView(activity, isSelect);
                break;
            case 1:
                view = new CollectionImageView(activity, isSelect);
                break;
            case 2:
                view = new CollectionVideoView(activity, isSelect);
                break;
            case 3:
                view = new CollectionVoiceView(activity, isSelect);
                break;
            case 5:
                view = new CollectionLocationView(activity, isSelect);
                break;
            case 6:
                view = new CollectionTxtView(activity, isSelect);
                break;
            default:
                view = new CollectionTxtView(activity, isSelect);
                break;
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyNewCollectionAdapter.ViewHolder viewHolder, final int position) {
        final CollectionBean bean = list.get(position);
        final View view = viewHolder.itemView;
        // Clicks and long clicks go to the listener with the bean and bind-time position; the long
        // click returns true so no normal click follows it.
        if (listener != null) {
            view.setOnClickListener(v -> listener.onItemClick(bean, position));
            view.setOnLongClickListener(v -> {
                listener.onItemLongClick(bean, position);
                return true;
            });
        }
        //设置布局大小宽度等
        // ViewGroup.LayoutParams (wrap_content类型:-2  match_parent类型:-1
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        // The views are built in code without a parent, so width is set to match the list and
        // height to wrap content here.
        view.setLayoutParams(layoutParams);
        // Tag holds the bind-time position so the view can read it later.
        view.setTag(position);
        // Each view class has its own setData, so the view is matched to its class before the
        // adapter, the list and the bean are handed over.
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
     * Uses the caller's list object if none is held, otherwise appends its items to the held list,
     * then redraws everything.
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
     * Refills the same list object in place, so references from getList or given to the views stay
     * current.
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
        // Returns the live list, not a copy; changes made through it show on the next refresh.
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
