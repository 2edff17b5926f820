/*
 * Fragment screen for changing a friend's remark. It prefills the text box with the injected name.
 * On Save it posts the trimmed text to the server, along with the logged-in user's token and user
 * id and the friend's id. On success it signals the "refash_remark" channel and closes the host
 * activity.
 */
package com.dalsalin.appeal.friend.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentEditRemarkBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@Route(path = "/updateFriendremark/fragment")
public class EditFriendRemarkFragment extends BaseNoModelFragment<FragmentEditRemarkBinding> {

    @Autowired
    String name;

    String friendid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_remark;
    }

    @Override
    protected void initView() {
        setTitle("修改备注");
        // friendid comes from the host activity's intent, unlike name, which comes from the
        // fragment arguments. A missing extra yields null and is sent as such.
        friendid = getActivity().getIntent().getStringExtra("friendid");
        dataBinding.etContent.setText(name);
        dataBinding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string after trimming is still sent, since nothing here rejects it.
                String newname = dataBinding.etContent.getText().toString().trim();
                UserInfo info = SharePreUtil.getLogin();
                String url = Api.BASE_URL + "/sounds/im/updateFriendRemark";
                OkHttpUtils.post().url(url)
                        .addParams("token", info.getToken())
                        .addParams("userid",info.getUserid())
                        .addParams("friendid",friendid)
                        .addParams("newremark",newname)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only request failures arrive here; server-side rejections come through
                        // onResponse with a non-ok body.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        if (body.isOk()){
                            // Listeners on "refash_remark" get true before the activity is
                            // finished, so they can reload the remark.
                            LiveDataBus.get().getChannel("refash_remark").setValue(true);
                            activity.finish();
                        }
                        // Runs for both success and failure, showing the server's own message.
                        ToastUtil.showShortToast(body.getReturnMsg());
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }
}
