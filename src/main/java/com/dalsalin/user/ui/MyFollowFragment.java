/*
 * Lists the accounts a user follows, with sticky headers from StickyRecyclerHeadersDecoration.
 * initView uses the userid argument to decide whether this is the viewer's own list, which sets
 * the title and whether the adapter allows deletion. initData sends a GET through OkHttpUtils and
 * parses the JSON with Gson. Each item's sort letter is filled from its follow nickname by
 * ChinesePinyinUtil.getPinYinHeadChar, the list is sorted with PinyinMyFollowComparator, and the
 * adapter's rows are replaced.
 */
package com.dalsalin.user.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ChinesePinyinUtil;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyFollowAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.bean.MyFollowBean;
import com.dalsalin.user.databinding.FragmentMyFollowBinding;
import com.dalsalin.user.pinyin.PinyinMyFollowComparator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 关注列表：参数 userid 为空时是自己关注的人（可左滑取消关注）
 */
@Route(path = "/myfollow/fragment")
public class MyFollowFragment extends BaseNoModelFragment<FragmentMyFollowBinding> {
    private MyFollowAdapter adapter;
    private String userId;

    @Override
    protected int onCreate() {
        return R.layout.fragment_my_follow;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The userid argument may be absent, leaving null; initData then sends an empty
            // queryuserid.
            userId = getArguments().getString("userid");
        }
        UserInfo login = SharePreUtil.getLogin();
        // userid "" gives 我的关注 with deletion enabled, and another user's id gives TA的关注 without
        // it. With no login, any non-empty userid counts as someone else's. isEmpty is checked
        // first, so equals is never called on null.
        boolean mine = TextUtils.isEmpty(userId) || (login != null && userId.equals(login.getUserid()));
        dataBinding.appTitle.setText(mine ? "我的关注" : "TA的关注");
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        adapter = new MyFollowAdapter(activity);
        adapter.setDelect(mine);
        dataBinding.touchable.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.touchable.setAdapter(adapter);
        dataBinding.touchable.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        // Only pull-to-refresh is enabled; the whole list comes from one request.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    protected void initData() {
        UserInfo login = SharePreUtil.getLogin();
        // Without a login, the spinner is stopped, the empty view shown, and no request made.
        if (login == null) {
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // queryuserid carries the userid argument, or an empty string when there was none.
        OkHttpUtils.get().url(Api.BASE_URL + "sounds/user/getFollow")
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .addParams("queryuserid", userId == null ? "" : userId)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // finishRefresh is called first in both callbacks, so the spinner stops on
                        // error and on success alike.
                        dataBinding.refreshLayout.finishRefresh();
                        ToastUtil.showShortToast("发生错误了" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dataBinding.refreshLayout.finishRefresh();
                        // The TypeToken keeps the generic type BodyBean<List<MyFollowBean>> for
                        // Gson. For an empty body Gson returns null, which the next check reports
                        // as 获取失败.
                        BodyBean<List<MyFollowBean>> bean = new Gson().fromJson(response, new TypeToken<BodyBean<List<MyFollowBean>>>() {
                        }.getType());
                        if (bean == null || !bean.isOk()) {
                            ToastUtil.showShortToast(bean == null ? "获取失败" : bean.getReturnMsg());
                            return;
                        }
                        // A null payload becomes an empty list, so the loop, sort and empty view
                        // still run.
                        List<MyFollowBean> list = bean.getReturnData() == null ? new ArrayList<>() : bean.getReturnData();
                        for (MyFollowBean item : list) {
                            item.setSortLetters(ChinesePinyinUtil.getPinYinHeadChar(item.getFollownickname()));
                        }
                        // Runs after the loop, so the sort letters set there are in place when
                        // PinyinMyFollowComparator orders the list.
                        Collections.sort(list, new PinyinMyFollowComparator());
                        dataBinding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.clear();
                        adapter.setmLists(list);
                    }
                });
    }
}
