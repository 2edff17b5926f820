/*
 * Page used three times by HuoDongFragment's pager. It shows a list holding one fixed entry, with
 * click handlers that do nothing. initData posts a request with no parameters to the API base path
 * and shows the raw response as a toast; failures are ignored.
 */
package com.dalsalin.user.ui;

import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.HuoDongChildAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentHuodongChildBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@Deprecated
public class HuoDongChildFragment extends BaseNoModelFragment<FragmentHuodongChildBinding> {

    private HuoDongChildAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_huodong_child;
    }

    @Override
    protected void initView() {
        adapter = new HuoDongChildAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // A click does nothing, and the long-click handler returns false, so it reports the event
        // as not handled.
        adapter.setOnItemListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {

            }

            @Override
            public boolean onItemLongClick(String bean, int position) {
                return false;
            }
        });
        // The adapter's only row is this hard-coded string.
        adapter.addData("dddd");

    }

    @Override
    protected void initData() {
        // Base URL plus "/", posted with no parameters.
        String url = Api.BASE_URL + "/";
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // The empty body means a failed request gives the user no feedback.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        // The whole response body is shown as a toast.
                        ToastUtil.showShortToast(response);
                    }
                });

    }
}
