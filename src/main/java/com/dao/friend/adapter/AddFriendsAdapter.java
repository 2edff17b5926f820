/*
 * Shows users as contact rows with a display-only checkbox that is ticked when the user's friend
 * id matches a user id in the member list given to setChatList, and invites a chosen user to a
 * group. addGrouptoFriend sends a GET with the logged-in user's id and token from
 * SharePreUtil.getLogin. On a success body it removes the invited user from the data and redraws
 * the list; an error shows a toast. setChatList must be called before rows bind for the ticks to
 * reflect it.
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class AddFriendsAdapter extends BaseDBRVAdapter<UserInfo, ContactItemBinding> {
    public Activity activity;

    /**
     * Members compared against each row; empty until setChatList replaces it, so no row is ticked
     * before then.
     */
    private ArrayList<GroupInfoBean> bean = new ArrayList<>();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public AddFriendsAdapter() {
        super(R.layout.contact_item, 1);
    }
    @Override
    protected void onBindViewHolder(UserInfo userInfo, ContactItemBinding binding, int position) {
        // No letter header here. The checkbox is disabled and reset to unchecked before the scan,
        // so a recycled row never keeps an earlier tick.
        binding.contactitemCatalog.setVisibility(View.GONE);
        binding.contactitemNick.setText(userInfo.getNickname());
        binding.checkbox.setEnabled(false);
        binding.checkbox.setVisibility(View.VISIBLE);
        binding.checkbox.setChecked(false);
        // Linear scan of every member for each row; any match ticks the box.
        for (GroupInfoBean groupInfoBean :bean){
            MyLogger.d(groupInfoBean.getUserid()+"===="+userInfo.getFriendid());
            if (groupInfoBean.getUserid().equals(userInfo.getFriendid())){
                binding.checkbox.setChecked(true);
            }
        }
        GlideUtils.showCirireImage(context, userInfo.getHsurl(), binding.contactitemAvatarIv, 100, R.mipmap.touxiang);
    }

    public void setChatList(ArrayList<GroupInfoBean> bean) {
        this.bean = bean;
    }

    public void addGrouptoFriend(String groupid, String userid, int position) {
        String url = Api.BASE_URL + "/sounds/im/inviteJoinGroup";
        UserInfo userInfo = SharePreUtil.getLogin();
        // The user object is kept rather than the index, because remove(invited) matches the
        // object even if rows shift while the request is pending.
        final UserInfo invited = getData().get(position);
        OkHttpUtils.get().url(url).addParams("otherid", userid).addParams("groupid",groupid)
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
                // Success drops the invited user from this list; otherwise the server's return
                // message is toasted.
                if (bean.isOk()){
                    AddFriendsAdapter.this.getData().remove(invited);
                    AddFriendsAdapter.this.notifyDataSetChanged();
                }else {
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }
            }
        });
    }
}
