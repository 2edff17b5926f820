/*
 * Shows a paged list of contents filtered by the "id" extra of the host activity's intent, fetched
 * ten at a time through Api.getContents for the logged-in user. The page field is shared by the
 * initial load, pull-to-refresh, load-more and the "uplist" LiveDataBus channel: each sets or
 * advances it and then calls getListData. Page 1 replaces the adapter data and later pages append
 * to it. A later page with fewer than ten items marks the list as finished and installs a custom
 * footer. The refresh and load-more indicators are cleared after a fixed one-second delay, not
 * when the response arrives.
 */
package com.dalsalin.sound.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.MyFollowHomeAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentMySoundBinding;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MySoundFragment extends BaseNoModelFragment<FragmentMySoundBinding> {
    private MyFollowHomeAdapter adapter;

    /**
     * One-based page index that getListData reads when it builds the request, so every caller sets
     * it before calling.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Starts as an empty string and is passed as the content filter argument of getContents; it
     * only changes when the intent carries extras.
     */
    private String id="";
    @Override
    protected int onCreate() {
        return R.layout.fragment_my_sound;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        setTitle("更多文章");
        // Read from the hosting activity's intent, so the filter depends on how that activity was
        // started.
        final Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }
        initRecyclerView(dataBinding.xrecyclerview);
        adapter = new MyFollowHomeAdapter();
        adapter.setActivity(getActivity());
        adapter.setType("0");
        dataBinding.xrecyclerview.setAdapter(adapter);
        dataBinding.xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getListData();
                // The delay is fixed at 1000 ms and is not tied to the response, so a slow reply
                // can arrive after the indicator has already closed.
                handler.postDelayed(() -> {
                    //每次数据加载完必须重置 刷新，加载更多的状态，否则会一直显示"上次刷新时间"不会消失
                    dismissDialog();
                    dataBinding.xrecyclerview.refreshComplete();
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Advances the page before fetching so that getListData asks for the next batch.
                page++;
                getListData();
                handler.postDelayed(() -> {
                    //每次数据加载完必须重置 刷新，加载更多的状态，否则会一直显示"上次刷新时间"不会消失
                    dismissDialog();
                    dataBinding.xrecyclerview.loadMoreComplete();
                }, 1000);
            }
        });

        // Any true posted on "uplist" reloads page 1 and replaces the list; false is ignored.
        // Because the fragment is the lifecycle owner, values are only delivered while it is
        // active.
        LiveDataBus.get().getChannel("uplist", Boolean.class).observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        page = 1;
                        getListData();
                    }
                });
        adapter.setOnItemListener(new OnItemClickListener<SoundInfoBean>() {
            @Override
            public void onItemClick(SoundInfoBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getContentid());
                bundle.putString("type", item.getContenttype());
                bundle.putString("url", "/details/activity");
                // Opens the details route with the item's content id and type; the bundle also
                // carries the route path under "url".
                ARouter.getInstance().build("/details/activity").with(bundle).navigation();
            }

            @Override
            public boolean onItemLongClick(SoundInfoBean item, int position) {
                return false;
            }
        });

        dataBinding.llSearch.setOnClickListener(view -> ARouter.getInstance().build("/search/activity").navigation());

        // Initial load once the list, adapter and listeners are in place.
        page = 1;
        getListData();

    }


    @Override
    protected void initData() {

    }

    /**
     * Does nothing when no login is stored. It requests page size "10" with this fragment's id and
     * the user id, runs the call on the io scheduler and handles the result on the main thread.
     */
    public void getListData() {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null)
            return;
        Api.getInstance().getContents(page + "", "10", "", id, "", userInfo.getUserid(), "", "A").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            // The empty view is hidden on every response and shown again only when page 1 comes
            // back empty.
            dataBinding.emptyView.setVisibility(View.GONE);
            dataBinding.xrecyclerview.setVisibility(View.VISIBLE);
            if (bean.isOk()) {
                if (page == 1) {
                    List<SoundInfoBean> soundInfoBeanList = bean.getReturnData().getList();
                    if (soundInfoBeanList.isEmpty()) {
                        ToastUtil.showShortToast("暂无数据");
                        dataBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(soundInfoBeanList);

                } else {
                    List<SoundInfoBean> soundInfoBeanList = bean.getReturnData().getList();
                    // The threshold matches the requested size of 10. For example, 7 items on page
                    // 3 are appended, and noMore and the footer are set; exactly 10 items are
                    // appended and loading stays open.
                    if (soundInfoBeanList.size() < 10) {
                        adapter.addData(soundInfoBeanList);
                        dataBinding.xrecyclerview.setNoMore(true);
                        setFooterView();
                        return;
                    }
                    adapter.addData(soundInfoBeanList);
                }
            } else {
                ToastUtil.showShortToast( bean.getReturnMsg());
            }
        }, throwable -> {
            // Errors clear the dialog and show a toast after a 500 ms delay. The refresh
            // indicators still close through the one-second timers.
            handler.postDelayed(() -> {
                dismissDialog();
                ToastUtil.showShortToast("发生错误" + throwable.getMessage());
            }, 500);

        });

    }


    public void setFooterView() {
        // All callbacks are empty, so the footer only supplies its view and reacts to no loading
        // state.
        dataBinding.xrecyclerview.setFootView(footerView(), new CustomFooterViewCallBack() {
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


    /**
     * Inflates against the content root for layout parameters but with attachToRoot false, so the
     * view comes back unattached for XRecyclerView to place.
     */
    public View footerView() {
        return LayoutInflater.from(context)
                .inflate(R.layout.view_footer_xr, ((ViewGroup) activity.findViewById(android.R.id.content)), false);
    }
}
