/*
 * Shows the logged-in user's saved items with local filtering. initData fetches the whole list
 * into all, and pull-to-refresh reruns it. Each later change calls show: a type tab tap, an edit
 * of the search box, or a new successful response. show rebuilds the visible list from all without
 * another request. The empty view reflects whether the filtered list has any rows.
 */
package com.dalsalin.user.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.MyNewCollectionAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentCollectionBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：按类型（storetype）筛选、按内容搜索；长按条目可转发或删除
 */
@Route(path = "/mycollection/fragment")
public class MyCollectionFragment extends BaseNoModelFragment<FragmentCollectionBinding> {
    private MyNewCollectionAdapter adapter;
    /**
     * Unfiltered result of the last successful fetch; show reads it, and only initData replaces
     * it.
     */
    private final List<CollectionBean> all = new ArrayList<>();
    /** 当前筛选的收藏类型，空为全部 */
    private String storetype = "";

    @Override
    protected int onCreate() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView() {
        // A storetype argument preselects a filter. A missing or null value keeps the empty
        // string, meaning every type.
        if (getArguments() != null && getArguments().getString("storetype") != null) {
            storetype = getArguments().getString("storetype");
        }
        dataBinding.appTitle.setText("我的收藏");
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        initRecyclerView(dataBinding.xrecyclerView);
        // Load-more is off, so onLoadMore stays empty and the list comes from one request.
        dataBinding.xrecyclerView.setLoadingMoreEnabled(false);
        adapter = new MyNewCollectionAdapter(activity);
        dataBinding.xrecyclerView.setAdapter(adapter);
        dataBinding.xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Tab codes are 0, 1, 2, 3, 5 and 6, matched as strings against String.valueOf of each
        // item's storetype.
        setType(dataBinding.tvWenzhang, "0");
        setType(dataBinding.tvImage, "1");
        setType(dataBinding.tvVideo, "2");
        setType(dataBinding.tvVoice, "3");
        setType(dataBinding.tvLocal, "5");
        setType(dataBinding.tvTxt, "6");
        // Filtering reruns after every edit with no delay, since show is an in-memory pass over
        // all.
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        });
    }

    /** 点类型筛选，再点一次恢复全部 */
    private void setType(TextView view, String type) {
        view.setOnClickListener(v -> {
            // With storetype "2", tapping tvVideo sets it to "" and shows all items, while tapping
            // tvImage sets it to "1".
            storetype = type.equals(storetype) ? "" : type;
            show();
        });
    }

    @Override
    protected void initData() {
        // Without a stored login, the pull indicator is stopped and the empty view shown, and no
        // request is made.
        UserInfo login = SharePreUtil.getLogin();
        if (login == null) {
            dataBinding.xrecyclerView.refreshComplete();
            dataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        Api.getInstance().getStore(login.getUserid(), login.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // refreshComplete runs in both the success and error handlers, so the pull
                    // indicator stops whatever the outcome.
                    dataBinding.xrecyclerView.refreshComplete();
                    if (bean.isOk()) {
                        // Clearing first makes each response replace the list rather than append
                        // to it; a null payload leaves it empty.
                        all.clear();
                        if (bean.getReturnData() != null) {
                            all.addAll(bean.getReturnData());
                        }
                        show();
                    } else {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> {
                    dataBinding.xrecyclerView.refreshComplete();
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                });
    }

    /** 按类型和搜索词筛选后显示 */
    private void show() {
        // trim means a search of only spaces matches every item.
        String word = dataBinding.etSearch.getText().toString().trim();
        List<CollectionBean> list = new ArrayList<>();
        for (CollectionBean bean : all) {
            // An empty storetype skips the type test; otherwise filter "3" keeps an item whose
            // getStoretype gives 3.
            if (!TextUtils.isEmpty(storetype) && !storetype.equals(String.valueOf(bean.getStoretype()))) {
                continue;
            }
            // Search is a case-sensitive substring test on contentid, and items with a null
            // contentid are dropped while a word is typed.
            if (!word.isEmpty() && (bean.getContentid() == null || !bean.getContentid().contains(word))) {
                continue;
            }
            list.add(bean);
        }
        adapter.setNewData(list);
        dataBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
