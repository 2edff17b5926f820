/*
 * Feedback form. On save it requires non-blank message and phone fields, then posts the message
 * with the phone appended, together with the stored user id and token. An OK body closes the
 * screen and thanks the user; any other body shows the server's message.
 */
package com.dalsalin.user.ui;

import android.text.TextUtils;

import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentComplaintBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ComplaintFragment extends BaseNoModelFragment<FragmentComplaintBinding> {


    @Override
    protected int onCreate() {
        return R.layout.fragment_complaint;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(v -> activity.finish());
        dataBinding.btSave.setOnClickListener(v -> {
            // Trimming makes input that is only whitespace count as empty.
            final String etInput = dataBinding.etInput.getText().toString().trim();
            String etPhone = dataBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(etInput)) {
                ToastUtil.showShortToast("请写点什么,我们一定听取");
                return;
            }
            // The phone is required; this toast is the message shown when it is blank.
            if (TextUtils.isEmpty(etPhone)) {
                ToastUtil.showShortToast("我们不会公开您的信息");
                return;
            }
            final UserInfo login = SharePreUtil.getLogin();
            String url = Api.BASE_URL + "/sounds/user/userComplain";
            OkHttpUtils.post()
                    .url(url)
                    .addParams("sourcetype", "")
                    .addParams("sourceid", "")
                    .addParams("type", "")
                    .addParams("content", (etInput + "，我的电话是" + etPhone))
                    .addParams("userid", login.getUserid())
                    .addParams("token", login.getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A transport failure shows only the exception's message, and the form
                            // stays open.
                            ToastUtil.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            MyLogger.d("xx" + response);
                            BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            // Success finishes the host activity; otherwise the server's returnMsg
                            // is shown.
                            if (bodyBean.isOk()) {
                                activity.finish();
                                ToastUtil.showShortToast("感谢您的反馈，我们会尽快回复您的！！");
                            } else {
                                ToastUtil.showShortToast(bodyBean.getReturnMsg());
                            }
                        }
                    });
        });
    }


    @Override
    protected void initData() {

    }
}
