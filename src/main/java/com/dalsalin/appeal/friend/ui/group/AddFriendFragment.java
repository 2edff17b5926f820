/*
 * Fragment that lets the logged-in user invite one of their friends into a group. The route
 * injects the group id and the current member list. initView hands the members to the adapter and
 * wires taps, and initData fetches the user's friends from the server into the same adapter. A tap
 * on a friend already in the group only shows a toast. Otherwise the user confirms in a dialog, an
 * invitation is posted, and the host activity closes on success.
 */
package com.dalsalin.appeal.friend.ui.group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.AddFriendsAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentDelFriendsBinding;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

@Route(path = "/groupaddfriend/fragment")
public class AddFriendFragment extends BaseNoModelFragment<FragmentDelFriendsBinding> {
    /**
     * Built in initView and written by the friend-list response callback, so it must exist before
     * that response arrives.
     */
    private AddFriendsAdapter adapter;


    @Override
    protected int onCreate() {
        return R.layout.fragment_del_friends;
    }

    /**
     * Filled from the route arguments by the injector, and sent as the groupid of each invitation.
     */
    @Autowired
    public String groupId ;
    /**
     * Current group members, injected under key "bean", and used to reject friends who are already
     * in the group.
     */
    @Autowired
    ArrayList<GroupInfoBean> bean;
    @Override
    protected void initView() {

        setTitle("选择好友添加");

        adapter = new AddFriendsAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // Without injected members the adapter receives neither a member list nor the activity
        // reference.
        if (bean != null) {
            adapter.setChatList(bean);
            adapter.setActivity(getActivity());
        }
        adapter.setOnItemListener(new OnItemClickListener<UserInfo>() {
            @Override
            public void onItemClick(final UserInfo t, int position) {
                // For example, if a member's userid is "42" and the tapped friend's friendid is
                // "42", a toast appears and no dialog opens.
                for (GroupInfoBean groupInfoBean : bean) {
                    if(groupInfoBean.getUserid().equals(t.getFriendid())){
                        ToastUtil.showShortToast("已经在该群里面了。");
                        return;
                    }
                }
                // Only confirming sends the invite; the cancel listener is null, so dismissing the
                // dialog does nothing.
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定是否邀请好友", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                addGrouptoFriend(groupId, t.getFriendid());
                            }
                        }, null)
                        .show();
            }

            @Override
            public boolean onItemLongClick(UserInfo t, int position) {
                return false;
            }
        });

    }

    @Override
    protected void initData() {

        // Loads the user's friend list from the server; the request is keyed by the saved user id
        // and token.
        getQroupFriend(groupId);
    }



    public void getQroupFriend(String groupId) {
        final String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        UserInfo info = SharePreUtil.getLogin();
        // With no saved login no request is made, so the list stays empty and no toast appears.
        if (info == null) {
            return;
        }
        OkHttpUtils.get().url(url).addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast("暂无好友");
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                // Only the friends array of the returned data is used. An empty array shows the
                // same toast as a network error.
                if (bodyBean.isOk()) {
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                    ArrayList<UserInfo> userList = myFriendsOrGroup.getFriends();

                    if (!userList.isEmpty()) {
                        adapter.setNewData(userList);
                    } else {
                        ToastUtil.showShortToast("暂无好友");
                    }
                } else {
                    // A failure reported by the server shows the server's own message instead of
                    // the no-friends text.
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }

    /**
     * Posts an invitation for one friend, using the logged-in user's id and token as credentials.
     */
    public void addGrouptoFriend(String groupId, String friendId) {
        final String url = Api.BASE_URL + "/sounds/im/inviteJoinGroup";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post().url(url).addParams("otherid", friendId)
                .addParams("groupid", groupId)
                .addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the exception message and leaves the screen open, so the
                // user can tap again.
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    // On success the activity held by the base fragment is finished, which closes
                    // this picker.
                    activity.finish();
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });

    }

}
