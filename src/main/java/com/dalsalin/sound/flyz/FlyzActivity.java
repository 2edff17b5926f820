/*
 * Shows a paged list of sound items fetched through Api.getContents, with pull-to-refresh and
 * load-more driven by a SmartRefreshLayout. The page field is shared by the refresh, load-more and
 * onResume paths: each sets or bumps it, then calls getListData. That method either replaces or
 * appends the adapter data, and on some failures it steps the counter back. Login is required:
 * initData closes the screen for a signed-out user, and the publish button starts the login flow
 * instead of navigating. Tapping an item opens the detail route with that item's content id.
 */
package com.dalsalin.sound.flyz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.flyz.adapter.FlyzAdapterAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FlyzActivity extends BaseNoModelActivity {


    private FlyzAdapterAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page number sent to the server; load-more increments it before the request, so
     * failure paths decrement it to keep it on the last page actually loaded.
     */
    private int page = 1;
    private View emptyView;

    @Override
    protected int onCreate() {
        return R.layout.activity_flyz;
    }

    @Override
    protected void initView() {


        adapter = new FlyzAdapterAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            //跳转到发布飞语音界面
            ARouter.getInstance().build("/add_flyz/activity").navigation();
        });

        emptyView = findViewById(R.id.empty_view);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 so the response replaces the list through setNewData
            // rather than being appended.
            page = 1;
            getListData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getListData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SoundInfoBean soundInfoBean = (SoundInfoBean) adapter.getItem(position);
            // The bundle carries the content id, a type of "0", and the same route string again
            // under the url key.
            Bundle ddd = new Bundle();
            ddd.putString("id", soundInfoBean.getContentid());
            ddd.putString("type", "0");
            ddd.putString("url", "/details_flyz/activity");
            ARouter.getInstance().build("/details_flyz/activity").with(ddd).navigation();
        });

    }

    @Override
    protected void initData() {
        // A signed-out user is sent to the login flow and this screen is closed.
        if (SharePreUtil.getLogin() == null) {
            OnekeyUtils.loginAuth();
            finish();
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume gives the first load and also refreshes the list
        // when the user comes back from another screen.
        page = 1;
        getListData();
    }

    public void getListData() {
        if (!NetUtils.isMobileConnected(this)) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Undo the load-more increment so the next pull asks for the same page; a refresh
            // already sits on page 1 and is left alone.
            if (page > 1) page--;
            return;
        }
        UserInfo user = SharePreUtil.getLogin(this);
        String userid = null;
        if (user != null) {
            userid = user.getUserid();
        }

        // Asks for pages of 10 items; the user id fills two argument slots when signed in,
        // otherwise both are null.
        Api.getInstance().getContents(page + "", "10", "", userid, "0", userid, "", "A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        if (page == 1) {
                            List<SoundInfoBean> contentList = bean.getReturnData().getList();
                            smartRefreshLayout.finishRefresh();
                            if (contentList.isEmpty()) {
                                smartRefreshLayout.setNoMoreData(true);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                // Any page shorter than 9 items is treated as the last one, e.g. a
                                // page of 5 items sets no-more-data so load-more stops triggering.
                                if (contentList.size() < 9) {
                                    smartRefreshLayout.setNoMoreData(true);
                                }
                            }
                            adapter.setNewData(contentList);
                        } else {
                            List<SoundInfoBean> contentList = bean.getReturnData().getList();
                            smartRefreshLayout.finishLoadMore();
                            if (contentList.isEmpty()) {
                                smartRefreshLayout.setNoMoreData(true);
                            } else if (contentList.size() < 9) {
                                smartRefreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(contentList);
                        }
                    } else {

                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // A rejected first page shows the empty view, while a rejected later page
                        // keeps the items already shown.
                        if (page == 1) {
                            smartRefreshLayout.setNoMoreData(true);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> new Handler().postDelayed(() -> {
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.setNoMoreData(true);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        // Step back so the failed page is requested again on the next load-more.
                        page--;
                    }
                    dismissDialog();
                    ToastUtil.showShortToast("发生错误" + throwable.getMessage());
                }, 1500));
    }

}
