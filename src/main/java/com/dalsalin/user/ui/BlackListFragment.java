/*
 * Shows the logged-in user's block list in a RecyclerView whose rows respond to swipe gestures.
 * initView sets up the adapter with refresh and load-more turned off. initData routes to the login
 * page when no login is stored and stops there. Otherwise it fetches the list on an IO thread and
 * applies it on the main thread, toggling an empty view.
 */
package com.dalsalin.user.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.SwipeItemLayout;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.BlackListAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentBlackListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlackListFragment extends BaseNoModelFragment<FragmentBlackListBinding> {
    private BlackListAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_black_list;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        // Both pull gestures are off, so the list is loaded once, from initData.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        adapter = new BlackListAdapter();
        // Routes touch events to SwipeItemLayout so that rows can be swiped.
        dataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        adapter.setActivity(getActivity());
        dataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        UserInfo login = SharePreUtil.getLogin();
        if (login == null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/login/fragment");
            // The route to open is passed as the "url" extra to the "/native/activity" route,
            // which is used here to reach the login page.
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            return;
        }
        Api.getInstance()
                .getBlackList(login.getUserid(), login.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The empty view ends up visible for a failed body, a thrown error or an empty
                    // list, and hidden only for a non-empty list; for example, an OK body with []
                    // shows it and clears the adapter.
                    if (response.isOk()) {
                        dataBinding.emptyView.setVisibility(View.GONE);
                        if (response.getReturnData().isEmpty()) {
                            dataBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.emptyView.setVisibility(View.GONE);
                        }
                        // Replaces all rows with the returned list, including when it is empty.
                        adapter.setNewData(response.getReturnData());
                    } else {
                        dataBinding.emptyView.setVisibility(View.VISIBLE);
                        ToastUtil.showShortToast(response.getReturnMsg());
                    }
                }, throwable -> {
                    // Appends the throwable's message to the toast text; the adapter keeps its
                    // earlier rows.
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    dataBinding.emptyView.setVisibility(View.VISIBLE);
                });
    }
}
