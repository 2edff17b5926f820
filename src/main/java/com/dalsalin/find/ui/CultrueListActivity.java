package com.dalsalin.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.find.api.Api;
import com.dalsalin.find.databinding.ActivityCultrueListBinding;
import com.dalsalin.find.databinding.ListVideoCultrueBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 中国文化视频列表：点条目在该条目里播放（同一时间只播一个）
 */
@Route(path = "/cultruelist/activity")
public class CultrueListActivity extends AppCompatActivity {
    /**
     * One VideoView is moved between rows, and playing records which row holds it.
     */
    private ActivityCultrueListBinding binding;
    private final List<ChineseCultureBean> list = new ArrayList<>();
    private final CultrueAdapter adapter = new CultrueAdapter();
    private VideoView videoView;
    private StandardVideoController controller;
    /**
     * Adapter position of the row that currently holds videoView, or -1 when no row does;
     * startPlay and releaseVideo keep it in step with the player's parent.
     */
    private int playing = -1;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCultrueListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appLefts.setOnClickListener(v -> finish());
        binding.tvTag.setText("中国文化");

        // A single player is created here and moved from row to row, so at most one item plays at
        // any time.
        videoView = new VideoView(this);
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this), new ErrorView(this), new VodControlView(this));
        videoView.setVideoController(controller);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                //正在播放的条目滑出屏幕时停止播放
                if (videoView.getParent() != null && view.findViewById(com.dalsalin.find.R.id.player_container) == videoView.getParent()) {
                    // A recycled row can be rebound to another item; releasing here keeps the
                    // player out of a row showing different content.
                    releaseVideo();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, which getListData treats as a full reload.
            page = 1;
            getListData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; the error callback lowers it again so a failed load-more
            // retries the same page.
            page++;
            getListData();
        });
        getListData();
    }

    public void getListData() {
        // The page size "10" must match the size check in the success branch.
        Api.getInstance().getList(page + "", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (bean.isOk()) {
                        List<ChineseCultureBean> data = bean.getReturnData().getList();
                        if (page == 1) {
                            // Released before clearing, because playing indexes into the old list
                            // and the player would otherwise stay in a stale row.
                            releaseVideo();
                            list.clear();
                        }
                        list.addAll(data);
                        // A page shorter than the requested 10 ends paging: 7 items turns
                        // load-more off, while exactly 10 leaves it on, so a final full page costs
                        // one more request.
                        binding.refreshLayout.setNoMoreData(data.size() < 10);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Only load-more pages are rolled back; a failed refresh leaves page at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showShortToast("发生错误" + throwable.getMessage());
                });
    }

    private void startPlay(int position, ListVideoCultrueBinding item) {
        // Tapping the row that is already playing leaves playback as it is.
        if (playing == position) {
            return;
        }
        // Must come before addView, since a View can have only one parent; this detaches the
        // player from the previous row and resets playing.
        releaseVideo();
        videoView.setUrl(list.get(position).getUrl());
        controller.addControlComponent(item.prepareView, true);
        // Index 0 puts the video beneath the row's other children, so they draw over it.
        item.playerContainer.addView(videoView, 0);
        videoView.start();
        playing = position;
    }

    private void releaseVideo() {
        videoView.release();
        // The player has no parent when no row holds it, and instanceof covers that case too.
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        playing = -1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private class CultrueAdapter extends RecyclerView.Adapter<CultrueAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListVideoCultrueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvTitle.setText(list.get(position).getTitle());
            // The position is read at click time rather than captured at bind time, so it follows
            // rows that shift after a refresh.
            holder.item.prepareView.setOnClickListener(v -> startPlay(holder.getAdapterPosition(), holder.item));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListVideoCultrueBinding item;

            Holder(ListVideoCultrueBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
