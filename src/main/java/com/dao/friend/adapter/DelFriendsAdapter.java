/*
 * Lists group members; tapping a row opens a confirm dialog asking to remove that member.
 * Confirming posts the member's user id, the group id from setGroupid, and the logged-in user's id
 * and token. On a success body the row at the bound position is removed and the list redrawn;
 * otherwise the server message or the network error is toasted. setActivity and setGroupid must be
 * called before a tap, since the dialog needs the activity and the request reads the field.
 */
package com.dao.friend.adapter;

import android.app.Activity;
import android.view.View;

import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.ContactItemBinding;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DelFriendsAdapter extends BaseDBRVAdapter<GroupInfoBean, ContactItemBinding> {
    public Activity activity;
    /**
     * Read when confirm is pressed, not at bind time, so a later setGroupid also applies to rows
     * already shown.
     */
    private String groupid;
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public DelFriendsAdapter() {
        super(R.layout.contact_item, 1);
    }
    @Override
    protected void onBindViewHolder(GroupInfoBean userInfo, ContactItemBinding binding, int position) {
        binding.contactitemCatalog.setVisibility(View.GONE);
        binding.contactitemNick.setText(userInfo.getNickname());

        // The avatar URL comes from the nested user object, with the default avatar resource as
        // placeholder.
        GlideUtils.showCirireImage(context, userInfo.getUserVO().getHsurl(), binding.contactitemAvatarIv, 100, R.mipmap.touxiang);
        binding.contactitemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity)
                        .asConfirm("提示", "确定移除这个好友", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The position captured at bind time is the index the success
                                // handler removes.
                                delGrouptoFriend(groupid, userInfo.getUserid(), position);
                            }
                        }, null)
                        .show();
            }
        });
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void delGrouptoFriend(String groupid, String userid, int position) {
        String url = Api.BASE_URL + "/sounds/im/removeGroup";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url).addParams("groupuserid", userid).addParams("groupid", groupid)
                .addParams("userid", userInfo.getUserid()).addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx"+response);
                BodyBean bean= GsonUtilss.fromCommJson(response);
                // Removal is by index, then the whole list is redrawn.
                if (bean.isOk()){
                    DelFriendsAdapter.this.getData().remove(position);
                    DelFriendsAdapter.this.notifyDataSetChanged();
                }else {
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }
            }
        });
    }
}
