/*
 * Shows a list of SoundInfoBean items from the getMyFavorite endpoint, either for the viewer or
 * for the user passed as the userId extra. initView sets the title from that extra and sets up a
 * pull-to-refresh list with load-more off. initData, rerun on each pull, sends a GET through
 * OkHttpUtils and parses the body with Gson. It replaces the adapter's data and shows the empty
 * view when the list is empty.
 */
package com.dalsalin.user.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyLikeAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ActivityMyLikeBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 喜欢的内容：参数 userId 为空时是自己喜欢的
 */
@Route(path = "/mylike/activity")
public class MyLikeActivity extends BaseNoModelActivity<ActivityMyLikeBinding> {
    private MyLikeAdapter adapter;
    private String userId;

    @Override
    protected int onCreate() {
        return R.layout.activity_my_like;
    }

    @Override
    protected void initView() {
        // The extra key is "userId" in camel case, unlike the "userid" argument read by
        // MyFollowFragment; a missing extra gives null.
        userId = getIntent().getStringExtra("userId");
        UserInfo login = SharePreUtil.getLogin();
        // No extra gives 我的喜欢. With no login, any non-empty userId counts as another user's and
        // gives TA的喜欢.
        boolean mine = TextUtils.isEmpty(userId) || (login != null && userId.equals(login.getUserid()));
        dataBinding.appTitle.setText(mine ? "我的喜欢" : "TA的喜欢");
        dataBinding.appLeft.setOnClickListener(v -> finish());
        initRecyclerView(dataBinding.recyclerView);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        adapter = new MyLikeAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void initData() {
        // Without a login, the indicator stops, the empty view shows, and no request is made.
        UserInfo login = SharePreUtil.getLogin();
        if (login == null) {
            dataBinding.recyclerView.refreshComplete();
            dataBinding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        OkHttpUtils.get().url(Api.BASE_URL + "sounds/user/getMyFavorite")
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .addParams("queryuserid", userId == null ? "" : userId)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // refreshComplete runs in both callbacks, so the pull indicator stops
                        // whatever the outcome.
                        dataBinding.recyclerView.refreshComplete();
                        ToastUtil.showShortToast("发生错误了" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dataBinding.recyclerView.refreshComplete();
                        // The TypeToken keeps the generic type BodyBean<List<SoundInfoBean>> for
                        // Gson.
                        BodyBean<List<SoundInfoBean>> bean = new Gson().fromJson(response, new TypeToken<BodyBean<List<SoundInfoBean>>>() {
                        }.getType());
                        // A null bean (Gson's result for an empty body) and a not-ok bean both end
                        // with a toast, and the current rows and empty view stay as they were.
                        if (bean == null || !bean.isOk()) {
                            ToastUtil.showShortToast(bean == null ? "获取失败" : bean.getReturnMsg());
                            return;
                        }
                        // A null payload becomes an empty list, so the empty view is shown and the
                        // adapter is emptied.
                        List<SoundInfoBean> list = bean.getReturnData() == null ? new ArrayList<>() : bean.getReturnData();
                        dataBinding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setNewData(list);
                    }
                });
    }
}
