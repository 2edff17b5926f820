/*
 * Shows the chat screen: an add-friend button and an embedded conversation list, and wires the IM
 * SDK's user and group lookups to the app's server. initView places the list fragment. initData
 * runs only when NetUtils.isMobileConnected reports a connection and a login is stored; it
 * registers providers, seeds the cache with the logged-in user and connects with the stored IM
 * token. The providers answer only the own user at once. Any other id returns null and starts
 * findUserAndGroup, whose HTTP response later pushes matching names and avatars into the SDK
 * caches. A successful connect opens the local DbManager database for the returned user id.
 */
package com.dalsalin.appeal.friend;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentFriendMyBinding;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import okhttp3.Call;

/**
 * 聊天列表
 */
@Route(path = "/myfriend/fragment")
public class MyFriendFragment extends BaseNoModelFragment<FragmentFriendMyBinding> {
    private String title;
    private String targetId;

    @Override
    protected int onCreate() {
        return R.layout.fragment_friend_my;
    }

    @Override
    protected void initView() {
        // Opens the add-friend screen through the generic native activity, which receives the
        // target route in its url extra.
        dataBinding.ivAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/addfriend/fragment")
                        .navigation();
            }
        });

        ConversationListFragment fragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                .build();
        fragment.setUri(uri);
        // The child fragment manager ties the embedded list to this fragment's lifecycle, and
        // replace swaps out whatever already sits in R.id.container, so repeated calls do not
        // stack lists.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();

    }


    @Override
    protected void initData() {
        if (NetUtils.isMobileConnected(getActivity())) {
            UserInfo user = SharePreUtil.getLogin();
            if (user != null) {
                String userId = user.getUserid();
                String nickname = user.getNickname();
                Uri imgUri = Uri.parse(user.getHsurl());
                final io.rong.imlib.model.UserInfo userInfos = new io.rong.imlib.model.UserInfo(userId, nickname, imgUri);
                // Requests for the logged-in user's id are answered from the prebuilt object; any
                // other id returns null now and triggers findUserAndGroup, whose response later
                // refreshes the SDK cache.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public io.rong.imlib.model.UserInfo getUserInfo(String s) {
                        if (s.equals(userId)) {
                            return userInfos;
                        }
                        findUserAndGroup(s);
                        return null;
                    }
                }, true);
                // Group lookups always return null immediately and rely on findUserAndGroup to set
                // the group info later.
                RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                    @Override
                    public Group getGroupInfo(String groupId) {
                        findUserAndGroup(groupId);
                        return null;
                    }
                }, true);
                // Seeds the SDK cache with the own profile before connecting, so it is available
                // without a provider call.
                RongIM.getInstance().refreshUserInfoCache(userInfos);
                connect(user.getRyToken());
            }
        }
    }

    private void connect(String token) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {

                // The database is opened under the user id the server confirms in the callback,
                // not the one read from the stored login.
                DbManager.getInstance(getActivity()).openDb(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode.getValue() == 34001) {

                }
            }

            @Override

            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }
        });

    }

    /**
     * Fetches one user's profile by passing the id as the frienduserid query parameter. A
     * successful body caches the nickname and avatar in the SDK under the requested id; otherwise
     * the server's returnMsg is shown as a toast.
     */
    public void findUserById(String userid) {
        String url = Api.BASE_URL + "/sounds/im/findUser";
        url = url + "?" + "frienduserid=" + userid;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bean = GsonUtilss.fromCommJson(response);
                if (bean.isOk()) {
                    UserInfo userInfo = GsonUtilss.fromJson(bean.getReturnData().toString(), UserInfo.class);
                    io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(userid, userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
                    RongIM.getInstance().refreshUserInfoCache(info);
                } else {
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }
            }
        });
    }

    /**
     * The request does not carry targetId: it fetches the full friends-and-groups list for the
     * logged-in user, and targetId is only used to pick entries out of the response. Without a
     * stored login it returns before any request.
     */
    public void findUserAndGroup(String targetId){
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            return;
        }
        OkHttpUtils.get().url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        if (body.isOk()) {
                            String key = Utils.MYFRENDSLIST+userInfo.getUserid();
                            // The raw returnData JSON is saved under MYFRENDSLIST plus the user id
                            // before parsing, so the stored list is rewritten on every successful
                            // lookup, whether or not the target is found.
                            SharePreUtil.putString(ApplicationController.getInstance(), key, body.getReturnData().toString());
                            MyFriendsOrGroup friendsOrGroup = GsonUtilss.fromJson(body.getReturnData().toString(), MyFriendsOrGroup.class);
                            if(friendsOrGroup!=null){


                                // Friends match on friendid and groups on groupid. Both loops
                                // always run, so an id present in both lists updates both the user
                                // and the group cache, and duplicate matches just overwrite the
                                // same cache entry.
                                for(UserInfo info : friendsOrGroup.getFriends()){
                                    if(info.getFriendid().equals(targetId)){
                                        io.rong.imlib.model.UserInfo userInfos = new io.rong.imlib.model.UserInfo(targetId, info.getNickname(),Uri.parse(info.getHsurl()));
                                        RongIM.getInstance().refreshUserInfoCache(userInfos);
                                    }
                                }

                                for(CreateGroupBean entity : friendsOrGroup.getGroups()){
                                    if(entity.getGroupid().equals(targetId)){
                                        Group groups = new Group(targetId, entity.getGroupname(), Uri.parse(entity.getHsurl()));
                                        RongUserInfoManager.getInstance().setGroupInfo(groups);
                                    }
                                }

                            }
                        }
                    }
                });
    }
}
