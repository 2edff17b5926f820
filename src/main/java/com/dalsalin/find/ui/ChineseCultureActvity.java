/*
 * Shows a paged list of culture items with inline video playback that follows the user's
 * scrolling. Pull-to-refresh resets page to 1 and load-more raises it. getListData fetches ten
 * items per page on an IO thread and hands them to the adapter on the main thread. A single
 * MyVideoView moves between three hosts: the tapped row's FrameLayout, a floating videoRootFl
 * shown when the playing row scrolls away, and a fullScreen layout toggled from the player.
 * videoPosition, lastView and VIDEO_PATH record which row and URL the player belongs to, so the
 * attach listener can put it back in its row when that row returns.
 */
package com.dalsalin.find.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ChineseCultureBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.find.R;
import com.dalsalin.find.api.Api;
import com.dalsalin.find.databinding.ActivityChineseCultureBinding;
import com.dalsalin.find.dialog.CenterIconDialog;
import com.dalsalin.find.video.MyVideoView;
import com.dalsalin.find.video.VideoRecyclerAdapter;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/chinese/activity")
public class ChineseCultureActvity extends BaseNoModelActivity<ActivityChineseCultureBinding> {

    /**
     * Page number sent to the server, starting at 1. Load-more raises it, and a failed request
     * above page 1 rolls it back.
     */
    private int                             page      = 1;
    private Handler                         handler   = new Handler();
    /**
     * Handed to the adapter at construction. Loaded items reach the adapter through
     * addAllVideoBean and addVideoBean.
     */
    private ArrayList<ChineseCultureBean>   list = new ArrayList<>();
    public  VideoRecyclerAdapter   adapter;

    /**
     * Adapter position recorded when a row detaches, or -1 once the player has been returned to
     * its row.
     */
    private int videoPosition = -1;
    /**
     * Created on the first play tap and reused for every item after that.
     */
    private MyVideoView videoView = null;
    private FrameLayout videoRootViewFl = null;


    private FrameLayout fullScreen = null;

    /**
     * Row view that last hosted the player. removeVideoView restores its thumbnail, and leaving
     * full screen puts the player back into it.
     */
    private View lastView = null;
    private String VIDEO_PATH = "";
    /**
     * When true, leaving full screen sends the player to the floating window instead of back into
     * lastView.
     */
    private boolean showXiao = false;

    @Override
    protected int onCreate() {
        return R.layout.activity_chinese_culture;
    }

