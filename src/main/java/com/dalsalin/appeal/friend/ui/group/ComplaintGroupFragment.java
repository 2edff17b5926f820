/*
 * Lets the user file a complaint about a friend. The friend id is read from the hosting activity's
 * intent extras, and the button sends the typed text to the report endpoint together with the
 * login's userid and token. A progress dialog covers the request and is dismissed in both
 * callbacks. The activity closes only on success, while the server's message is toasted either
 * way.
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

public class ComplaintGroupFragment extends BaseNoModelFragment<FragmentComplaintGroupBinding> {


    /**
     * Null when the intent has no extras or no frienduserid key; it is then passed to addParams
     * unchanged.
     */
    public String friendid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_complaint_group;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("投诉好友");
        // Reads the activity's intent rather than fragment arguments, so the id must be put on the
        // launching intent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            friendid = bundle.getString("frienduserid");
        }
        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String groupname = dataBinding.etContent.getText().toString();
                // TextUtils.isEmpty only rejects null or zero-length text, so whitespace-only
                // content is still reported.
                if(TextUtils.isEmpty(groupname)){
                    ToastUtil.showShortToast("内容不能为空");
                    return;
                }
                showDialog();
                reportFriend(groupname);

            }
        });
    }
    public void reportFriend(String content) {
        String url = Api.BASE_URL + "/sounds/user/reportFriend";
        UserInfo login = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url).addParams("friendid", friendid)
                .addParams("content", content)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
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
                // This also runs after success, so the returned message is toasted while the
                // activity finishes.
                ToastUtil.showShortToast(bodyBean.getReturnMsg());
            }
        });
    }
}
