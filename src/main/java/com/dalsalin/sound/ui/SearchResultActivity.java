/*
 * Searches contents by the keyword typed in etSerch, with an optional type taken from the intent,
 * ten per page. It uses the same getContents call as the other lists, with the keyword as the
 * seventh argument. A search starts from page 1 on an editor action, and load-more fetches further
 * pages; pull-refresh is disabled. Page 1 replaces the adapter data and later pages append. A
 * failed page is rolled back so that the next load-more asks for it again.
 */
package com.dalsalin.sound.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.NewFollowHomeAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.ActivitySoundSearchBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 搜索：按内容关键词查找发声/反映（type 为空则不限类型）
 */
@Route(path = "/search/activity")
public class SearchResultActivity extends BaseNoModelActivity<ActivitySoundSearchBinding> {
    private NewFollowHomeAdapter adapter;
    private String type;
    private int page = 1;

    @Override
    protected int onCreate() {
        return R.layout.activity_sound_search;
    }

    @Override
    protected void initView() {
        // A missing extra becomes an empty string, so neither the adapter nor the request receives
        // null.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        dataBinding.tvCancel.setOnClickListener(view -> finish());
        dataBinding.ivDel.setOnClickListener(view -> dataBinding.etSerch.getText().clear());
        adapter = new NewFollowHomeAdapter();
        adapter.setType(type);
        adapter.setActivity(this);
        dataBinding.xrecyclerview.setPullRefreshEnabled(false);
        dataBinding.xrecyclerview.setAdapter(adapter);
        dataBinding.xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                page++;
                search();
            }
        });
        dataBinding.etSerch.setOnEditorActionListener((textView, i, keyEvent) -> {
            page = 1;
            search();
            // Returning false leaves the editor's default action handling in place after the
            // search starts.
            return false;
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            SoundInfoBean bean = (SoundInfoBean) quickAdapter.getItem(position);
            // Double taps are dropped before navigating to the details route.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getContentid());
            bundle.putString("type", bean.getContenttype());
            ARouter.getInstance().build("/details/activity").with(bundle).navigation();
        });
    }

    @Override
    protected void initData() {

    }

    private void search() {
        // Searching works without a login; the user id is then sent as an empty string.
        UserInfo userInfo = SharePreUtil.getLogin(this);
        String userid = userInfo == null ? "" : userInfo.getUserid();
        String word = dataBinding.etSerch.getText().toString().trim();
        Api.getInstance().getContents(page + "", "10", "", "", type, userid, word, "A")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bodyBean -> {
            // The load-more indicator is reset on every outcome, success or failure.
            dataBinding.xrecyclerview.loadMoreComplete();
            if (!bodyBean.isOk()) {
                // Rolling back keeps page on the last loaded page. For example, if page 3 fails,
                // page returns to 2 and the next load-more asks for 3 again. Page never drops
                // below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShortToast(bodyBean.getReturnMsg());
                return;
            }
            List<SoundInfoBean> data = bodyBean.getReturnData().getList();
            // Recomputed on every response against the page size of 10, so a full page reopens
            // loading and a short page closes it.
            dataBinding.xrecyclerview.setNoMore(data.size() < 10);
            if (page == 1) {
                // After the first result page the default view is hidden, and llEmpty is shown
                // only when that page is empty.
                dataBinding.defaults.setVisibility(View.GONE);
                dataBinding.llEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
        }, throwable -> {
            dataBinding.xrecyclerview.loadMoreComplete();
            if (page > 1) {
                page--;
            }
            ToastUtil.showShortToast(throwable.getMessage());
        });
    }
}
