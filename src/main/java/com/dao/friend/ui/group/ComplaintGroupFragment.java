/*
 * Reports a friend: it reads the friend's id from the host activity's intent, checks that the
 * complaint text is not empty, and posts it with the signed-in user's id and token. The loading
 * dialog opened by the click handler is closed by either callback of reportFriend, and the
 * activity finishes only when the server reports success.
 */
package com.dao.friend.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentComplaintGroupBinding;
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

@Route(path = "/complanit/fragment")
public class ComplaintGroupFragment extends BaseNoModelFragment<FragmentComplaintGroupBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_complaint_group;
    }

    /**
     * Set from the "frienduserid" intent extra; stays null when the intent carries no extras.
     */
    public String friendid;

    @Override
    protected void initView() {
        setTitle("投诉好友");
        // Reads the host activity's intent, not the fragment's arguments.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            friendid = extras.getString("frienduserid");
        }
        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = dataBinding.etContent.getText().toString();
                // Only a truly empty string is rejected; whitespace-only text passes because
                // nothing is trimmed.
                if(TextUtils.isEmpty(s)){
                    ToastUtil.showShortToast("内容不能为空");
                    return;
                }
                // The dialog opened here is closed in reportFriend's success and error callbacks.
                showDialog();
                reportFriend(s);
            }
        });
    }

    public void reportFriend(String content) {
        final String url = Api.BASE_URL + "/sounds/user/reportFriend";
        // The login is read at send time rather than kept from initView.
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url)
                .addParams("friendid", friendid)
                .addParams("content", content)
                .addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    activity.finish();
                }
                // The server's message is shown on success and failure alike, after finish has
                // been called on success.
                ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }
}
