/*
 * Shows a QR code for either a group or the logged-in user. initView fills the header from intent
 * extras when a groupid extra is present, and from the stored login otherwise. initData builds the
 * QR content string, asks the server endpoint getQrcodeInfo for it, and decodes the Base64
 * returnData into the image. A loading dialog covers the request and is dismissed in both
 * callbacks.
 */
package com.dalsalin.appeal.friend.ui.people;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.ActivityCodeBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的二维码 / 群二维码
 */
@Route(path = "/code/activity")
public class CodeActivity extends BaseNoModelActivity<ActivityCodeBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_code;
    }

    @Override
    protected void initView() {
        String groupid = getIntent().getStringExtra("groupid");
        // A non-empty groupid selects group mode; otherwise this is the user's own card. Without a
        // stored login, the name and portrait keep the layout defaults.
        if (!TextUtils.isEmpty(groupid)) {
            //群二维码
            dataBinding.tvname.setText(getIntent().getStringExtra("groupName"));
            dataBinding.tvmsg.setText("扫一扫二维码，加入群聊");
            dataBinding.ivSex.setVisibility(View.GONE);
            String header = getIntent().getStringExtra("groupHeader");
            if (!TextUtils.isEmpty(header)) {
                GlideUtils.showRemotePortrait(this, dataBinding.head, header);
            }
        } else {
            UserInfo user = SharePreUtil.getLogin();
            if (user != null) {
                dataBinding.tvname.setText(user.getNickname());
                GlideUtils.showRemotePortrait(this, dataBinding.head, user.getHsurl());
                // Shows the female icon when sex equals Utils.SEX_FEMALE or the escaped literal.
                // Any other value, null included, gives the male icon.
                dataBinding.ivSex.setImageResource(Utils.SEX_FEMALE.equals(user.getSex()) || "\u5973".equals(user.getSex())
                        ? R.mipmap.ic_sex_female : R.mipmap.ic_sex_male);
            }
            dataBinding.tvmsg.setText("扫一扫上面的二维码，加我为好友");
        }
    }

    @Override
    protected void initData() {
        // A content extra is used as it is; a content string is built only when that extra is
        // empty. For example, groupid "42" gives "groupid:42"; without a groupid, it is "userid:"
        // plus the login's id.
        String content = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            String groupid = getIntent().getStringExtra("groupid");
            UserInfo user = SharePreUtil.getLogin();
            content = !TextUtils.isEmpty(groupid) ? "groupid:" + groupid : user == null ? null : "userid:" + user.getUserid();
        }
        // With no group and no login, content is null, so no request is made and the code image
        // stays empty.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        showDialog("");
        OkHttpUtils.get()
                .url(Api.BASE_URL + "/sounds/sys/getQrcodeInfo")
                .addParams("content", content)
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
                        MyLogger.d("xx" + response);
                        // returnData is turned into a string and decoded as a Base64 image. A
                        // response that is not ok shows returnMsg as a toast instead.
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            dataBinding.imgCode.setImageBitmap(Base64Utils.base64ToBitmap(bodyBean.getReturnData().toString()));
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }
}
