/*
 * Base fragment that mirrors the activity base: it wraps the attach context with the stored font
 * scale and inflates the subclass layout through data binding in onCreateView. Once the host
 * activity exists, it sets up injection, white system bars and the kick-out listener, then runs
 * the subclass initView and initData. It adds loading popup helpers, an XRecyclerView setup and a
 * page-end check for lists, and reads the logged-in user from SharePreUtil.
 */
package com.dalsalin.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.DisplayUtil;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {
    protected abstract void initView();

    protected abstract void initData();

    protected abstract int onCreate();

    protected DB dataBinding;
    protected FragmentActivity activity;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        // The parameter is replaced so both the field and super.onAttach receive the font-scaled
        // wrapper; getContext returns this field, so it is null before attach.
        context =DisplayUtil.changeFragmentfontScale(context,BaseApp.getApp().getFontSizeScale());
        this.context=context;
        super.onAttach(context);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // onCreate supplies the layout id; the binding is not attached to the container, and its
        // root is returned as the fragment view.
        dataBinding = initDataBinding(inflater, onCreate(), container);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before initView so subclass code and setTitle can reach the host activity.
        activity = getActivity();
        ARouter.getInstance().inject(this);
        initSionBar();
        setIMStatusListener();
        initView();
        initData();
    }
    public void initSionBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(android.R.color.white)
                .barColor(android.R.color.white)
                .init();
    }
    /**
     * Black alternative to initSionBar for subclasses to call.
     */
    public void initBlackSionBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.black)
                .navigationBarColor(android.R.color.black)
                .init();
    }

    protected DB initDataBinding(LayoutInflater inflater, int layoutID, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, layoutID, container, false);
    }
    private RongIMClient.ConnectionStatusListener connectionStatusListener = status -> {
        switch (status) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                //清除登录
                SharePreUtil.clearLogin();
                ARouter.getInstance().build("/login/fragment").navigation();
                LiveDataBus.get().getChannel("switch_position").setValue(0);
                break;
        }
    };
    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    private LoadingPopupView loadingPopupView;

    /**
     * Uses a default loading message.
     */
    protected void showDialog() {
        showDialog("加载中..");
    }

    protected void showDialog(String msg) {
        showDialog(msg, false);
    }

    /**
     * Each call builds a new popup and keeps only the latest reference, so dismissDialog closes
     * only the most recent one; isBack controls whether a touch outside dismisses it.
     */
    protected void showDialog(String msg, boolean isBack) {
        loadingPopupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(isBack)
                .dismissOnTouchOutside(isBack)
                .asLoading();
        if (!TextUtils.isEmpty(msg)) {
            loadingPopupView.setTitle(msg);
        }
        loadingPopupView.show();
    }

    protected void dismissDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
        loadingPopupView = null;
    }

    protected void dismissDialog100() {
        if (loadingPopupView != null) {
            // Dismisses after 1000 ms but keeps the reference, so a later dismissDialog still acts
            // on it and clears it.
            loadingPopupView.delayDismiss(1000);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        // Drops the popup reference without dismissing it.
        loadingPopupView = null;
    }

    public void initRecyclerView(XRecyclerView xRecyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        xRecyclerView.getDefaultFootView().setNoMoreHint("暂无更多~");
        xRecyclerView.getDefaultFootView().setBackgroundColor(ContextCompat.getColor(context, R.color.txt_home_e));
    }


    public void setList(XRecyclerView xrecyclerView, BaseAdapter rvHomeMatchAdapter, List list) {
        // Marks the list as ended when fewer than 9 items arrived: 5 items sets no-more, while 9
        // or more leaves loading enabled. It then refreshes the adapter and ends the refresh; list
        // must not be null.
        if (list.size() < 9) {
            //数据不足一页，标记为没有更多
            xrecyclerView.setNoMore(true);
        }
        rvHomeMatchAdapter.notifyDataSetChanged();
        xrecyclerView.refreshComplete();
    }

    public void setTitle(String s) {
        // Uses the host activity's title bar, so it must run after onActivityCreated, for example
        // from initView; the back button finishes the whole activity.
        activity.findViewById(R.id.app_left).setOnClickListener(v -> {
            activity.finish();
        });
        ((TextView) activity.findViewById(R.id.app_title)).setText(s);
    }
    public UserInfo getUserInfo(){
       // Returns whatever login SharePreUtil has saved.
       return SharePreUtil.getLogin();
    }


    @Override
    public Context getContext() {
        return context;
    }
}
