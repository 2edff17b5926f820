/*
 * Screen for reporting a friend. It reads the friend's id from the "frienduserid" extra. Its
 * button posts non-empty text with the login's userid and token to the reportFriend endpoint. A
 * loading dialog stays up from the tap until the request returns. The server's message is toasted
 * whether or not the report succeeded, and the hosting activity closes only on success.
 */
package com.dalsalin.appeal.friend.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentComplaintGroupBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewComplaintGroupFragment extends BaseNoModelFragment<FragmentComplaintGroupBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_complaint_group;
    }


    public String friendid;

    @Override
    protected void initView() {
        setTitle("投诉好友");
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            // Stays null when there are no extras.
            friendid = extras.getString("frienduserid");
        }

        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = dataBinding.etContent.getText().toString();
                // Empty text is rejected before the dialog opens, so no request is sent.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast("内容不能为空");
                    return;
                }
                showDialog();
                reportFriend(msg);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Both callbacks dismiss the dialog that was opened just before this call.
     */
    public void reportFriend(String msg) {
        String url = Api.BASE_URL + "/sounds/user/reportFriend";
        UserInfo myInfo = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("friendid", friendid)
                .addParams("content", msg)
                .addParams("userid", myInfo.getUserid())
                .addParams("token", myInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        // A network failure shows the exception message and keeps the screen open
                        // with the text still in the input.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // Parses the body into a BodyBean; its isOk decides whether the screen
                        // closes.
                        BodyBean commentBodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (commentBodyBean.isOk()) {
                            activity.finish();
                        }
                        // Runs after finish() as well, so the server's message is shown on both
                        // outcomes.
                        ToastUtil.showShortToast(commentBodyBean.getReturnMsg());
                    }
                });
    }

}
