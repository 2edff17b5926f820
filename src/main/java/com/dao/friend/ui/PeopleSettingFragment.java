/*
 * Shows and edits the settings of one private chat with a friend. The friend id comes from the
 * host activity's intent extras. The header (avatar, nickname and id) is filled from the locally
 * stored chat-list row, and the mute, blacklist and pin checkboxes are set from per-friend
 * SharePreUtil flags. Mute and pin clicks call a SharePreUtil setter, read the flag back into the
 * checkbox and then send it to RongIM. Blacklisting, friend deletion and history clearing each
 * need a confirmation dialog and then go to the server or to RongIM plus the local database. The
 * LiveData helpers at the bottom turn RongIM callbacks into true/false values that arrive later.
 */
package com.dao.friend.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentPeopleSettingBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

@Route(path = "/peoplesetting/fragment")
public class PeopleSettingFragment extends BaseNoModelFragment<FragmentPeopleSettingBinding> {
    /**
     * Friend's user id from the "frienduserid" extra. It stays null when the activity has no
     * extras, and every database, SharePreUtil, RongIM and server call below is keyed by it.
     */
    private String frienduserid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_people_setting;
    }

    @Override
    protected void initView() {
   setTitle("聊天信息");
        // Reads the host activity's intent rather than fragment arguments, so the activity itself
        // must be started with the "frienduserid" extra.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
           frienduserid= bundle.getString("frienduserid");
        }
        // The right-hand toolbar icon belongs to the activity layout. It is given the more icon
        // but then hidden, and its click listener does nothing.
        final ImageView imageView = activity.findViewById(R.id.app_right);
        imageView.setImageResource(R.mipmap.icon_more);
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> {
        });

        // When no chat-list row exists for this friend, the header keeps its layout defaults and
        // pin clicks update only SharePreUtil and RongIM, not the database.
        ChatListEntity entity = DbManager.getInstance(getContext()).getChatListDao().getChatListByFid(frienduserid);

        if (entity != null) {
            Glide.with(getActivity()).load(entity.getHeader()).into(dataBinding.image);
            dataBinding.tvName.setText("昵称：" + entity.getOthername());
            dataBinding.tvNameNew.setText("昵称：" + entity.getOthername());
            dataBinding.tvId.setText("道来号：" + entity.getOtherid());
        }
        // All three checkbox states come from flags stored on this device, not from RongIM or the
        // server.
        dataBinding.checkClosetip.setChecked(SharePreUtil.getDontDisturb(frienduserid));
        dataBinding.checkBlack.setChecked(SharePreUtil.getBlick(frienduserid));
        dataBinding.checkTop.setChecked(SharePreUtil.getDingDisturb(frienduserid));

        // Opens the group-creation screen inside the generic native activity, passing the route as
        // "url" and this friend as "userid".
        dataBinding.imageAddPeople.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("url", "/friendcreate_group/fragment");
            b.putString("userid", frienduserid);
            ARouter.getInstance().build("/native/activity").with(b).navigation();
        });

        dataBinding.checkClosetip.setOnClickListener(v -> {
            // The click has already toggled the box, but the stored flag wins because it is read
            // back after setDontDisturb. The inverse is sent because a checked box means muted,
            // while setConversationNotificationStatus takes true for notify. For example, flag
            // true gives a checked box, so isOpen is false and RongIM gets DO_NOT_DISTURB.
            SharePreUtil.setDontDisturb(frienduserid);
            dataBinding.checkClosetip.setChecked(SharePreUtil.getDontDisturb(frienduserid));
            setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, frienduserid, !dataBinding.checkClosetip.isChecked());
        });
        dataBinding.checkTop.setOnClickListener(v -> {
            SharePreUtil.setDingDisturb(frienduserid);

            // The database row follows the box's clicked state: top becomes 1 with createTime set
            // to now, or 0 with createTime left unchanged. Only afterwards is the box reset from
            // the stored flag, and that re-read value is what RongIM receives.
            if (entity != null) {
                if (dataBinding.checkTop.isChecked()) {
                    entity.setTop(1);
                    entity.setCreateTime(System.currentTimeMillis());
                    DbManager.getInstance().getChatListDao().updateChatListEntity(entity);
                } else {
                    entity.setTop(0);
                    DbManager.getInstance().getChatListDao().updateChatListEntity(entity);
                }
            }

            dataBinding.checkTop.setChecked(SharePreUtil.getDingDisturb(frienduserid));
            setConversationToTop(Conversation.ConversationType.PRIVATE, frienduserid, dataBinding.checkTop.isChecked());
        });

                dataBinding.reClear.setOnClickListener(v ->{
                    // The message clearing itself runs in clearMessage, and only after the user
                    // confirms.
                    new XPopup.Builder(getActivity())
                            .asConfirm("提示", "确定删除消息吗？",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                            clearMessage();

                                        }
                                    }).show();

                });

                dataBinding.reToushu.setOnClickListener(v -> {
                    //                投诉

                    if (SharePreUtil.getLogin() == null) {
                        // Reporting needs a logged-in user; without one, the login screen is
                        // opened in the native activity instead.
                        ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();

                    } else {

                        ReportListViewDialog reportListViewDialog = new ReportListViewDialog(getContext());
                        // Tags the report dialog with the user-report source type and this
                        // friend's id.
                        reportListViewDialog.setSourcetype(Utils.jubao_user,frienduserid);
                        new XPopup.Builder(getContext())
                                .hasStatusBarShadow(true)
                                .asCustom(reportListViewDialog).show();
                    }
                });
            //删除好友
             dataBinding.btnDelFriend.setOnClickListener(v -> {
                 new XPopup.Builder(getActivity())
                         .asConfirm("提示", "确定删除吗？",
                                 new OnConfirmListener() {
                                     @Override
                                     public void onConfirm() {
                                         // The loading dialog shown here is dismissed by
                                         // delPeoInfo's callbacks, on both error and response.
                                         showDialog();
                                         delPeoInfo(frienduserid);

                                     }
                                 }).show();
             });


                 //添加到黑名单
                  dataBinding.checkBlack.setOnClickListener(v -> {
                      // Unlike the other boxes, this click never writes the flag. The box is reset
                      // from SharePreUtil, so an already blacklisted friend only gets a toast.
                      // Otherwise the box stays unchecked until addBlack succeeds, and cancelling
                      // the dialog leaves it unchecked.
                      dataBinding.checkBlack.setChecked(SharePreUtil.getBlick(frienduserid));
                      if (dataBinding.checkBlack.isChecked()) {
                          ToastUtil.showShortToast("该好友已经在黑名单里面了");
                      } else {
                          new XPopup.Builder(getActivity())
                                  .asConfirm("提示", "确定添加到黑名单吗？",
                                          new OnConfirmListener() {
                                              @Override
                                              public void onConfirm() {

                                                  addBlack(frienduserid);

                                              }
                                          }).show();
                      }


                  });


            }

    /**
     * All setup happens in initView; nothing is loaded here.
     */
    @Override
    protected void initData() {


    }

    /**
     * Clears RongIM history first, then observes this friend's chat member rows and deletes each
     * one by its chatmemberid. The observer stays registered while this fragment's lifecycle is
     * active, so every later emission of that LiveData deletes its rows again, not just the first.
     * An empty list deletes nothing.
     */
    public void clearMessage() {
       delHistoryMessage(frienduserid);
        DbManager.getInstance(getActivity()).getChatMemberDao().getChatMember(frienduserid).observe(this, new Observer<List<ChatMemberEntity>>() {
            @Override
            public void onChanged(List<ChatMemberEntity> chatMemberEntities) {
                for(ChatMemberEntity chatMemberEntity:chatMemberEntities){
                    DbManager.getInstance(getContext()).getChatMemberDao().deleteChatMember(chatMemberEntity.getChatmemberid());

                }
            }
        });

    }

    //删除消息
    public void delHistoryMessage(String targetId) {

        //        清除融云本地聊天记录
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            // Both outcomes of the local clear are ignored, so the screen gives no feedback either
            // way.
            @Override
            public void onSuccess(Boolean aBoolean) {


            }


            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Remote history up to the current time is cleared as well; the null callback means its
        // result is not reported.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, System.currentTimeMillis(), null);


    }

    /**
     * Posts the friend id together with the logged-in user's id and token. The login is read
     * without a null check, so a user must be logged in. The response is parsed with
     * GsonUtilss.fromCommJson.
     */
    public void delPeoInfo(final String frienduserid) {
        String url = Api.BASE_URL + "/sounds/im/delFriend";
        UserInfo login = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("frienduserid", frienduserid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A network failure dismisses the loading dialog and toasts the exception
                        // message.
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // On success the host activity closes, but the toast below still runs,
                            // so the server's return message is shown whether or not the call
                            // succeeded.
                            activity.finish();

                        }

                        ToastUtil.showShortToast(bodyBean.getReturnMsg());

                    }
                });
    }

    /**
     * Sends the same request shape as delPeoInfo to the blacklist endpoint but parses the reply
     * with GsonUtils.fromLocalJson. The blacklist flag is stored, and the box re-read, only when
     * the server reports success.
     */
    public void addBlack(final String frienduserid) {
        String url = Api.BASE_URL + "/sounds/im/addBlack";
        UserInfo login = SharePreUtil.getLogin();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("frienduserid", frienduserid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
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
                            // The flag is written only after server success, so a failed request
                            // leaves both the flag and the box unchanged.
                            SharePreUtil.setBlick(frienduserid);
                            dataBinding.checkBlack.setChecked(SharePreUtil.getBlick(frienduserid));


                        }else{
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());

                        }


                    }
                });
    }


    //获取会话置顶状态
    public LiveData<Boolean> getConversationIsOnTop(Conversation.ConversationType conversationType, String targetId) {

        final MutableLiveData<Boolean> resultTop = new MutableLiveData<>();

        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A missing conversation and a failed lookup both report false, so false does not
                // tell "not pinned" apart from "unknown".
                if (conversation != null && conversation.isTop()) {
                    resultTop.postValue(true);
                } else {
                    resultTop.postValue(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                resultTop.postValue(false);


            }
        });
        return resultTop;

    }


    //设置当前会话消息通知状态,true-可以通知，false-不可以通知
    public LiveData<Boolean> setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, final boolean isOpen) {

        final MutableLiveData<Boolean> resultNotify = new MutableLiveData<>();
        // isOpen true maps to NOTIFY and false to DO_NOT_DISTURB. The returned LiveData later
        // receives true on success and false on error, not the status itself.
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, (isOpen ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                resultNotify.postValue(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                resultNotify.postValue(false);
            }
        });
        return resultNotify;
    }

    public LiveData<Boolean> setConversationToTop(Conversation.ConversationType conversationType, final String targetId, boolean isTop) {


        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        // As with the two helpers above, the value arrives only after RongIM calls back, so
        // callers must observe the LiveData rather than read it at once.
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                result.setValue(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                result.setValue(false);

            }
        });

        return result;

    }
}
