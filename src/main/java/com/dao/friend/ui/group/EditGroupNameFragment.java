/*
 * Lets the user rename a group chat. When the view is built, it reads the group id from the
 * hosting activity's intent and pre-fills the input with that group's cached title from the local
 * database. On submit it trims the text, shows a dialog and posts the new name to the server. A
 * successful reply updates the local chat-list row and closes the activity. A failed request, or a
 * reply the server rejects, dismisses the dialog and shows a toast instead.
 */
package com.dao.friend.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentEditGroupBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@Route(path = "/editgroup/fragment")
public class EditGroupNameFragment extends BaseNoModelFragment<FragmentEditGroupBinding> {//修改群名称
    /**
     * Taken from the intent extras in initView. It stays null when the intent carries no extras,
     * and both the request and the local lookup use it as it is.
     */
    private String groupid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_edit_group;
    }

    @Override
    protected void initView() {
        setTitle("修改群名称");
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle!=null){
            groupid = bundle.getString("groupid");
            // Looks up the cached conversation by group id. With no matching row, the input simply
            // starts empty.
            ChatListEntity chatListByFid = DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(groupid);
            if(chatListByFid!=null){
                dataBinding.etInput.setText(chatListByFid.getTitle());
            }
        }
        dataBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and is rejected below.
                String s = dataBinding.etInput.getText().toString().trim();
                if(TextUtils.isEmpty(s)){
                    ToastUtil.showShortToast("请输入内容");
                    return;
                }
                // The dialog opened here is dismissed in both the error and the response callback.
                showDialog();
                editGroupName(s);
            }
        });
    }

    public void editGroupName(final String name){
        String url= Api.BASE_URL+"/sounds/im/modifyGroupName";
        // Supplies the logged-in user's id and token for the request, so a stored login is
        // required.
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid",groupid)
                .addParams("groupname",name)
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
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        // The local row changes only after the server accepts the new name. If the
                        // row is missing, the activity still closes.
                        if(body.isOk()){
                            ChatListEntity entity = DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(groupid);
                            if(entity!=null) {
                                entity.setTitle(name);
                                // Both title and othername get the new name.
                                entity.setOthername(name);
                                DbManager.getInstance(getActivity()).getChatListDao().updateChatListEntity(entity);
                            }
                            activity.finish();
                        }else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }
}
