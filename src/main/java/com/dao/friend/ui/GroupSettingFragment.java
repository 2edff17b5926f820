/*
 * Drives a group chat's settings screen: it shows the group's name, notice and member grid, and
 * wires the controls for mute, pin, clearing history, reporting, transferring ownership, leaving,
 * and showing the group's QR card. The group id comes from the host activity's "otherid" extra in
 * initData, and every later request and local-store lookup is keyed by it. Each onResume reloads
 * the title from the local chat list and the notice from preferences, then calls findGroup.
 * findGroup stores the group in bean and only then calls getQroupFriend, so the member list can
 * tell whether the current user created the group. Mute and pin first update a local preference
 * flag, then push the resulting checkbox state to the RongIM conversation.
 */
package com.dao.friend.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.GroupSettingAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentGroupSettingBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.GroupsBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.MyCardViewDialog;
import com.dalsalin.basic.dialog.ReportViewDialog;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route(path = "/groupsetting/fragment")
public class GroupSettingFragment extends BaseNoModelFragment<FragmentGroupSettingBinding> {
    /**
     * Null until initData finds activity extras; every request and lookup in this class passes it
     * unchecked.
     */
    private String groupid;
    private String groupName;
    private GroupSettingAdapter adapter;
    /**
     * Local chat-list row for this group, loaded once in initData; it may stay null when the group
     * has no stored chat entry.
     */
    private ChatListEntity chatListEntity;// 当前群组的信息
    /**
     * Filled by getQroupFriend and handed to the transfer screen, so it is still null if that
     * screen opens before the member request returns.
     */
    private ArrayList<GroupInfoBean> allGroupUserList;// 当前所有的群成员信息
    /**
     * Set by findGroup before it calls getQroupFriend; its creator decides which extra controls
     * are shown.
     */
    private GroupsBean bean;
    /**
     * Sent as the page size, and only page 1 is requested, so at most this many members are
     * fetched.
     */
    private int groupNum = 100;//群成员默认100人
    /**
     * Built on the first successful QR request and then reused, so later taps skip the network.
     */
    private MyCardViewDialog myCardViewDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_group_setting;
    }

    /**
     * Must run before initData, because initData calls setGroupId on the adapter created here.
     */
    @Override
    protected void initView() {
        setTitle("聊天设置");
        dataBinding.llScrea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR content is the group id with a "groupid:" prefix, e.g. group 42 gives
                // "groupid:42".
                getCard("groupid:" + groupid);
            }
        });
        adapter = new GroupSettingAdapter(getActivity());
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.reChangeGroupname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url","/editgroup/fragment");
                bundle.putString("groupid", groupid);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        });
        dataBinding.reGg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url","/editgroutno/fragment");
                bundle.putString("groupid", groupid);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        });
        // 消息免打扰
        dataBinding.checkClosetip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is read back as the source of truth for the checkbox, and the
                // RongIM flag is its inverse: checked gives isDoDisturb false, which maps to
                // DO_NOT_DISTURB.
                SharePreUtil.setDontDisturb(groupid);
                dataBinding.checkClosetip.setChecked(SharePreUtil.getDontDisturb(groupid));
                setConversationNotificationStatus(Conversation.ConversationType.GROUP,groupid,!dataBinding.checkClosetip.isChecked());
            }
        });
        // 置顶聊天
        dataBinding.checkTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local row uses the checkbox state right after the tap, while the RongIM pin
                // uses the state read back from preferences on the line after the row update.
                SharePreUtil.setDingDisturb(groupid);
                if (chatListEntity != null && dataBinding.checkTop.isChecked()) {
                    chatListEntity.setTop(1);
                    // Pinning also stamps the current time as the row's create time; unpinning
                    // leaves the time unchanged.
                    chatListEntity.setCreateTime(System.currentTimeMillis());
                    DbManager.getInstance().getChatListDao().updateChatListEntity(chatListEntity);
                } else if (chatListEntity != null) {
                    chatListEntity.setTop(0);
                    DbManager.getInstance().getChatListDao().updateChatListEntity(chatListEntity);
                }
                dataBinding.checkTop.setChecked(SharePreUtil.getDingDisturb(groupid));
                setConversationToTop(Conversation.ConversationType.GROUP,groupid,dataBinding.checkTop.isChecked());
            }
        });
        // 删除聊天记录
        dataBinding.reClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定删除消息吗？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // 删除聊天记录
                                        delHistoryMessage(groupid);
                                        // The observer is bound to this fragment's lifecycle and
                                        // is never removed, so every new emission of the member
                                        // query while the fragment is alive runs the delete loop
                                        // again.
                                        DbManager.getInstance(getActivity()).getChatMemberDao().getChatMember(groupid).observe(GroupSettingFragment.this, new Observer<List<ChatMemberEntity>>() {
                                            @Override
                                            public void onChanged(List<ChatMemberEntity> chatMemberEntities) {
                                                for (ChatMemberEntity chatMemberEntity : chatMemberEntities) {
                                                    DbManager.getInstance(getActivity()).getChatMemberDao().deleteChatMember(chatMemberEntity.getChatmemberid());
                                                }
                                            }
                                        });
                                    }
                                }).show();
            }
        });

        // 投诉
        dataBinding.reToushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs a logged-in user; without one the login screen opens and no
                // dialog is shown.
                if (SharePreUtil.getLogin() == null) {
                    ARouter.getInstance().build("/native/activity").withString("url","/login/fragment").navigation();
                    return;
                }
                ReportViewDialog reportViewDialog = new ReportViewDialog(getContext());
                reportViewDialog.setSourcetype(Utils.jubao_user, groupid);
                new XPopup.Builder(getContext()).hasStatusBarShadow(true).asCustom(reportViewDialog).show();
            }
        });

        dataBinding.btnExitGrpOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url","/delivergroup/fragment");
                bundle.putString("groupid", groupid);
                // Passes the member list as a Serializable extra; it is null if the member request
                // has not yet succeeded.
                bundle.putSerializable("beans", allGroupUserList);
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        });
        // 退出群组
        dataBinding.btnExitGrp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is left only after the user confirms; deleGroupBean does the server
                // call and the local cleanup.
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定删除退出这个群吗？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleGroupBean();
                                    }
                                }).show();
            }
        });
    }


    @Override
    protected void initData() {
        // Without extras, groupid stays null, and the lookups below run with null.
        Bundle extras = getActivity().getIntent().getExtras();
        if(extras!=null){
            groupid = extras.getString("otherid");
            groupName = extras.getString("groupName");
            dataBinding.txtGroupname.setText(groupName);
            dataBinding.checkClosetip.setChecked(SharePreUtil.getDontDisturb(groupid));
            dataBinding.checkTop.setChecked(SharePreUtil.getDingDisturb(groupid));
            // Queried once here, so a pin made elsewhere later is not seen until the fragment is
            // recreated.
            chatListEntity = DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(groupid);
            adapter.setGroupId(groupid);
        }
        // Sets the notice from the cached group list, but onResume overwrites it with the
        // "gonggao" preference value.
        MyFriendsOrGroup myFriendsOrGroup = SharePreUtil.getMyFriendsOrGroup(SharePreUtil.getLogin());
        if(myFriendsOrGroup!=null){
            List<CreateGroupBean> groups = myFriendsOrGroup.getGroups();
            for (CreateGroupBean group : groups) {
                // No break, so if ids repeat, the last matching group's description wins.
                if(group.getGroupid().equals(groupid)){
                    dataBinding.tvGgContent.setText(group.getGroupdesc());
                }
            }
        }
    }

    /**
     * Needs a logged-in user, since the login's user id and token are read without a null check.
     * On success it fetches the members and shows the transfer button only for the creator.
     */
    public  void findGroup() {
        String url = Api.BASE_URL + "/sounds/user/findGroup";
        UserInfo login = SharePreUtil.getLogin();
        String userid = login.getUserid();
        OkHttpUtils.get()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("userid", userid)
                .addParams("token", login.getToken())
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // getReturnData is turned back into a JSON string before it is parsed
                            // as a GroupsBean.
                            bean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), GroupsBean.class);
                            if (bean != null) {
                                // The call comes after bean is assigned, so getQroupFriend's
                                // creator check sees this group.
                                getQroupFriend(groupid);
                                if (userid.equals(bean.getGroup().getCreator())) {
                                    dataBinding.btnExitGrpOther.setVisibility(View.VISIBLE);
                                }else{
                                    dataBinding.btnExitGrpOther.setVisibility(View.GONE);
                                }

                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * 群组成员列表
     * @param groupId 群组 id
     */
    public  void getQroupFriend(String groupId) {
        // Requests one page of up to groupNum members, replaces the adapter data, then appends the
        // extra entries.
        String url = Api.BASE_URL + "/sounds/user/findUserGroupInfo";
        UserInfo login = SharePreUtil.getLogin();
        String userid = login.getUserid();
        OkHttpUtils.get()
                .url(url)
                .addParams("pagenum", "1")
                .addParams("pagesize", groupNum + "")
                .addParams("groupid", groupId)
                .addParams("userid", userid)
                .addParams("token", login.getToken())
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            Pages<GroupInfoBean> groupbean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(),
                                    new TypeToken<Pages<GroupInfoBean>>() {
                                    });
                            // The cast assumes the parsed page list is an ArrayList;
                            // allGroupUserList keeps that same reference.
                            allGroupUserList = (ArrayList<GroupInfoBean>) groupbean.getList();
                            // 初始化群成员列表
                            if (allGroupUserList != null) {

                                // Both data setters get the real members before the extra entries
                                // are appended through addData.
                                adapter.setNewData(allGroupUserList);
                                adapter.setAllData(allGroupUserList);
                                // Every loaded list gets one extra entry built with 1, and the
                                // creator also gets one built with 2, which are added after the
                                // members.
                                adapter.addData(new GroupInfoBean(1, "1"));
                                // bean is null only if getQroupFriend is called without a
                                // successful findGroup first; then the creator entry is skipped.
                                if(bean!=null){
                                    if (userid.equals(bean.getGroup().getCreator())) {
                                        adapter.addData(new GroupInfoBean(2, "1"));
                                    }
                                }

                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the title each time the screen resumes, so a rename done on the edit screen
        // shows on return.
        ChatListEntity currentChat = DbManager.getInstance(getActivity()).getChatListDao().getChatListByFid(groupid);
        if(currentChat!=null){
            dataBinding.txtGroupname.setText(currentChat.getTitle());
        }
        // Falls back to "暂无" when no notice is stored under "gonggao" plus the group id.
        dataBinding.tvGgContent.setText(getData());
        // Called on every resume, so members and the creator controls refresh after returning from
        // the transfer or edit screens.
        findGroup();
    }

    public String getData() {
        // The key is "gonggao" joined to the group id, e.g. group 42 reads "gonggao42".
        return SharePreUtil.getString(getContext(),"gonggao"+groupid, "暂无");
    }

    /**
     * 退出群组
     */
    public  void deleGroupBean() {
        // Posts the leave request; only a successful reply removes local state.
        String url = Api.BASE_URL + "/sounds/im/quitGroup";
        UserInfo login = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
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
                        // This reply is parsed with GsonUtils.fromLocalJson, unlike the
                        // GsonUtilss.fromCommJson used in findGroup.
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            // On success the local chat row for this group is removed, true goes
                            // out on the DELFRIEND channel for listeners, and the host activity
                            // finishes.
                            DbManager.getInstance(getActivity()).getChatListDao().deleteChatByOtherid(groupid);
                            LiveDataBus.get().getChannel(Utils.DELFRIEND).setValue(true);
                            activity.finish();
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }

                    }
                });
    }
    /**
     * Shows the group QR card; the first call fetches the image and caches the dialog, and later
     * calls reuse it.
     */
    public void getCard(final String content) {
        // A failed request leaves the field null, so the next tap tries again.
        if (myCardViewDialog == null) {
            String url = Api.BASE_URL + "/sounds/sys/getQrcodeInfo";
            showDialog();
            OkHttpUtils.get()
                    .url(url)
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
                            BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            if (bodyBean.isOk()) {
                                myCardViewDialog = new MyCardViewDialog(getActivity());
                                // The group name and header are captured when the dialog is first
                                // built, so a later rename does not reach the cached card.
                                myCardViewDialog.setGroupeData(groupid,groupName,chatListEntity != null ? chatListEntity.getHeader() : null);
                                // returnData is read as a Base64 image string and decoded to the
                                // bitmap shown in the card.
                                myCardViewDialog.setContent(Base64Utils.base64ToBitmap(bodyBean.getReturnData().toString()));
                                new XPopup.Builder(getActivity()).hasStatusBarShadow(true).asCustom(myCardViewDialog).show();
                            } else {
                                ToastUtil.showShortToast("操作失败");
                            }
                        }
                    });
        } else {
            // The cached dialog is shown again with no new request.
            new XPopup.Builder(getActivity()).hasStatusBarShadow(true).asCustom(myCardViewDialog).show();
        }
    }

    /**
     * 清空群消息
     * @param targetId 群组 id
     */
    public void delHistoryMessage(String targetId){
        // Clears the group's messages through RongIM; success and failure are both ignored.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean success) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Also asks RongIMClient to clean remote history up to the current time, with no callback.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.GROUP, targetId, System.currentTimeMillis(), null);
    }

    /**
     *  获取群组是否已经置顶
     * @param conversationType  会话类型
     * @param targetId  会话id
     */
    public LiveData<Boolean> getConversationIsOnTop(Conversation.ConversationType conversationType,String targetId) {
        // Posts true when RongIM returns any conversation for the id, and false when it returns
        // null or fails; the pin flag itself is not read.
        MutableLiveData<Boolean> isOnTop = new MutableLiveData<>();
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    // postValue is used because the callback thread is not assumed to be the main
                    // thread.
                    isOnTop.postValue(true);
                } else {
                    isOnTop.postValue(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                isOnTop.postValue(false);
            }
        });
        return isOnTop;
    }

    /**
     * 设置某个会话是否为免打扰会话。
     * @param conversationType 会话类型。
     * @param targetId 会话 Id。
     * @param isDoDisturb 是否打扰：true 打扰； false 不打扰。
     */
    public LiveData<Boolean> setConversationNotificationStatus(Conversation.ConversationType conversationType,String targetId,boolean isDoDisturb) {
        // Wraps the RongIM call in LiveData that receives true on success and false on error; the
        // callers in this class ignore it.
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        // true maps to NOTIFY and false to DO_NOT_DISTURB, so callers pass the inverse of a
        // "muted" checkbox.
        Conversation.ConversationNotificationStatus notificationStatus = isDoDisturb?Conversation.ConversationNotificationStatus.NOTIFY:Conversation.ConversationNotificationStatus.DO_NOT_DISTURB ;
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, notificationStatus,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        isSuccess.postValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * 是否在群组消息列表中置顶某个聊天
     * @param conversationType 相应的会话类型
     * @param targetId 对应的会话 Id
     * @param isTop 是否置顶
     */
    public LiveData<Boolean> setConversationToTop(Conversation.ConversationType conversationType,String targetId,boolean isTop) {
        // Returns LiveData that gets true or false once RongIM answers.
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Unlike the two methods above, this uses setValue, which must be called on the
                // main thread.
                isSuccess.setValue(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                isSuccess.setValue(false);
            }
        });
        return isSuccess;
    }
}
