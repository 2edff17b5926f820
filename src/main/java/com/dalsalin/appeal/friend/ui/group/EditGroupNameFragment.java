/*
 * Lets the user rename a group: the group id and current name come from the activity's intent
 * extras, the save button posts the new name, and on success the matching local chat-list row is
 * renamed and a refresh signal is sent before the screen closes.
 */
package com.dalsalin.appeal.friend.ui.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentEditGroupBinding;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class EditGroupNameFragment extends BaseNoModelFragment<FragmentEditGroupBinding> {
    /**
     * Current name from the intent, used only to prefill the input.
     */
    private String groupName;
    private String groupid;
    /**
     * Set by any text change; until then the save button ignores taps.
     */
    private boolean isEdit = false;
    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_group;
    }

    @Override
    protected void initView() {
        setTitle("修改群名称");
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null){
            groupid = bundle.getString("groupid");
            groupName = bundle.getString("groupName");
            // The text watcher is added only after this prefill, so the prefilled name does not
            // count as an edit.
            dataBinding.etInput.setText(groupName);
            if (!TextUtils.isEmpty(groupName)){
                // Puts the cursor after the last character of the prefilled name.
                dataBinding.etInput.setSelection(groupName.length());
            }
        }
        dataBinding.btNext.setOnClickListener(v -> {
            if (!isEdit){
                return;
            }
            // Trimmed input that is empty shows a toast and sends nothing.
            String content = dataBinding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                ToastUtil.showShortToast("请输入内容");
                return;
            }
            showDialog();
            editGroupName(content);
        });
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdit = true;
                // The blue background marks the button as active; initData sets it grey with
                // isEdit false.
                dataBinding.btNext.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void initData() {
        isEdit = false;
        dataBinding.btNext.setBackgroundResource(R.drawable.btn_bg_grep);
    }
    /**
     * 修改群名称
     */
    public void editGroupName(final String name) {
        final String url = Api.BASE_URL + "/sounds/im/modifyGroupName";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("groupname", name)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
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
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        if (body.isOk()) {
                            // The chat-list row is looked up by group id; when it exists, both its
                            // title and othername take the new name so the local list matches the
                            // server.
                            ChatListEntity chatListEntity =
                                    DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(groupid);
                            if (chatListEntity != null) {
                                chatListEntity.setTitle(name);
                                chatListEntity.setOthername(name);
                                DbManager.getInstance(getActivity()).getChatListDao().updateChatListEntity(chatListEntity);
                            }
                            // Sends true on the "refash_qun_niche" channel so observers can reload
                            // the group name; it is sent even when no local row was found.
                            LiveDataBus.get().getChannel("refash_qun_niche").setValue(true);
                            activity.finish();
                        } else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }
}