    @Override
    protected void initView() {
        // initRecyclerView comes from the base activity and runs before the adapter and listeners
        // are attached.
        initRecyclerView(dataBinding.xrecyclerView);
        dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter =new VideoRecyclerAdapter(list);
        dataBinding.xrecyclerView.setAdapter(adapter);

        videoRootViewFl = dataBinding.videoRootFl;
        fullScreen = dataBinding.videoFullScreen;


        dataBinding.xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener(){
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1. Both handlers end the spinner after a fixed 1000 ms,
                // not when the response arrives.
                page = 1;
                getListData();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.xrecyclerView.refreshComplete();
                    }
                }, 1000);            //refresh data here
            }

            @Override
            public void onLoadMore() {
                // If this request fails, the error consumer lowers page again, so the next
                // load-more asks for the same page.
                page++;
                getListData();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.xrecyclerView.loadMoreComplete();
                    }
                }, 1000);
            }
        });

        setFooterView();

        // Starts the pull-to-refresh, which runs onRefresh and loads the first page.
        dataBinding.xrecyclerView.refresh();

        // Tapping an item's play button passes its row view and URL to showVideo.
        adapter.setListener(new VideoRecyclerAdapter.OnClickPlayListener() {
            @Override
            public void onPlayClick(View view, String url) {
                showVideo(view, url);
            }
        });



        //滑动监听， item移除时，当前item的视频是否可以被移除
        dataBinding.xrecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                //判断中小窗口是播放，如果在，则直接放在播放位子
                if(videoPosition != -1){
                    //如果是中窗口播放，则放回原来的item
                    if(videoRootViewFl.getVisibility() == View.VISIBLE){
                        // This applies only while the player sits in the floating window. If the
                        // reattached row's adapter position equals videoPosition, videoPosition is
                        // cleared and showVideo moves the player back into the row, which restarts
                        // VIDEO_PATH from the beginning.
                        int position = videoPosition;
                        if(position == dataBinding.xrecyclerView.getChildAdapterPosition(view)){
                            videoPosition = -1;
                            showVideo(view, VIDEO_PATH);

                        }
                    }

                }
            }
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                if(videoView != null){

                    //如果是中窗口播放。则不执行
                    if(videoRootViewFl.getVisibility() == View.VISIBLE){

                    }else{
                        // With the floating window hidden, any detaching row that has a player
                        // host records its position in videoPosition, even when it is not playing.
                        View render = view.findViewById(R.id.item_video_root_fl);

                        if(render != null) {
                            FrameLayout rootFL = (FrameLayout) render;
                            videoPosition = dataBinding.xrecyclerView.getChildAdapterPosition(view);
                            // A child in the host means this row holds the player. The playback
                            // position is read before stopping, and the player restarts in the
                            // floating window at that point; for example, leaving at 42000 ms
                            // leads to seekTo(42000).
                            if (rootFL.getChildCount() > 0) { //如果播放的是此view
                                rootFL.removeAllViews();
                                int postion = 0;
                                if (videoView.isPlaying()) {
                                    postion = videoView.getPosition();
                                    videoView.stop();
                                }

                                videoRootViewFl.setVisibility(View.VISIBLE);
                                videoRootViewFl.removeAllViews();
                                lastView = view;
                                videoRootViewFl.addView(videoView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                                videoView.setVideoPath(VIDEO_PATH);
                                videoView.start();
                                videoView.seekTo(postion);
                                if (videoView.isPause()) {
                                    videoView.resume();
                                }

                            }

                            // The host is hidden and the thumbnail and play icon are shown again,
                            // so a recycled row looks idle.
                            rootFL.setVisibility(View.GONE);

                        }


                        View image = view.findViewById(R.id.item_imageview);
                        if(image != null){
                            if(image.getVisibility() != View.VISIBLE){
                                image.setVisibility(View.VISIBLE);
                            }
                        }

                        View imgPlay = view.findViewById(R.id.item_image_play);
                        if(imgPlay != null){
                            if(imgPlay.getVisibility() != View.VISIBLE){
                                imgPlay.setVisibility(View.VISIBLE);
                            }
                        }

                    }



                }

            }
        });

        // Shows the centered CenterIconDialog popup once the list is set up.
        new XPopup.Builder(this).asCustom(new CenterIconDialog(this)).show();

    }

    @Override
    protected void initData() {

    }

    public void getListData() {

        // Page and page size are sent as strings. The size 10 is also the threshold below which no
        // further pages are expected.
        Api.getInstance().getList(page+"", "10").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BodyBean<Pages<ChineseCultureBean>>>() {
                    @Override
                    public void accept(BodyBean<Pages<ChineseCultureBean>> basseBean) throws Exception {
                        if (basseBean.isOk()) {
                            // Page 1 results go to addAllVideoBean and later pages to
                            // addVideoBean. A short page, say 7 items, sets noMore so load-more
                            // stops.
                            if (page == 1) {
                                List<ChineseCultureBean> list = basseBean.getReturnData().getList();
                                // Empty and short first pages both turn off load-more.
                                if(list.isEmpty()){
                                    dataBinding.xrecyclerView.setNoMore(true);
                                }else if(list.size() < 10){
                                    dataBinding.xrecyclerView.setNoMore(true);
                                }
                                adapter.addAllVideoBean(list);
                            } else {
                                List<ChineseCultureBean> list = basseBean.getReturnData().getList();
                                if(list.size() < 10){
                                    dataBinding.xrecyclerView.setNoMore(true);
                                }
                                adapter.addVideoBean(list);
                            }
                        } else {
                            // A response that is not ok shows the server's message and leaves page
                            // unchanged.
                            ToastUtil.showShortToast(basseBean.getReturnMsg());
                        }
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // Page 1 is never rolled back, so a failed refresh retries page 1.
                        if (page > 1) {
                            page--;
                        }
                        // The dialog is dismissed and the error toast shown after a 500 ms delay;
                        // dismissDialog comes from the base activity.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                ToastUtil.showShortToast("发生错误" + throwable.getMessage());
                            }
                        }, 500);
                    }
                });
    }

    public void setFooterView() {
        // Installs the custom footer. The callbacks are empty, so the footer view is not changed
        // for the loading or no-more states.
        dataBinding.xrecyclerView.setFootView(footerView(), new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {

            }

        });
    }

    public View footerView() {
        // Inflating against android.R.id.content with attachToRoot false gives the footer layout
        // parameters from that parent without adding it there.
        LayoutInflater mInflater = LayoutInflater.from(context);
        View footView = mInflater.inflate(R.layout.view_footer_xr,
                (ViewGroup) ChineseCultureActvity.this.findViewById(android.R.id.content), false);
        return footView;
    }


    /**
     * Moves the shared player into the given row and starts path from the beginning. It first
     * restores the previous row through removeVideoView and empties and hides the floating window,
     * so the player has at most one host.
     */
    private void showVideo(View view, String path){

        removeVideoView();

        if(videoRootViewFl.getVisibility() == View.VISIBLE){
            videoRootViewFl.removeAllViews();
            videoRootViewFl.setVisibility(View.GONE);
        }

        if(videoView == null){
            videoView = new MyVideoView(this);
            // Registered only once, when the player is created, so the listener stays the same
            // across every row that later hosts it.
            videoView.setListener(new MyVideoView.IFullScreenListener() {
                @Override
                public void onClickFull(boolean isFullScreen) {
                    //如果是中小屏幕，则强制播放到中屏幕
                   if(videoRootViewFl.getVisibility() == View.VISIBLE){
                        // Entering full screen from the floating window sets showXiao and entering
                        // from a row clears it. Leaving full screen with the floating window
                        // hidden keeps the earlier value.
                        showXiao = true;
                    }else if(isFullScreen){
                        showXiao = false;
                    }

                    // The position is saved only while playing; otherwise playback resumes at 0.
                    int postion = 0;
                    if(videoView.isPlaying()){
                        postion = videoView.getPosition();
                        videoView.stop();
                    }

                    // Entering full screen restores lastView's thumbnail, empties the floating
                    // window, then restarts VIDEO_PATH at the saved position inside fullScreen.
                    if(isFullScreen){ //全屏
                        fullScreen.setVisibility(View.VISIBLE);
                        removeVideoView();

                        videoRootViewFl.removeAllViews();
                        fullScreen.removeAllViews();
                        fullScreen.addView(videoView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                        videoView.setVideoPath(VIDEO_PATH);
                        videoView.start();
                        videoView.seekTo(postion);
                        // resume is called when start has not brought the player into the playing
                        // state.
                        if(!videoView.isPlaying()){
                            videoView.resume();
                        }
                    }else { //非全屏
                        fullScreen.removeAllViews();
                        fullScreen.setVisibility(View.GONE);
                        // Leaving full screen sends the player to the floating window or back into
                        // lastView, hiding that row's thumbnail and play icon as showVideo does.
                        if(showXiao){
                            videoRootViewFl.removeAllViews();
                            videoRootViewFl.addView(videoView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                            videoRootViewFl.setVisibility(View.VISIBLE);
                        }else{
                            View image = lastView.findViewById(R.id.item_imageview);
                            if(image != null){
                                image.setVisibility(View.INVISIBLE);
                            }

                            View imgPlay = lastView.findViewById(R.id.item_image_play);
                            if(imgPlay != null){
                                imgPlay.setVisibility(View.INVISIBLE);
                            }

                            View render = lastView.findViewById(R.id.item_video_root_fl);
                            if(render != null){
                                render.setVisibility(View.VISIBLE);

                                FrameLayout rootFL = (FrameLayout) render;
                                rootFL.removeAllViews();
                                rootFL.addView(videoView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));

                            }

                        }
                        videoView.setVideoPath(VIDEO_PATH);
                        videoView.start();
                        videoView.seekTo(postion);
                        if(!videoView.isPlaying()){
                            videoView.resume();
                        }

                    }
                }
            });
        }

        // Stops whatever the reused player was playing before it moves to the new row.
        videoView.stop();

        View image = view.findViewById(R.id.item_imageview);
        if(image != null){
            image.setVisibility(View.INVISIBLE);
        }

        View imgPlay = view.findViewById(R.id.item_image_play);
        if(imgPlay != null){
            imgPlay.setVisibility(View.INVISIBLE);
        }

        View render = view.findViewById(R.id.item_video_root_fl);
        if(render != null){
            render.setVisibility(View.VISIBLE);

            FrameLayout rootFL = (FrameLayout) render;
            rootFL.removeAllViews();
            rootFL.addView(videoView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            // VIDEO_PATH is updated only when the row has a player host; otherwise it keeps the
            // previous URL and nothing starts.
            VIDEO_PATH = path;
            videoView.setVideoPath(path);
            videoView.start();


        }

        // lastView is recorded even when no host was found in the row.
        lastView = view;
    }

    /**
     * Restores the previous row's thumbnail and play icon and empties and hides its host. It does
     * not stop the player itself.
     */
    private void removeVideoView(){
        if(lastView != null){
            View image = lastView.findViewById(R.id.item_imageview);
            if(image != null){
                image.setVisibility(View.VISIBLE);
            }

            View imgPlay = lastView.findViewById(R.id.item_image_play);
            if(imgPlay != null){
                imgPlay.setVisibility(View.VISIBLE);
            }

            View render = lastView.findViewById(R.id.item_video_root_fl);
            if(render != null){
                FrameLayout rootFL = (FrameLayout) render;
                rootFL.removeAllViews();
                render.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public void onDestroy() {
        // videoView is null if no item was ever played. Otherwise it is stopped before the base
        // activity is destroyed.
        if(videoView != null){
            videoView.stop();
        }
        super.onDestroy();
    }
}
