/*
 * Files a complaint against a friend. The friend's user id comes from the intent extra
 * "frienduserid". The typed complaint text is posted together with the logged-in user's id and
 * token. A dialog covers the request. Whatever the server replies, its return message is shown as
 * a toast, and an accepted complaint also closes the activity.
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

@Route(path = "/newcomplanit/fragment")
public class NewComplaintGroupFragment extends BaseNoModelFragment<FragmentComplaintGroupBinding> {//好友投诉***投诉好友
    /**
     * Stays null when the intent has no extras.
     */
    public String friendid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_complaint_group;
    }

    @Override
    protected void initView() {
        setTitle("投诉好友");
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle!=null){
            friendid = bundle.getString("frienduserid");
        }
       dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Not trimmed, so input made only of spaces passes the empty check.
               String content = dataBinding.etContent.getText().toString();
               if(TextUtils.isEmpty(content)){
                   ToastUtil.showShortToast("内容不能为空");
                   return;
               }
               showDialog();
               reportFriend(content);
           }
       });
    }

    public void reportFriend(final String conrent){
        String url=  Api.BASE_URL+"/sounds/user/reportFriend";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("friendid",friendid)
                .addParams("content",conrent)
                .addParams("userid",info.getUserid())
                .addParams("token",info.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx"+response);
                        // Parsed with GsonUtils.fromLocalJson into BodyBean, unlike the other
                        // group screens, which use GsonUtilss.fromCommJson.
                        BodyBean body = GsonUtils.fromLocalJson(response,BodyBean.class);
                        // There is no else branch: the toast below runs for both outcomes, so on
                        // success it appears as the activity finishes.
                        if(body.isOk()){
                            activity.finish();
                        }
                        ToastUtil.showShortToast(body.getReturnMsg());
                    }
                });
    }
    @Override
    protected void initData() {

    }
}
