/*
 * Shows a paged list of content for the logged-in user in a pull-to-refresh layout, fetched
 * through Api.getContents and rendered by NewFollowHomeAdapter. The page field is state shared by
 * every entry point: pull-to-refresh, the two LiveDataBus channels, the login-retry button and
 * initData reset it to 1 before calling getListData, while load-more increments it. getListData
 * reads page again when the response arrives, to choose between replacing and appending rows and
 * to decide when paging ends. Being offline or logged out stops before any request and shows an
 * empty or login view instead.
 */
package com.dalsalin.sound;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseLazyFragment;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.NewFollowHomeAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentHomeListBinding;
import com.dalsalin.sound.viewmodel.SoundViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

//关注页面
public class TabMyHomeFragment extends BaseLazyFragment<SoundViewModel, FragmentHomeListBinding> {
    /**
     * Created in initView; getListData replaces or appends its data, so getListData must not run
     * before initView.
     */
    private NewFollowHomeAdapter adapter;
    /**
     * Used only to delay the error handling in getListData and showError; a Handler built with no
     * Looper argument posts to the looper of the thread that created the fragment.
     */
    private final Handler handler = new Handler();//创建Handler对象

    @Override
    protected int onCreate() {
        return R.layout.fragment_home_list;
    }


    /**
     * 1-based page number sent to getContents. It is read again inside the response callback, so a
     * refresh that resets it while a load-more is in flight changes whether that result replaces
     * or appends.
     */
    private int page=1;
    @Override
    protected void initView() {
        dataBinding.tvSearchTeg.setText("搜索我关注内容");
        adapter=new NewFollowHomeAdapter();
        adapter.setType("0");
        adapter.setActivity(getActivity());
        dataBinding.recyclerView.setAdapter(adapter);
        // When offline, getListData is not called to finish the indicators, so this branch stops
        // both animations itself and disables further load-more.
        dataBinding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            if (NetUtils.isMobileConnected(getContext())) {
                page=1;
                getListData();
            }else {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.setNoMoreData(true);
            }

        });
        // When offline, page is not incremented, so the next load-more asks for the same page
        // again.
        dataBinding.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            if (NetUtils.isMobileConnected(getContext())) {
                page++;
                getListData();
            }else {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                dataBinding.refreshLayout.finishLoadMore();
            }
        });

        // The item is read from the adapter at click time and cast to SoundInfoBean; its content
        // id, its content type and the details route path go into the bundle.
        adapter.setOnItemClickListener((QuickAdapter, view, position) -> {
            SoundInfoBean item = (SoundInfoBean) QuickAdapter.getItem(position);
            if (ButtonUtils.isFastDoubleClick())//禁止多次点击
                return;
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getContentid());
            bundle.putString("type", item.getContenttype());
            bundle.putString("url", "/details/activity");
            ARouter.getInstance().build("/details/activity").with(bundle).navigation();
        });

        dataBinding.llSearch.setOnClickListener(v -> ARouter.getInstance().build("/search/activity").navigation());
        // The observer is bound to this fragment's lifecycle; only a true value reloads from page
        // 1, and false is ignored.
        LiveDataBus.get()
                .getChannel("uplist", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        page=1;
                        getListData();
                    }
                });

        // Starts the login flow if no user is stored; otherwise reloads the first page, which
        // shows the list if login has since succeeded.
        dataBinding.tvErrorLogin.setOnClickListener(view -> {
            UserInfo login = SharePreUtil.getLogin(context);
            if (login==null){
                OnekeyUtils.loginAuth();
            }else {
                page=1;
                getListData();
            }
        });

        //更新列表
        LiveDataBus.get().getChannel("refash_remark", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        page=1;
                        getListData();
                    }
                });
    }


    /**
     * Both empty views are hidden first, so that only the one chosen by the outcome below ends up
     * visible.
     */
    public void getListData() {
        dataBinding.emptyView.setVisibility(View.GONE);
        dataBinding.emptyViewLogin.setVisibility(View.GONE);
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            dataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        UserInfo login = SharePreUtil.getLogin(getContext());
        // Logged out: both indicators are stopped and load-more is disabled, so the only thing
        // shown is the login prompt.
        if (login==null){
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.setNoMoreData(true);
            dataBinding.emptyViewLogin.setVisibility(View.VISIBLE);
            return;
        }

        String userid = login.getUserid();
        // Requests the current page with a page size of "10" and the remaining filters as fixed
        // literals. Work runs on the io scheduler and results come back on the main thread, so the
        // callbacks can touch views.
        Api.getInstance().getContents(page + "", "10", "", "", "3", userid,"","A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        // The first page replaces the adapter's data; an empty first page also
                        // shows the empty view and turns off load-more.
                        if (page == 1) {
                            List<SoundInfoBean> list = bean.getReturnData().getList();
                            dataBinding.refreshLayout.finishRefresh();
                            if (list.isEmpty()) {
                                dataBinding.refreshLayout.setNoMoreData(true);
                                dataBinding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.emptyView.setVisibility(View.GONE);
                                // Fewer than 9 items ends paging: a first page of 8 items sets
                                // no-more-data, while 9 or 10 items leaves load-more enabled.
                                if (list.size() < 9) {
                                    dataBinding.refreshLayout.setNoMoreData(true);
                                }
                            }
                            adapter.setNewData(list);
                        } else {
                            // Later pages are appended; an empty page or one with fewer than 9
                            // items ends paging.
                            List<SoundInfoBean> list = bean.getReturnData().getList();
                            dataBinding.refreshLayout.finishLoadMore();
                            if (list.isEmpty()) {
                                dataBinding.refreshLayout.setNoMoreData(true);
                            }else if(list.size()<9){
                                dataBinding.refreshLayout.setNoMoreData(true);
                            }
                            adapter.addData(list);
                        }

                    } else {
                        // A reply that is not ok stops both indicators. Only on the first page
                        // does it also show the empty view, and then it toasts the server's
                        // message.
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                        if (page == 1) {
                            dataBinding.refreshLayout.setNoMoreData(true);
                            dataBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> handler.postDelayed(() -> {//延迟0.5秒
                    if (page == 1) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.setNoMoreData(true);
                        dataBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.refreshLayout.finishLoadMore();
                        page--;
                    }
                    dismissDialog();
                    ToastUtil.showShortToast("发生错误" + throwable.getMessage());
                }, 500));
    }

    /**
     * The first load happens here, always from page 1.
     */
    @Override
    protected void initData() {
        System.out.println("initData");
        page=1;
        getListData();
    }

    @Override
    protected void lazyLoad() {
        System.out.println("lazyLoad");
    }

    /**
     * 当Fragment被隐藏或显示时调用
     *
     * @param hidden true:被隐藏，false:被显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The ViewModel is scoped to the host activity, so it is shared with other fragments of that
     * activity that fetch SoundViewModel the same way.
     */
    @Override
    protected SoundViewModel initViewModel() {
        return ViewModelProviders.of(requireActivity()).get(SoundViewModel.class);
    }

    /**
     * Only String errors are handled; any other object is ignored. The dialog dismiss and the
     * toast run one second later on the handler.
     */
    @Override
    protected void showError(final Object obj) {
        if (obj instanceof String) {

            handler.postDelayed(() -> {//延迟一秒
                dismissDialog();
                ToastUtil.showShortToast((String) obj);
            }, 1000);
        }
    }


}
