/*
 * Shows ChineseCultureBean items as rows with a cover image, title and view count, one
 * ItemVideoListBinding per row. The adapter keeps the list passed to its constructor and changes
 * it in place on refresh and load-more. Tapping a row's content opens the "/detials/activity"
 * route with the bean as extra. Tapping the play icon hands the row view and the bean's URL to the
 * listener, so the listener can put a player into that row.
 */
package com.dalsalin.find.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.find.R;
import com.dalsalin.find.databinding.ItemVideoListBinding;

import java.util.List;

/**
 * 中国文化视频列表：封面、标题、浏览数，点播放键交给页面在该条目里播放，点标题看详情
 */
public class VideoRecyclerAdapter extends RecyclerView.Adapter<VideoRecyclerAdapter.ViewHolder> {

    public interface OnClickPlayListener {
        void onPlayClick(View view, String url);
    }

    /**
     * This is the caller's list, not a copy, so clear and addAll here also change it for the
     * caller.
     */
    private final List<ChineseCultureBean> list;
    private OnClickPlayListener listener;

    public VideoRecyclerAdapter(List<ChineseCultureBean> list) {
        this.list = list;
    }

    public void setListener(OnClickPlayListener listener) {
        this.listener = listener;
    }

    /** 刷新：替换全部数据 */
    public void addAllVideoBean(List<ChineseCultureBean> beans) {
        // An empty beans list leaves the adapter empty and shows no rows.
        list.clear();
        list.addAll(beans);
        // Every visible row is rebound, and each rebind empties itemVideoRootFl, so any player
        // already placed in a row is removed.
        notifyDataSetChanged();
    }

    /** 加载更多：追加数据 */
    public void addVideoBean(List<ChineseCultureBean> beans) {
        list.addAll(beans);
        // Appending also notifies the whole data set rather than only the new range, so visible
        // rows are rebound and lose any player they hold.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChineseCultureBean bean = list.get(position);
        ItemVideoListBinding binding = holder.binding;
        binding.tvTitle.setText(bean.getTitle());
        binding.tvCount.setText(String.valueOf(bean.getViewcount()));
        // A recycled holder may still hold a player from an earlier position; clearing and hiding
        // the container and showing the cover and play icon again returns the row to its idle
        // state.
        binding.itemVideoRootFl.removeAllViews();
        binding.itemVideoRootFl.setVisibility(View.GONE);
        binding.itemImageview.setVisibility(View.VISIBLE);
        binding.itemImagePlay.setVisibility(View.VISIBLE);
        // The launcher icon is shown until the cover loads.
        Glide.with(binding.itemImageview.getContext()).load(bean.getFacepic()).placeholder(R.mipmap.ic_launcher).into(binding.itemImageview);
        binding.llContent.setOnClickListener(v -> ARouter.getInstance().build("/detials/activity").withSerializable("bean", bean).navigation());
        binding.itemImagePlay.setOnClickListener(v -> {
            if (listener != null) {
                // The whole row view is passed, not just the play icon, so the listener receives
                // the full row.
                listener.onPlayClick(holder.itemView, bean.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoListBinding binding;

        ViewHolder(ItemVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
