/*
 * Shows another user's profile screen, chosen by the injected otherid, and offers chat, calls,
 * reporting, remarks, recommending and adding as a friend. initData fetches the profile from
 * findUser, parses it into the shared userInfo field and binds it to the layout. Each onResume
 * then either shows the logged-in user's own record (type "2") or asks the isfriend endpoint and
 * switches the layout between friend and non-friend views. Most click handlers read userInfo, so
 * they depend on that fetch, or the type "2" branch, having filled it first. A LiveDataBus channel
 * triggers a profile reload, and an EventBus "finish" message closes the host activity.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentImPeopleInfoBinding;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ReportViewDialog;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImPeopleInfoFragment extends BaseNoModelFragment<FragmentImPeopleInfoBinding> {
    /**
     * Id of the profile being shown; used as the request parameter, the do-not-disturb key, and
     * the chat and call target.
     */
    @Autowired
    public String otherid;
    /**
     * Compared with "2" in onResume via type.equals, so it must be set before the fragment
     * resumes.
     */
    @Autowired
    public String type;
    /**
     * Profile returned by findUser, or the logged-in user when type is "2"; read by most click
     * handlers and by the binding.
     */
    UserInfo userInfo;
    @Autowired
    Boolean apply = false;

    @Override
    protected int onCreate() {
        return R.layout.fragment_im_people_info;
    }

    @Override
    protected void initView() {

        setTitle("道友信息");

        // The checkbox mirrors a per-user do-not-disturb flag stored in SharePreUtil under
        // otherid.
        dataBinding.checkClosetip.setChecked(SharePreUtil.getDontDisturb(otherid));
        dataBinding.checkClosetip.setOnClickListener(view -> {
            // setDontDisturb receives only the id, so the box is re-read from storage afterward to
            // match the stored flag rather than the click's own toggle.
            SharePreUtil.setDontDisturb(otherid);
            dataBinding.checkClosetip.setChecked(SharePreUtil.getDontDisturb(otherid));
        });

        dataBinding.tvToushu.setOnClickListener(view -> {
            // Reporting needs a login; without one, it starts the one-key login and shows no
            // dialog.
            if(SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }

            ReportViewDialog reportViewDialog = new ReportViewDialog(getContext());
            reportViewDialog.setSourcetype(Utils.jubao_user,otherid);
            new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true)
                    .asCustom(reportViewDialog)
                    .show();
        });

        //修改备注
        dataBinding.tvBeizhu.setOnClickListener(view -> {
            // "/native/activity" is a generic host that opens the page named in "url"; the current
            // remark is passed as "name" to prefill the editor.
            Bundle bundle = new Bundle();
            bundle.putString("url","/updateFriendremark/fragment");
            bundle.putString("name",userInfo.getRemark());
            bundle.putString("friendid",otherid);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        //推荐给好友
        dataBinding.tvTuijian.setOnClickListener(view -> {
            // Type 4 and the cart* entries describe the profile card that the friend picker sends
            // to the chosen friend.
            Bundle bundle = new Bundle();
            bundle.putString("url","/selectfriend/fragment");
            bundle.putString("titles","选择好友");
            bundle.putInt("type",4);
            bundle.putString("carid",userInfo.getUserid());
            bundle.putString("cartTitle",userInfo.getNickname());
            bundle.putString("cartContent","道来号："+userInfo.getUserid());
            bundle.putString("cartImage",userInfo.getHsurl());
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        dataBinding.llIm.setOnClickListener(view -> {
            // Utils.ImsYS selects the local chat list with "/chat/fragment"; otherwise the Rong IM
            // private conversation is opened.
            if(Utils.ImsYS){
                ChatListEntity chatListEntity = new ChatListEntity();
                // This local variable is the logged-in user (the owner of the chat-list row),
                // while this.userInfo is the profile being viewed.
                UserInfo userInfo = SharePreUtil.getLogin();
                chatListEntity.setType(ChatListEntity.typepeople);
                chatListEntity.setTitle(this.userInfo.getNickname());
                chatListEntity.setMessage("  ");
                chatListEntity.setUserid(userInfo.getUserid());
                chatListEntity.setOtherid(otherid);
                chatListEntity.setOthername(this.userInfo.getNickname());
                chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
                chatListEntity.setHeader(this.userInfo.getHsurl());

                // Upserts by otherid: an existing row's chatid is copied so the update replaces
                // that row instead of inserting a second conversation for the same user.
                ChatListEntity chatListByFid = DbManager.getInstance(getContext()).getChatListDao().getChatListByFid(otherid);
                    if (chatListByFid == null){
                        DbManager.getInstance(getContext()).getChatListDao().insertChatListEntity(chatListEntity);
                    }else {
                        chatListEntity.setChatid(chatListByFid.getChatid());
                        DbManager.getInstance(getContext()).getChatListDao().updateChatListEntity(chatListEntity);
                    }

                Bundle bundle = new Bundle();
                bundle.putString("otherid", this.userInfo.getUserid());
                ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();
            }else {
                Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
                String title = this.userInfo.getNickname();
                io.rong.imlib.model.UserInfo mRongUserInfo = new io.rong.imlib.model.UserInfo(otherid,
                        title, Uri.parse(this.userInfo.getHsurl()));
                // Refreshing Rong's user cache first makes the conversation show this profile's
                // nickname and avatar.
                RongIM.getInstance().refreshUserInfoCache(mRongUserInfo);
                RongIM.getInstance().startConversation(getActivity(), mConversationType, otherid, title, null);
            }
        });


        dataBinding.llShipin.setOnClickListener(view -> {
            new XPopup.Builder(getActivity()).asBottomList("提示", new String[]{"语音通话", "视频通话"},
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Positions follow the list order: 0 is "语音通话" (audio) and 1 is "视频通话"
                            // (video).
                            switch (position){
                                case 0:
                                    //音频
                                    RongCallKit.startSingleCall(getActivity(), otherid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                                    break;
                                case 1:
                                    //视频
                                    RongCallKit.startSingleCall(getActivity(), otherid, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                                    break;
                            }
                        }
                    })
                    .show();
        });
        dataBinding.btnAddFriends.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("friendid",otherid);
            bundle.putString("url", "/addverification/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        dataBinding.tvMoreMessage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url","/more_info/activity");
            bundle.putString("friendid",otherid);
            // The signature is passed under the key "qianmian" for the more-info page.
            bundle.putString("qianmian",userInfo.getSign());
            ARouter.getInstance().build("/more_info/activity").with(bundle).navigation();
        });

        // Reloads the profile when true arrives on "refash_remark", so an edited remark shows up;
        // the observation is tied to this fragment's lifecycle.
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean == true){
                    getUserInfo(otherid);
                }
            }
        };

        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this,observer);

    }

    @Override
    protected void initData() {
        getUserInfo(otherid);
    }

    /**
     * Asks whether otherid is a friend of the logged-in user. returnData is expected to be a list
     * of friend ids: "Y" only if it contains otherid. A non-list returnData becomes an empty list,
     * and a network error also yields "N".
     */
    public void getUserInfo1() {
        UserInfo login = SharePreUtil.getLogin(context);
        if (login == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        String url = BaseApi.BASE_URL + "/sounds/im/isfriend";
        OkHttpUtils.post().url(url)
                .addParams("userid",login.getUserid()+"")
                .addParams("userlist",otherid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                setIsFriends("N");
            }

            @Override
            public void onResponse(String response, int id) {
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                MyLogger.d("" + response);
                ArrayList<String> returnData = bodyBean.getReturnData() instanceof ArrayList ? (ArrayList<String>) bodyBean.getReturnData() : new ArrayList<>();
                String isfriend = "N";
                if (returnData.contains(otherid)) {
                    isfriend = "Y";
                }
                setIsFriends(isfriend);
            }
        });
    }


    //获取用户详细信息
    public void getUserInfo(String userid) {
        // The caller's id is appended only when it is non-empty, so findUser may be called with
        // frienduserid alone.
        String userid1 = SharePreUtil.getLogin().getUserid();
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userid;
        if (!TextUtils.isEmpty(userid1)) {
            url = url + "&userid=" + userid1;
        }
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure closes the host activity, so the screen is never left without
                // a profile.
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
                activity.finish();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    // returnData is turned back into a string and parsed again as UserInfo; that
                    // result feeds the binding and setUserContent.
                    userInfo = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                    dataBinding.setBean(userInfo);

                    setUserContent(userInfo);

                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    // A response that is not OK shows the server message and also closes the
                    // activity.
                    activity.finish();
                }
            }
        });
    }

    private void setUserContent(UserInfo userInfo) {
        String address = userInfo.getAddress();
        // An empty or null address shows the placeholder text "暂无添加地址" after the "地区：" prefix.
        if(TextUtils.isEmpty(address)){
            dataBinding.tvArea.setText("地区：暂无添加地址");
        }else {
            dataBinding.tvArea.setText("地区："+address);
        }
        // The signature is only written when non-empty; otherwise the view keeps whatever text it
        // already had.
        if(!TextUtils.isEmpty(userInfo.getSign())) {
            dataBinding.tvQianming.setText(userInfo.getSign());
        }

        // Loads the avatar with high priority and disk caching for all variants, showing the
        // default avatar icon until it arrives.
        Glide.with(BaseApp.getApp().getAppContext()).load(userInfo.getHsurl())
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_touxiang)
                .into(dataBinding.hsurl);
    }

    /**
     * EventBus 接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ChatMemberEntity chatMemberEntity) {
        // Only the "finish" message type is handled; any other type is ignored.
        switch (chatMemberEntity.getMessagetype()){
            case "finish":
                activity.finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the registration check prevents EventBus
        // from rejecting a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Type "2" shows the logged-in user's own record: calling, adding, recommending and the
        // remark entry are hidden, and the friend check is skipped.
        if(type.equals("2")){
            userInfo = SharePreUtil.getLogin();
            dataBinding.setBean(userInfo);
            dataBinding.llShipin.setVisibility(View.GONE);
            dataBinding.btnAddFriends.setVisibility(View.GONE);
            dataBinding.tvTuijian.setVisibility(View.GONE);
            dataBinding.llIm.setVisibility(View.VISIBLE);
            dataBinding.tvBeizhu.setVisibility(View.GONE);
            dataBinding.tvMoreMessage.setVisibility(View.VISIBLE);
        }else {
            // Any other type re-checks friendship on every resume, so the layout follows changes
            // made on other screens.
            getUserInfo1();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the exact string "Y" counts as a friend; any other value takes the non-friend branch.
     */
    public void setIsFriends(String isfriend) {
        if (isfriend.equals("Y")) {
            //好友
            dataBinding.btnAddFriends.setVisibility(View.GONE);
            dataBinding.llIm.setVisibility(View.VISIBLE);
            dataBinding.llShipin.setVisibility(View.VISIBLE);
            dataBinding.llInm.setVisibility(View.GONE);
            dataBinding.tvMoreMessage.setVisibility(View.VISIBLE);
        } else {
            //非好友
            dataBinding.tvMoreMessage.setVisibility(View.GONE);
            dataBinding.btnAddFriends.setVisibility(View.VISIBLE);
            dataBinding.llInm.setVisibility(View.VISIBLE);
            dataBinding.llIm.setVisibility(View.GONE);
            dataBinding.llShipin.setVisibility(View.GONE);
            dataBinding.rlSwitchBlockGroupmsg.setVisibility(View.GONE);
            dataBinding.tvBeizhu.setVisibility(View.GONE);
            dataBinding.tvToushu.setVisibility(View.GONE);
            dataBinding.tvTuijian.setVisibility(View.GONE);
            dataBinding.line1.setVisibility(View.GONE);
            dataBinding.line2.setVisibility(View.GONE);
            dataBinding.line3.setVisibility(View.GONE);
            dataBinding.line4.setVisibility(View.GONE);
        }
    }
}
