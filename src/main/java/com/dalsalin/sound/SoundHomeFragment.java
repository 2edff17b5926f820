/*
 * Shows a paged list of content type "1" under a banner header. Refresh and the LiveDataBus
 * signals reset page to 1, load-more increments it, and getListData uses it to build the request
 * and to choose between replacing the list and appending to it. Successful page-1 results are
 * saved to SharePreUtil as JSON. initData restores that saved list into the adapter before
 * requesting fresh data, so the list can appear before the network answers. A scroll helper
 * reports items entering and leaving view, and these reports are only logged.
 */
package com.dalsalin.sound;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalin.basic.base.BaseLazyFragment;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.OnItemEnterOrExitVisibleHelper;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.adapter.BannerImageAdapter;
import com.dalsalin.sound.adapter.NewFollowHomeAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentHomeListBinding;
import com.dalsalin.sound.viewmodel.SoundViewModel;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 发声首页
 */
public class SoundHomeFragment extends BaseLazyFragment<SoundViewModel, FragmentHomeListBinding> {
    private NewFollowHomeAdapter adapter;
    /**
     * Content type sent with each request, set on the adapter and passed to the search route.
     */
    private String contenttype = "1";
    /**
     * 1-based page number; its value when a response arrives picks replace (1) or append.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Filled from the stored login in getListData; stays "" when no login is stored.
     */
    private String userid = "";

