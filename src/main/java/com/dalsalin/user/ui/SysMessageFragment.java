/*
 * Loads the logged-in user's messages of the category named by the type argument and shows them in
 * a pull-to-refresh list. initData and every pull call getMessageList. It requests on an IO
 * thread, then on the main thread hands the result to the adapter and toggles the empty view.
 */
package com.dalsalin.user.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MessageAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentSysMessageBinding;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表：type 为 2 系统消息，"" 部门回复，4 文章评论；左滑删除
 */
@Route(path = "/sysmessage/fragment")
public class SysMessageFragment extends BaseNoModelFragment<FragmentSysMessageBinding> {
    private MessageAdapter adapter;
    private String type = "";

    @Override
    protected int onCreate() {
        return R.layout.fragment_sys_message;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // A missing arguments key or null value leaves type as "", which is sent to getMessage
            // as it is.
            type = getArguments().getString("type", "");
        }
        adapter = new MessageAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped at once, before the request, so it does not wait for the
            // response.
            dataBinding.refreshLayout.finishRefresh();
            getMessageList();
        });
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        getMessageList();
    }

    public void getMessageList() {
        UserInfo userInfo = SharePreUtil.getLogin(getContext());
        // Without a login nothing is requested, and the list and empty view keep their current
        // state.
        if (userInfo == null) return;
        Api.getInstance().getMessage(type, userInfo.getUserid(), userInfo.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        List<MessageBean> list = bean.getReturnData();
                        // A null or empty list shows the empty view; a null list is still passed
                        // to setNewData.
                        boolean empty = list == null || list.isEmpty();
                        dataBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                        adapter.setNewData(list);
                    } else {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> ToastUtil.showShortToast(throwable.getMessage()));
    }
}
