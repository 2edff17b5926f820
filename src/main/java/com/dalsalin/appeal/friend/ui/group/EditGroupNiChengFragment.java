/*
 * Screen that edits the current user's nickname inside one group. initData fills the input with
 * nicheng. Any text change sets isEdit and turns the confirm button blue. Tapping confirm sends
 * the name through NetDalsalinUtils.modifyGroupNickName. On a success response the RongIM cached
 * group user info for this user is updated and the screen closes. onResume clears isEdit and greys
 * the button, so confirm does nothing until the text changes again after each resume.
 */
package com.dalsalin.appeal.friend.ui.group;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.FragmentEditNichengBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;

import okhttp3.Call;

public class EditGroupNiChengFragment extends BaseNoModelActivity<FragmentEditNichengBinding> {
    public String nicheng;
    public String groupid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_nicheng;
    }


    @Override
    protected void initView() {
        setTitle("修改昵称");


        dataBinding.tvSure.setOnClickListener(v -> {
            // Taps are ignored until onTextChanged has fired since the last onResume.
            if (!isEdit) {
                return;
            }
            String nickname = dataBinding.etContent.getText().toString();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.showShortToast("昵称不能为空");
                return;
            }
            // The stored login supplies the user id for both the request and the RongIM cache
            // entry below.
            UserInfo userInfo = SharePreUtil.getLogin();
            NetDalsalinUtils.modifyGroupNickName(groupid, nickname, userInfo, new DalsalinCallBack<BodyBean>(BodyBean.class, getApplicationContext()) {
                @Override
                public void myError(Call call, Exception e, int id) {
                    ToastUtil.showError("修改失败");
                }

                @Override
                public void onResponse(BodyBean response, int id) {
                    // The server's return message is toasted for both success and failure
                    // responses.
                    ToastUtil.showShortToast(response.getReturnMsg());
                    if (response.isOk()) {
                        // Keyed by group id and user id, so the locally cached nickname for this
                        // user in this group becomes the name just sent.
                        GroupUserInfo groupUserInfo = new GroupUserInfo(groupid, userInfo.getUserid(), nickname);
                        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
                        finish();
                    }
                }
            });
        });
        //editing
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change counts as an edit, clearing the field included; an empty name is
                // rejected only when confirm is tapped.
                isEdit = true;
                dataBinding.tvSure.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // If the text watcher is already attached, this setText fires it and sets isEdit.
        dataBinding.etContent.setText(nicheng);
        // TextUtils.isEmpty also covers a null nicheng, which would otherwise throw on length().
        // The cursor then goes to the end, for example to 4 for a four-character name.
        if (!TextUtils.isEmpty(nicheng)) {
            dataBinding.etContent.setSelection(nicheng.length());
        }
    }

    /**
     * Shared by the click handler, the text watcher and onResume.
     */
    boolean isEdit = false;

    @Override
    protected void onResume() {
        super.onResume();
        isEdit = false;
        dataBinding.tvSure.setBackgroundResource(R.drawable.shape_bg_lr_circular_grey);
    }

}
