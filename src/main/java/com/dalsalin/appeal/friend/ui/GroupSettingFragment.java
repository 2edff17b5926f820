/*
 * Runs the settings screen for one group chat, identified by the "otherid" intent extra. initView
 * wires the row and button clicks and creates the member adapter, which initData then uses, so
 * initView has to run first. initData fills the mute, pin and nickname switches from local
 * preferences and from the RongIM conversation. Each onResume shows the cached announcement and
 * calls findGroup, which loads the group record into bean and then fetches the member list. Many
 * click handlers need bean, userid or allGroupUserList, and these stay null until the matching
 * request succeeds or when no user is logged in.
 */
package com.dalsalin.appeal.friend.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.GroupSettingAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentGroupSettingBinding;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.GroupsBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.MyCardViewDialog;
import com.dalsalin.basic.dialog.ReportViewDialog;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GroupSettingFragment extends BaseNoModelFragment<FragmentGroupSettingBinding> {
    /**
     * Group id read from the "otherid" extra in initData. Every request, RongIM call and
     * preference key on this screen uses it.
     */
    private String groupid;
    private String groupName;
    /**
     * Group record parsed by findGroup. It stays null until the first successful response, so the
     * announcement row and the QR code request check it before use.
     */
    private GroupsBean bean;
    private GroupSettingAdapter adapter;
  private String  userid;
   /**
    * Members from the last successful member request, with at most groupNum entries. It is passed
    * whole to the group handover screen and is null until that request succeeds.
    */
   private ArrayList<GroupInfoBean> allGroupUserList;
    /**
     * Login snapshot taken once in initData; null when no user is logged in.
     */
    private UserInfo userInfo;
    /**
     * Page size for the single member request. With page 1 and size 500, a group larger than 500
     * shows only the first 500 members.
     */
    private int groupNum=500;
    private MyCardViewDialog myCardViewDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_group_setting;
    }


    @Override
    protected void initView() {
         setTitle("聊天设置");
         // The QR content is the "groupid:" prefix followed by the id, so for group 42 the server
         // gets "groupid:42".
         dataBinding.llScrea.setOnClickListener(v -> getCard( "groupid:" + groupid));
        adapter = new GroupSettingAdapter(getActivity());

        dataBinding.recyclerView.setAdapter(adapter);
        // Reads the current name from the view rather than from bean, so the edit screen opens
        // with whatever is shown, including the name from the last refresh.
        dataBinding.reChangeGroupname.setOnClickListener(view->{
            Bundle bundle=new Bundle();
             groupName = dataBinding.txtGroupname.getText().toString();

            bundle.putString("url","/editgroup/fragment");
            bundle.putString("groupid",groupid);
            bundle.putString("groupName",groupName);
            ARouter.getInstance().build("/native/activity")
                    .with(bundle).navigation();
        });
        dataBinding.reGg.setOnClickListener(view->{
            // Needs both the login and the loaded group record. The creator always opens the
            // announcement screen in edit mode. Other members are blocked when there is no
            // announcement and otherwise get a read-only view.
            if (null==userInfo || null==bean){

                return;
            }
            //群主
            if(userInfo.getUserid().equals(bean.getGroup().getCreator())) {
                Intent intent = new Intent(getActivity(), LookGroutGgActivity.class);
                intent.putExtra("groupid", groupid);
                intent.putExtra("isEidt", true);
                intent.putExtra("creator", bean.getGroup().getCreator());
                startActivity(intent);

            }else{
                // Both an empty text and the placeholder 暂无 mean no announcement exists, so a
                // member only sees the notice that the owner edits it.
                String trim = dataBinding.tvGgContent.getText().toString();
                if (TextUtils.isEmpty(trim)){
                    new XPopup.Builder(activity)
                            .asConfirm("提示", "只有群主可以编辑群公告", "知道了",
                                    "知道了", null, null, true)
                            .show();
                    return;
                }
                if ("暂无".equals(trim)){
                    new XPopup.Builder(activity)
                            .asConfirm("提示", "只有群主可以编辑群公告", "知道了",
                                    "知道了", null, null, true)
                            .show();



                }else {
                    Intent intent = new Intent(getActivity(), LookGroutGgActivity.class);
                    intent.putExtra("groupid", groupid);
                    intent.putExtra("isEidt", false);
                    intent.putExtra("creator", bean.getGroup().getCreator());
                    startActivity(intent);
                }
            }
        });
        // A checked box means do not disturb, so the negated state is passed as isNotify: checked
        // gives DO_NOT_DISTURB and unchecked gives NOTIFY. The returned LiveData is not observed.
        dataBinding.checkClosetip.setOnClickListener(v -> {
            SharePreUtil.setDontDisturb(groupid);
            setConversationNotificationStatus(Conversation.ConversationType.GROUP,groupid,!dataBinding.checkClosetip.isChecked());
        });

        // Pins or unpins the RongIM conversation to match the box. The result LiveData is ignored,
        // so the box is not reverted if the call fails.
        dataBinding.checkTop.setOnClickListener(v -> setConversationToTop(Conversation.ConversationType.GROUP, groupid, dataBinding.checkTop.isChecked()));

        dataBinding.reClear.setOnClickListener(v -> new XPopup.Builder(getActivity()).
                asConfirm("提示","确定删除消息吗？",()-> {
                    // Clears this group's local and remote message history first, then removes
                    // this group's cached chat member rows from the local database.
                    delHistoryMessage(groupid);
                    LiveData<List<ChatMemberEntity>> members = DbManager.getInstance(getActivity()).getChatMemberDao().getChatMember(groupid);
                    // The observer unregisters itself on its first delivery. The deletes below
                    // change the same query, and without this each change would run the loop
                    // again.
                    members.observe(this, new Observer<List<ChatMemberEntity>>() {
                        @Override
                        public void onChanged(List<ChatMemberEntity> chatMemberEntities) {
                            members.removeObserver(this);
                        for (ChatMemberEntity entity : chatMemberEntities) {
                            DbManager.getInstance(getActivity()).getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                        }
                        }
                    });
                }).show());

        // Reporting needs a login. Without one, the one-key login flow starts and no dialog opens.
        dataBinding.reToushu.setOnClickListener(v -> {
            if (SharePreUtil.getLogin()==null){
                OnekeyUtils.loginAuth();
                return;
            }
            ReportViewDialog dialog=new ReportViewDialog(getContext());
            dialog.setSourcetype(Utils.jubao_user,groupid);
            new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true)
                    .asCustom(dialog)
                    .show();
        });
        // Hands the loaded member list to the transfer screen so it can offer the members as
        // choices. allGroupUserList is null here if the member request has not succeeded.
        dataBinding.btnExitGrpOther.setOnClickListener(view->{
            Bundle bundle=new Bundle();
            bundle.putString("url","/delivergroup/fragment");
            bundle.putString("groupid",groupid);
            bundle.putSerializable("beans",allGroupUserList);
            ARouter.getInstance().build("/native/activity")
                    .with(bundle).navigation();

        });

        // Whether the "other" button is visible is the owner test. findGroup shows it only when
        // the current user created the group, so the owner is asked to dissolve the group and
        // everyone else to leave it.
        dataBinding.btnExitGrp.setOnClickListener(view->{
            //如果是群主
            if (dataBinding.btnExitGrpOther.getVisibility()==View.VISIBLE) {
                new XPopup.Builder(getActivity()).
                        asConfirm("提示","确定解散这个群吗？",()-> quitGroupBean())
                        .show();
            } else {
                new XPopup.Builder(getActivity()).
                        asConfirm("提示","确定删除退出这个群吗？",()-> deleGroupBean())
                        .show();
            }
        });

        // The current nickname is trimmed and passed so the edit screen starts from the displayed
        // value.
        dataBinding.llNicheng.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putString("url","/editnicheng/fragment");
            bundle.putString("groupid",groupid);
            bundle.putString("nicheng",dataBinding.tvQunName.getText().toString().trim());
            ARouter.getInstance().build("/editnicheng/fragment")
                    .with(bundle).navigation();
        });

        // Writes the preference first and then reads it back, so the switch always shows the
        // stored value and not just the tap.
        dataBinding.checkNicheng.setOnClickListener(view -> {
            SharePreUtil.setShowNicheng(groupid);
            dataBinding.checkNicheng.setChecked(SharePreUtil.getShowNicheng(groupid));
        });

        // Both bus channels reload the group and its members when another screen posts true; a
        // false value is ignored.
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                findGroup();

            }
        });

        LiveDataBus.get().getChannel("refash_qun_niche", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                findGroup();

            }
        });

    }

    @Override
    protected void initData() {
     // Extras come from the hosting activity's intent. If there are none, groupid stays null and
     // the switches keep their layout defaults.
     Bundle  extras = getActivity().getIntent().getExtras();
        if(extras!=null) {
            groupid = extras.getString("otherid");
            groupName = extras.getString("groupName");
            // The local mute flag is shown at once. The observer below then replaces it with the
            // state RongIM reports, which maps DO_NOT_DISTURB to true.
            dataBinding.checkClosetip.setChecked( SharePreUtil.getDontDisturb(groupid));
            getConversationNotificationStatus(Conversation.ConversationType.GROUP,groupid).observe(GroupSettingFragment.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    dataBinding.checkClosetip.setChecked(aBoolean);
                }
            });
            getConversationIsOnTop(Conversation.ConversationType.GROUP,groupid).observe(GroupSettingFragment.this, aBoolean -> dataBinding.checkTop.setChecked(aBoolean));
            dataBinding.checkNicheng.setChecked(SharePreUtil.getShowNicheng(groupid));
            // adapter is created in initView, so this depends on initView having run first.
            adapter.setGroupId(groupid);
        }

        // userid is derived from this single snapshot. findGroup and getQroupFriend send it even
        // though findGroup checks the login again on its own.
        userInfo= SharePreUtil.getLogin();
        userid=userInfo==null?null:userInfo.getUserid();
    }

    /**
     * Fetches the group record, then chains into the member request only when the server reports
     * success. A missing login starts the login flow and sends nothing.
     */
    public void findGroup() {
        String URL = Api.BASE_URL + "/sounds/user/findGroup";
        UserInfo user = SharePreUtil.getLogin();
        if (user==null){
            OnekeyUtils.loginAuth();
            return;
        }
        // Hidden before the request so that, until the response proves ownership, the exit button
        // behaves as the member's leave action.
        dataBinding.btnExitGrpOther.setVisibility(View.GONE);
        OkHttpUtils
                .get()
                .url(URL)
                .addParams("groupid", groupid)
                .addParams("userid", userid)
                .addParams("token", user.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bean=GsonUtilss.fromCommJson(response);
// The return data is converted back to a string and parsed again into GroupsBean. A response that
// is not OK only shows the server message and leaves bean and the member list unchanged.
if(bean.isOk()){
                     GroupSettingFragment.this.bean= GsonUtilss.fromJson(bean.getReturnData().toString(),GroupsBean.class);

                     if(GroupSettingFragment.this.bean!=null){
                         // Caches the announcement under the group id. getData reads this cache on
                         // the next onResume, before the network answers.
                         SharePreUtil.putQunGgData( getActivity(),groupid,GroupSettingFragment.this.bean.getGroup().getGroupdesc());
                         dataBinding.tvGgContent.setText(GroupSettingFragment.this.bean.getGroup().getGroupdesc());
                         groupName=GroupSettingFragment.this.bean.getGroup().getGroupname();
                         dataBinding.txtGroupname.setText(groupName);
                         // Pushes the fresh name and avatar into RongIM's group info cache so chat
                         // views using that cache show the same values.
                         Group group3 = new Group(groupid, groupName, Uri.parse(GroupSettingFragment.this.bean.getGroup().getHsurl()));
                         RongUserInfoManager.getInstance().setGroupInfo(group3);
                         // Compares the logged-in user with the group creator. For the owner, the
                         // extra button appears and the exit button reads 解散群聊; otherwise the
                         // extra button stays hidden and the label is 删除并退出.
                         if(userid.equals(GroupSettingFragment.this.bean.getGroup().getCreator())){
                             dataBinding.btnExitGrpOther.setVisibility(View.VISIBLE);
                             dataBinding.btnExitGrp.setText("解散群聊");
                         }else{
                             dataBinding.btnExitGrpOther.setVisibility(View.GONE);
                             dataBinding.btnExitGrp.setText("删除并退出");
                         }
                     }
                       // Runs even when bean parsed to null, so the member grid can still load.
                       getQroupFriend(groupid);



}else{
    ToastUtil.showShortToast(bean.getReturnMsg());
}
                    }

                });

    }
    /**
     * Requests page 1 of the members with size groupNum, stores the result in allGroupUserList and
     * feeds it to the adapter.
     */
    public void getQroupFriend(String groupid) {
        String URL = Api.BASE_URL + "/sounds/user/findUserGroupInfo";
        OkHttpUtils
                .get()
                .url(URL)
                .addParams("pagenum", "1")
                .addParams("pagesize", "" + groupNum)
                .addParams("groupid", groupid)
                .addParams("userid", userid)
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean=GsonUtilss.fromCommJson(response);
                        if(bodyBean.isOk()){
                            // The TypeToken keeps the generic element type, so the list holds
                            // GroupInfoBean items and not raw maps.
                            Pages<GroupInfoBean> groupBean=GsonUtilss.fromJson(bodyBean.getReturnData().toString(),new TypeToken<Pages<GroupInfoBean>>(){});
                            allGroupUserList = (ArrayList<GroupInfoBean>) groupBean.getList();

                            // Finds the current user's own entry and shows its group nickname in
                            // the nickname row. If the user is absent, the row keeps its previous
                            // text.
                            for (GroupInfoBean bean1:allGroupUserList){
                                if (bean1.getUserid().equals(userid)){
                                    dataBinding.tvQunName.setText(bean1.getNickname());
                                }
                            }
                            if (null!=allGroupUserList) {

                                // The member list goes to both adapter slots before the trailing
                                // entries below are added.
                                adapter.setNewData(allGroupUserList);
                                adapter.setAllData(allGroupUserList);
                                // After the real members, a GroupInfoBean with type code 1 is
                                // always appended. A second one with code 2 is appended only for
                                // the group creator, and only when bean is already loaded.
                                adapter.addData(new GroupInfoBean(1, "1"));
                                //群主
                                if (null != bean) {
                                    if (userid.equals(bean.getGroup().getCreator())) {
                                        adapter.addData(new GroupInfoBean(2, "1"));
                                    }
                                }
                            }
                        }else{
                            ToastUtil.showShortToast(bodyBean.getReturnMsg() );
                        }


                    }

                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached announcement at once, then findGroup replaces it with the server value.
        // The group is refreshed every time the screen resumes.
        dataBinding.tvGgContent.setText(getData());
        findGroup();

    }
    /**
     * Returns the announcement that findGroup last stored for this group id.
     */
    public String getData() {
        return SharePreUtil.getQunGgData(getContext(),groupid);
    }

    /**
     * Runs the dissolve request the owner confirmed from the exit button. It needs a login,
     * otherwise the login flow starts.
     */
    public void quitGroupBean() {
        UserInfo login = SharePreUtil.getLogin();
        if (login == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        // Only when the server reports OK is local state torn down. A server refusal shows its
        // message and keeps the screen open.
        NetDalsalinUtils.dismissGroup(groupid,login,new DalsalinCallBack<BodyBean>(BodyBean.class,getActivity()) {
            @Override
            public void myError(Call call, Exception e, int id) {
               ToastUtil.showShortToast("操作失败");
            }

            @Override
            public void onResponse(BodyBean response, int id) {
                if (response.isOk()){
                    // Teardown order: clear message history, post the finish event, delete the
                    // local chat list row, signal DELFRIEND, remove the RongIM conversation, then
                    // close this activity.
                    delHistoryMessage(groupid);
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                    memberEntity.setType(2);
                    memberEntity.setMessagetype("finish");
                    // The posted entity carries type 2 and message type "finish". EventBus
                    // subscribers receive it as a plain event, and it is not stored in the
                    // database.
                    EventBus.getDefault().post(memberEntity);

                    DbManager.getInstance(getActivity()).getChatListDao().deleteChatByOtherid(groupid);

                    LiveDataBus.get().getChannel(Utils.DELFRIEND).setValue(true);

                    clearConversationAndMessage(groupid, Conversation.ConversationType.GROUP);
                    activity.finish();
                }else{
                    ToastUtil.showShortToast(response.getReturnMsg());
                }
            }
        });
    }



    /**
     * Posts the leave request for the current login. Unlike quitGroupBean, the local cleanup below
     * runs whatever the server answers.
     */
    public void deleGroupBean() {

        String URL = Api.BASE_URL + "/sounds/im/quitGroup";
        UserInfo cacheLogin = SharePreUtil.getLogin();
        if (cacheLogin==null){
            OnekeyUtils.loginAuth();
            return;
        }
        OkHttpUtils
                .post()
                .url(URL)
                .addParams("groupid", groupid)
                .addParams("userid", cacheLogin.getUserid())
                .addParams("token", cacheLogin.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        // History and the RongIM conversation are cleared before the result is
                        // checked, so they are gone even if the server refused.
                        delHistoryMessage(groupid);
                        clearConversationAndMessage(groupid, Conversation.ConversationType.GROUP);
                        // Both branches run the same steps: the finish event, deleting the chat
                        // row, the DELFRIEND signal, and closing the screen.
                        if(bodyBean.isOk()){
                            ChatMemberEntity memberEntity = new ChatMemberEntity();
                            memberEntity.setType(2);
                            memberEntity.setMessagetype("finish");
                            EventBus.getDefault().post(memberEntity);

                            DbManager.getInstance(getActivity()).getChatListDao().deleteChatByOtherid(groupid);

                            LiveDataBus.get().getChannel(Utils.DELFRIEND).setValue(true);


                            activity.finish();
                        }else{
                            ChatMemberEntity memberEntity = new ChatMemberEntity();
                            memberEntity.setType(2);
                            memberEntity.setMessagetype("finish");
                            EventBus.getDefault().post(memberEntity);

                            DbManager.getInstance(getActivity()).getChatListDao().deleteChatByOtherid(groupid);

                            LiveDataBus.get().getChannel(Utils.DELFRIEND).setValue(true);


                            activity.finish();
                        }

                    }

                });



    }
    /**
     * 生成二维码
     */
    public void getCard(String s) {
        String URL = Api.BASE_URL + "/sounds/sys/getQrcodeInfo";
        // Opens the loading dialog that each callback below dismisses.
        showDialog();
        OkHttpUtils
                    .get()
                    .url(URL)
                    .addParams("content", s)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                            dismissDialog();
                            ToastUtil.showShortToast(e.getMessage() );
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            dismissDialog();
                            MyLogger.d("xx" + response);
                            BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            // Needs both an OK response and the loaded group record, because the
                            // card shows the group's name and avatar URL from bean. Either missing
                            // gives the failure toast.
                            if (bodyBean.isOk() && bean != null) {

                                myCardViewDialog = new MyCardViewDialog(getActivity());
                                myCardViewDialog.setGroupeData(groupid,groupName,bean.getGroup().getHsurl());
                                // The return data is a Base64 string that Base64Utils turns into
                                // the QR bitmap shown on the card.
                                myCardViewDialog.setContent(Base64Utils.base64ToBitmap(bodyBean.getReturnData().toString()));
                                new XPopup.Builder(getActivity())
                                        .hasStatusBarShadow(true)
                                        .asCustom(myCardViewDialog)
                                        .show();
                            } else {
                                ToastUtil.showShortToast("操作失败" );
                            }

                        }

                    });


            }

    /**
     * 删除聊天内容
     *
     * @param targetId 会话 ID
     */
    public  void delHistoryMessage(String targetId) {
        // Clears the local messages first. Both callbacks are empty, so the outcome is not
        // reported.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Also deletes the server-side history for the group up to the current time, so messages
        // do not come back from the server. A null callback means the result is not reported.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.GROUP, targetId, System.currentTimeMillis(), null);
    }

    /**
     * 判断该会话是否是会话置顶
     *
     * @param targetId         会话 Id
     * @param conversationType 会话类型
     */
    public  LiveData<Boolean> getConversationIsOnTop(Conversation.ConversationType conversationType, String targetId) {
        // The LiveData starts with no value and gets one value once RongIM answers. Observers see
        // nothing before that.
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    // postValue can be called from any thread and delivers on the main thread. A
                    // missing conversation counts as not pinned, as does an SDK error.
                    result.postValue(conversation.isTop());
                } else {
                    result.postValue(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * 设置该会话是否消息提醒
     *
     * @param conversationType 会话类型
     * @param targetId         会话 Id
     * @param isNotify         是否提醒
     */
    public  LiveData<Boolean> setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, final boolean isNotify) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Maps the flag to the RongIM status: true gives NOTIFY and false gives DO_NOT_DISTURB.
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, isNotify ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                if (status.getValue() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.getValue()) {
                    result.postValue(true);
                } else {
                    result.postValue(true);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * 获取会话消息提醒的状态
     *
     * @param conversationType 会话类型
     * @param targetId         会话 Id
     */
    public  LiveData<Boolean> getConversationNotificationStatus(Conversation.ConversationType conversationType,
                                                                       String targetId) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                // Returns true for do not disturb, matching the checkClosetip switch. Any other
                // status or an error gives false.
                if (status.getValue() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.getValue()) {
                    result.postValue(true);
                } else {
                    result.postValue(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * 设置会话置顶
     *
     * @param targetId         会话 Id
     * @param conversationType 会话类型
     * @param isTop            是否置顶
     */
    public  LiveData<Boolean> setConversationToTop(Conversation.ConversationType conversationType, String targetId, final boolean isTop) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The LiveData gets RongIM's success value, or false on error. The caller in initView does
        // not observe it.
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                result.setValue(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * 清除会话和消息
     */
    public void clearConversationAndMessage(final String targetId, final Conversation.ConversationType conversationType) {
        // Three steps in sequence: look up the conversation, clear its messages, and only after
        // that remove it. An error at either of the first two steps ends the chain and the
        // conversation stays listed.
        RongIM.getInstance().getConversation(conversationType, targetId,
                new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                    RongIM.getInstance().removeConversation(conversationType, targetId, null);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                }
        );
    }
}
