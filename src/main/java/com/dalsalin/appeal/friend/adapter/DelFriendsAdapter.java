/*
 * Lists group members for removal: tapping a row opens a confirm dialog, and confirming posts a
 * removal request for that member to the server. The request carries the member's user id, the
 * groupid set through setGroupid, and the logged-in user's id and token from SharePreUtil. When
 * the reply parses as ok, the row is taken out of the adapter's data and the list is redrawn.
 * Otherwise the server message is toasted, or on a network error the exception message.
 * setActivity and setGroupid are both needed before a row is tapped.
 */
package com.dalsalin.appeal.friend.adapter;

import android.app.Activity;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.ContactItemBinding;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DelFriendsAdapter extends BaseDBRVAdapter<GroupInfoBean, ContactItemBinding> {

    /**
     * Group the member is removed from; it is sent with every request.
     */
    private String groupid;
    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DelFriendsAdapter(){
        super(R.layout.contact_item, 1);
    }

    @Override
    protected void onBindViewHolder(GroupInfoBean userInfo, ContactItemBinding binding, int i) {

        binding.contactitemCatalog.setVisibility(View.GONE);
        binding.contactitemNick.setText(userInfo.getNickname());
        // The avatar URL is read through getUserVO, so each GroupInfoBean needs that nested object
        // set.
        GlideUtils.showCirireImage(context,userInfo.getUserVO().getHsurl(), binding.contactitemAvatarIv,100, R.mipmap.icon_touxiang);
        // The position i is captured at bind time and later used to remove the row.
        binding.contactitemLayout.setOnClickListener(view -> {
            new XPopup.Builder(activity)
                    .asConfirm("提示", "是否移除群成员", () -> {
                        delGrouptoFriend(groupid,userInfo.getUserid(),i);
                    }, null)
                    .show();

        });
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
    /**
     * Posts groupuserid (the member being removed), groupid, and the caller's userid and token as
     * form fields; the reply arrives in the callbacks below.
     */
    public void delGrouptoFriend(String groupid, String groupuserid,int i) {
        String url = Api.BASE_URL + "/sounds/im/removeGroup";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url)
                .addParams("groupuserid", groupuserid)
                .addParams("groupid", groupid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx"+response);
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()){
                            // Removes by the position captured at bind. notifyDataSetChanged
                            // rebinds every row, so the rows after it capture their new positions
                            // for the next removal.
                            getData().remove(i);
                            notifyDataSetChanged();
                        }else{
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }
}
