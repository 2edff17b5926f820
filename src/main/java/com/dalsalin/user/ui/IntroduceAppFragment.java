/*
 * Back button closes the screen. initData posts a request with no parameters to the API base path
 * and shows the raw response as a toast; failures are silently ignored. The binding type is
 * FragmentInvitedByBinding, while the layout it returns is fragment_introduce.
 */
package com.dalsalin.user.ui;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentInvitedByBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//关于平台
@Deprecated
public class IntroduceAppFragment extends BaseNoModelFragment<FragmentInvitedByBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
    }

    @Override
    protected void initData() {

        String url = Api.BASE_URL + "/";
        // No parameters are sent; only the response text is used.
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    // The empty body means a failed request shows nothing to the user.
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
