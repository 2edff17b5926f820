/*
 * Shows the settings screen for a private chat with one friend, reading the friend id and title
 * from the host activity's intent. The friend's profile comes from the server, and the mute and
 * pin states are read from RongIM into LiveData that the check boxes observe. User actions either
 * write back to RongIM (mute, pin, clear history), call the server (delete friend, blacklist),
 * open a complaint dialog, or navigate through ARouter. The frienduserid and title fields are
 * shared by all handlers, and title is overwritten by the server nickname. The blacklist state
 * lives in SharePreUtil and is only set after the server confirms.
 */
package com.dalsalin.appeal.friend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentPeopleSettingBinding;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PeopleSettingFragment extends BaseNoModelFragment<FragmentPeopleSettingBinding> {

    /**
     * Friend's user id from the host activity's intent extras; it stays null when the activity was
     * started without extras, and every request and route below then carries null.
     */
    private String frienduserid;
    /**
     * Display name: starts as the intent's title extra and is replaced by the server nickname once
     * findUserById succeeds; the ""+title concatenation renders a null title as the text "null".
     */
    private String title;

    @Override
    protected int onCreate() {
        return R.layout.fragment_people_setting;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        setTitle("聊天信息");
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            frienduserid = extras.getString("frienduserid");
            title = extras.getString("title");
        }
        // The right toolbar button belongs to the host activity; it gets an icon but stays hidden
        // on this screen.
        ImageView ivRight = activity.findViewById(R.id.app_right);
        ivRight.setImageResource(R.mipmap.icon_more);
        ivRight.setVisibility(View.GONE);
        //显示好友信息
        findUserById(frienduserid);
        dataBinding.tvName.setText(""+title);
        dataBinding.tvNameNew.setText(""+title);//备注的名字
        dataBinding.tvId.setText("云聊号："+frienduserid);
        dataBinding.checkBlack.setChecked(SharePreUtil.getBlick(frienduserid));

        // Both toggles start from RongIM's stored state, posted into fresh LiveData, so the boxes
        // update after the view appears and a failed lookup leaves them unchecked.
        getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,frienduserid).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dataBinding.checkClosetip.setChecked(aBoolean);
            }
        });
        getConversationIsOnTop(Conversation.ConversationType.PRIVATE,frienduserid).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dataBinding.checkTop.setChecked(aBoolean);
            }
        });

        //跳转通讯录
        dataBinding.imageAddPeople.setOnClickListener(view -> {
            // Opens the generic /native/activity route with the target fragment path under "url"
            // and the current friend id.
            Bundle bundle=new Bundle();
            bundle.putString("url","/creategroup/fragment");
            bundle.putString("frienduserid",frienduserid);
            ARouter.getInstance().build("/native/activity")
                    .withString("url","/creategroup/fragment")
                    .with(bundle)
                    .navigation();
        });

        // A checked box means do-not-disturb. The click has already flipped the box, so passing
        // its negated state asks RongIM for NOTIFY when it was just unchecked and DO_NOT_DISTURB
        // when just checked; the returned LiveData is not observed.
        dataBinding.checkClosetip.setOnClickListener(view -> {
            setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,frienduserid,!dataBinding.checkClosetip.isChecked());
        });

        // Pinning follows the box's new checked state directly.
        dataBinding.checkTop.setOnClickListener(view -> {
            setConversationToTop(Conversation.ConversationType.PRIVATE,frienduserid,dataBinding.checkTop.isChecked());
        });

        //清除聊天记录
        dataBinding.reClear.setOnClickListener(view -> {
            new XPopup.Builder(getActivity())
                    .asConfirm("提示", "确定删除消息吗？",
                            () -> clearMessage())
                    .show();
        });

        //点击投诉
        dataBinding.reToushu.setOnClickListener(view -> {
            // Filing a complaint needs a stored login; without one the one-key login flow starts
            // and no dialog opens.
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            ReportListViewDialog dialog=new ReportListViewDialog(getContext());
            dialog.setSourcetype(Utils.jubao_user,frienduserid);
            new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true)
                    .asCustom(dialog)
                    .show();
        });
        //删除好友
        dataBinding.btnDelFriend.setOnClickListener(view -> new XPopup.Builder(getActivity())
                .asConfirm("提示", "确定删除吗？",
                        () -> {
                            // The progress dialog opened here is closed in both delPeoInfo
                            // callbacks.
                            showDialog();
                            delPeoInfo(frienduserid);
                        })
                .show());

        //点击加入黑名单
        dataBinding.checkBlack.setOnClickListener(view -> {
            // A CheckBox toggles before this listener runs; resetting it to the stored flag undoes
            // that, so the box only turns checked after addBlack gets a successful reply. Once the
            // flag is stored, a click only shows the toast.
            dataBinding.checkBlack.setChecked(SharePreUtil.getBlick(frienduserid));
            if (SharePreUtil.getBlick(frienduserid)) { // the box has already toggled: ask what was stored
                ToastUtil.showShortToast("该好友已经在黑名单里面了");
                return;
            }
            new XPopup.Builder(getActivity())
                    .asConfirm("提示", "确定添加到黑名单吗？",
                            () -> addBlack(frienduserid))
                    .show();
        });
        //跳转查看用户信息
        dataBinding.llInfo.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putString("userid",frienduserid);
            bundle.putString("url","/userge/fragment");
            ARouter.getInstance().build("/native/activity")
                    .with(bundle)
                    .navigation();
        });

        //刷新备注名
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, call -> {
            // Only a true event refreshes. findUserById is asynchronous, so the setText calls
            // right after it show the current title, and the new nickname arrives later through
            // its own callback.
            if (call) {
                findUserById(frienduserid);
                dataBinding.tvName.setText(""+title);
                dataBinding.tvNameNew.setText(""+title);//备注的名字
            }
        });

    }


    /**
     * 2.根据userid获取用户信息
     *
     * @param userid
     */
    public void findUserById(String userid) {
        // The friend id is appended unencoded, and the caller's userid is added only when a login
        // with a non-empty id is stored; friend 42 with login 7 gives
        // .../findUser?frienduserid=42&userid=7.
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userid;
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserid())) {
            url += "&userid=" + userInfo.getUserid();
        }
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                // On success the avatar loads with the application context, high priority and full
                // disk caching, and the nickname becomes the shown title; failures only toast the
                // server message or the exception message.
                if (bodyBean.isOk()) {
                    UserInfo userInfo = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                    Glide.with(BaseApp.getApp().getAppContext())
                            .load(userInfo.getHsurl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(dataBinding.image);

                    title=userInfo.getNickname();
                    dataBinding.tvName.setText(""+title);
                    dataBinding.tvNameNew.setText(""+title);//备注的名字

                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }


    /**
     * 清空消息
     */
    public void clearMessage(){
        // Clearing has two parts: RongIM history, then local chat member rows for this friend.
        // Neither is awaited before the toast below.
        delHistoryMessage(frienduserid);
        // The DAO query is read once, and every ChatMemberEntity returned for this friend id is
        // deleted by its chatmemberid.
        observeOnce(DbManager.getInstance(getActivity()).getChatMemberDao().getChatMember(frienduserid), chatMemberEntities -> {
            for (ChatMemberEntity messageEntity : chatMemberEntities) {
                DbManager.getInstance(getContext()).getChatMemberDao()
                        .deleteChatMember(messageEntity.getChatmemberid() );
            }
        });

        ToastUtil.showShortToast("删除数据成功");
    }

    /**
     * Delivers only the first value from liveData to observer. Removing itself before forwarding
     * matters because the deletions in clearMessage can make the query emit again, which would
     * otherwise rerun the delete loop. The registration is tied to this fragment's lifecycle, so
     * nothing is delivered if the fragment is destroyed first.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(this, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                liveData.removeObserver(this);
                observer.onChanged(t);
            }
        });
    }

    /**
     * 这个方法会将本地消息和服务器上消息同时清除
     * @param targetId
     */
    public void delHistoryMessage(String targetId){

        // The local clear uses empty callbacks, so its outcome is not reported; the remote clear
        // below removes server history up to the current time with no callback.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

        });

        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, System.currentTimeMillis(), null);

    }

    //刪除联系人及聊天记录
    public void delPeoInfo(String frienduserid) {
        // Expects a stored login, since userid and token are read from it without a null check.
        String url = Api.BASE_URL + "/sounds/im/delFriend";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("frienduserid", frienduserid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        T.showShort(getActivity(), e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        // On success, history is cleared, a ChatMemberEntity with type 2 and
                        // messagetype "finish" is posted on EventBus for other subscribers, and
                        // the host activity closes. The server's return message is toasted in both
                        // branches.
                        if (bodyBean.isOk()) {
                            delHistoryMessage(frienduserid);//删除聊天的记录

                            ChatMemberEntity exitGroupMsg = new ChatMemberEntity();
                            exitGroupMsg.setType(2);
                            exitGroupMsg.setMessagetype("finish");
                            EventBus.getDefault().post(exitGroupMsg);
                            activity.finish();

                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }
                });

    }

    /**
     * 添加到到黑名单
     *
     * @param frienduserid
     */
    public void addBlack(String frienduserid) {
        // Same login precondition as delPeoInfo; this reply is parsed with GsonUtils.fromLocalJson
        // rather than the GsonUtilss helper the other requests use.
        String url = Api.BASE_URL + "/sounds/im/addBlack";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("frienduserid", frienduserid)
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
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bodyBean.isOk()) {
                            ToastUtil.showShortToast("添加成功");
                            // The blacklist flag is stored locally only after the server confirms,
                            // and the check box is then re-read from that flag.
                            SharePreUtil.setBlick(frienduserid);
                            dataBinding.checkBlack.setChecked(SharePreUtil.getBlick(frienduserid));

                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });

    }

    /**
     * 获取会话是否置顶
     *
     * @param conversationType 会话类型。
     * @param targetId         根据不同的 conversationType，可能是聊天 ID 或讨论组 ID。
     */
    public LiveData<Boolean> getConversationIsOnTop(Conversation.ConversationType conversationType, String targetId) {
        // postValue lets the RongIM callback publish; a missing conversation and any error both
        // read as not pinned.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    liveData.postValue(conversation.isTop());
                } else {
                    liveData.postValue(false);
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                liveData.postValue(false);
            }

        });
        return liveData;

    }

    //设置会话消息提醒的状态
    public LiveData<Boolean> setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, boolean isStatus) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // isStatus true maps to NOTIFY and false to DO_NOT_DISTURB; the posted value turns that
        // back into the check box meaning, true when the resulting status is DO_NOT_DISTURB, and
        // an error posts false.
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, isStatus? Conversation.ConversationNotificationStatus.NOTIFY: Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus.getValue() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.getValue()) {//消息免打扰
                    liveData.postValue(true);
                } else {//已开启消息通知
                    liveData.postValue(false);

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                liveData.postValue(false);
            }
        });
        return liveData;

    }

    /**
     * 会话置顶
     *
     * @param conversationType 会话类型。
     * @param targetId         根据不同的 conversationType，可能是群组 ID，聊天室 ID，用户 ID 或者讨论组 ID
     * @param isTop            true : 将该会话置顶。 false: 取消置顶。
     */
    public LiveData<Boolean> setConversationToTop(Conversation.ConversationType conversationType, String targetId, boolean isTop) {
        // Posts true on success and false on error, whether pinning or unpinning was asked.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop,new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                liveData.setValue(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                liveData.setValue(false);
            }
        });
        return liveData;
    }

    /**
     * 获取会话消息提醒的状态
     *
     * @param conversationType 会话类型。
     * @param targetId         根据不同的 conversationType，可能是聊天 ID、群组 ID 或聊天室 ID。
     * @return
     */
    public LiveData<Boolean> getConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId) {
        // true means do-not-disturb, matching checkClosetip's checked state; errors default to
        // false, so the box shows notifications as on.
        final MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus.getValue() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.getValue()) {//消息免打扰
                    mutableLiveData.postValue(true);
                } else {//已开启消息通知
                    mutableLiveData.postValue(false);

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                mutableLiveData.postValue(false);

            }
        });
        return mutableLiveData;

    }


}