    @Override
    protected int onCreate() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        adapter = new NewFollowHomeAdapter();
        Banner banner = (Banner) LayoutInflater.from(getContext()).inflate(R.layout.banner, null);
        // -1 is MATCH_PARENT, giving full width at a fixed 150dp height in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, SmartUtil.dp2px(150));
        layoutParams.setMargins(SmartUtil.dp2px(10), SmartUtil.dp2px(10), SmartUtil.dp2px(10), SmartUtil.dp2px(10));
        banner.setLayoutParams(layoutParams);
        banner.setAdapter(new BannerImageAdapter(BannerImageAdapter.getData()));
        banner.setIndicator(new CircleIndicator(getContext()));
        if (Build.VERSION.SDK_INT >= 21) {
            banner.setBannerRound(SmartUtil.dp2px(5));
        }
        adapter.addHeaderView(banner);
        adapter.setType(contenttype);
        adapter.setActivity(getActivity());
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetUtils.isMobileConnected(getContext())) {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.setNoMoreData(true);
                return;
            }
            page = 1;
            getListData();
        });
        // Unlike refresh, this listener has no connectivity check. page is incremented first, and
        // getListData steps it back when offline: page 2 becomes 3 and then returns to 2.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getListData();
        });
        //点击跳转详情
        adapter.setOnItemClickListener(SoundHomeFragment::onItemClick);
        dataBinding.llSearch.setOnClickListener(v->{
            ARouter.getInstance().build("/search/activity").withString("type",contenttype).navigation();
        });
        LiveDataBus.get().getChannel("uplist", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                page = 1;
                getListData();
            }
        });
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                page = 1;
                getListData();
            }
        });
        OnItemEnterOrExitVisibleHelper helper = new OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(dataBinding.recyclerView);
        // Hooks the enter and exit callbacks below onto the recycler's scrolling.
        helper.setOnScrollStatusListener(listener);
    }

    /**
     * Receives positions as items enter or leave the visible area; both callbacks only log them.
     */
    private OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {

        @Override
        public void onSelectEnterPosition(int position) {
            MyLogger.d("进入Enter："+position);

        }

        @Override
        public void onSelectExitPosition(int position) {
            MyLogger.d("退出Exit："+position);
        }
    };
   /**
    * Opens the detail route with the item's content id and type; a fast repeated tap returns
    * before any navigation.
    */
   private static void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
       SoundInfoBean contentsBean = (SoundInfoBean) adapter.getItem(position);
       //防止快速重复点击
       if (ButtonUtils.isFastDoubleClick()) {
           return;
       }
       Bundle bundle = new Bundle();
       bundle.putString("id", contentsBean.getContentid());
       bundle.putString("type", contentsBean.getContenttype());
       ARouter.getInstance().build("/details/activity").with(bundle).navigation();

   }


    /**
     * Loads the page held in page, ten per request. When offline it finishes load-more and, past
     * page 1, undoes the increment made by the load-more listener.
     */
    public void getListData() {
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            dataBinding.refreshLayout.finishLoadMore();
            if (page > 1) page--;
            return;
        }
        UserInfo userInfo = SharePreUtil.getLogin(getContext());
        if (userInfo != null) {
            userid = userInfo.getUserid();
        }
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // callbacks update views.
        Api.getInstance().getContents(page + "", "10", "", "",
                contenttype, userid, "", "A").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bodyBean -> {
            if (bodyBean.isOk()) {
                if (page == 1) {
                    List<SoundInfoBean> data = bodyBean.getReturnData().getList();
                    // Only first-page results are cached; the saved JSON is overwritten on each
                    // successful page-1 load and read back in initData.
                    SharePreUtil.saveMainData(GsonUtilss.toJson(data));
                    dataBinding.refreshLayout.finishRefresh();
                    if (data.isEmpty()) {
                        dataBinding.refreshLayout.setNoMoreData(true);
                        dataBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.emptyView.setVisibility(View.GONE);
                        // Ten items are requested, and fewer than 9 returned turns load-more off:
                        // 8 stops paging, while 9 or 10 keep it on.
                        if (data.size() < 9) {
                            dataBinding.refreshLayout.setNoMoreData(true);
                        }
                    }
                    adapter.setNewData(data);
                } else {
                    List<SoundInfoBean> data = bodyBean.getReturnData().getList();
                    dataBinding.refreshLayout.finishLoadMore();
                    if (data.isEmpty()) {
                        dataBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        if (data.size() < 9) {
                            dataBinding.refreshLayout.setNoMoreData(true);
                        }
                    }
                    adapter.addData(data);
                }
            } else {
                // On a server failure both indicators are finished. Page 1 also shows the empty
                // view and turns load-more off, then the server's message is toasted.
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (page == 1) {
                    dataBinding.refreshLayout.setNoMoreData(true);
                    dataBinding.emptyView.setVisibility(View.VISIBLE);
                }
                ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        }, throwable -> {
            // After 1.5 s, page 1 shows the empty state. Later pages finish load-more and step
            // page back so the next load-more asks for the failed page again: a failed page 4 sets
            // page back to 3, and the next load-more requests 4. No toast is shown on this path.
            handler.postDelayed(() -> {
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
            }, 1500);
        });
    }
    @Override
    protected void initData() {
        // Resets the cursor, shows any cached first page, then requests fresh data whether or not
        // a cache was found.
        page = 1;
       String result = SharePreUtil.getMainData();
        if (TextUtils.isEmpty(result)) {

        } else {
            // The TypeToken keeps the generic ArrayList<SoundInfoBean> type, so Gson builds
            // SoundInfoBean elements.
            ArrayList<SoundInfoBean> soundInfoBean = GsonUtilss.fromJson(result, new TypeToken<ArrayList<SoundInfoBean>>() {
            });
            if (result != null) {
                adapter.setNewData(soundInfoBean);
            }
        }
        getListData();
    }

    @Override
    protected SoundViewModel initViewModel() {
        // Scoped to the host activity, so fragments in the same activity share one SoundViewModel
        // instance.
        return ViewModelProviders.of(getActivity()).get(SoundViewModel.class);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void showError(final Object errorMsg) {
        // Only String errors are shown, 1 s later together with dismissDialog; other types are
        // ignored.
        if (errorMsg instanceof String) {
            handler.postDelayed(() -> {
                dismissDialog();
                ToastUtil.showShortToast(errorMsg + "");
            }, 1000);
        }
    }

}
