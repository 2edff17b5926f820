/*
 * Shows another user's profile: a header with avatar, name, signature, address, counts and follow
 * buttons, above a short list of that user's content items. initView reads the target id from the
 * host activity's intent. For several reserved ids it opens a service chat screen and finishes
 * instead of building the page. initData then starts two independent loads: getNetUserInfo fills
 * the header and the shared profile fields, and getSoundsList fills the adapter. Most header taps
 * are refused until userInfos has been set. The more-menu's delete path runs delPeoInfo, which on
 * success wipes the RongIM chat with that user and closes the activity. Two LiveDataBus channels
 * re-run the loads when other screens signal a change.
 */
package com.dalsalin.user.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.DelectPeoBean;
import com.dalsalin.basic.dialog.SharePeopleImageActivity;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.utils.DataUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.UserGeAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentUserGeBinding;
import com.dalsalin.user.dialog.UserInfoMoreDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserGeFragment extends BaseNoModelFragment<FragmentUserGeBinding> {
    /**
     * Id of the profile owner, read from the intent extra "userid". It is the request target, the
     * follow target and the RongIM private conversation id.
     */
    private String userid;
    /**
     * Set from the fetched profile's own user id in getNetUserInfo and handed to the more-menu
     * dialog as its third content argument.
     */
    private String cartContent;
    /**
     * Last profile loaded, null until a getNetUserInfo response succeeds. The header click
     * handlers treat null as "not loaded" and show the blocking failure dialog instead of acting.
     */
    private UserInfo userInfos;
    /**
     * Nickname from the fetched profile; used for the more-menu dialog and the RongIM user cache
     * entry.
     */
    private String name;
    /**
     * Avatar URL (hsurl) from the fetched profile; parsed into a Uri for the RongIM cache and
     * passed to the more-menu dialog.
     */
    private String image;
    /**
     * Friend flag, "Y" or "N". It is first set from the profile response, then overwritten by the
     * isfriend check each time the more button is tapped. The delete action proceeds only on "Y".
     */
    private String isfrisends;
    private UserGeAdapter adapter;
    /**
     * Header view built by headerView1. setUserContent looks up its children on every profile
     * load, so it must exist before a profile response arrives.
     */
    private View header1;
    private TextView tv_gz_action;
    private ImageView iv_sex;
    private TextView tv_yi_gz_action;
    private ImageView iv_add_chat;
    /**
     * From the intent extra "isShiming", default false. When true, the header shows the profile's
     * real name in place of the nickname if one is present.
     */
    private boolean isShiming=false;
    /**
     * Loading popup shared by the follow and unfollow taps; each tap replaces it with a new popup
     * before showing it.
     */
    private LoadingPopupView loadingPopupView;

    /**
     * Gives the layout resource for this fragment's page; dataBinding refers to the binding of
     * this layout.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_user_ge;
    }

    /**
     * Redirects reserved ids, then wires the list, header, more menu and bus observers. Each early
     * return leaves the page unwired because the activity is already finishing.
     */
    @Override
    protected void initView() {
        // Lets ARouter fill any injected fields; the two values used below are still read straight
        // from the activity intent.
        ARouter.getInstance().inject(this);

        // The comparisons below are written constant-first, so a missing extra (null userid) falls
        // through every redirect instead of throwing.
        userid = activity.getIntent().getStringExtra("userid");
        isShiming=activity.getIntent().getBooleanExtra("isShiming",false);
        // Each of the six checks compares the id with a reserved constant in IMsUtils.Constants,
        // opens the matching IntentUtils screen and finishes the host activity, so the profile
        // page is never shown for these ids.
        if (IMsUtils.Constants.shopkefu.equals(userid)) {
            //商城客服
            IntentUtils.startShopKefu(getActivity());
            getActivity().finish();
            return;
        }
        if (IMsUtils.Constants.dalsalin.equals(userid)) {
            IntentUtils.startKefu1(getActivity());
            getActivity().finish();
            return;
        }
        if (IMsUtils.Constants.keefu.equals(userid)) {
            IntentUtils.startKefu(getActivity());
            getActivity().finish();
            return;
        }
        if (IMsUtils.Constants.helpKefu.equals(userid)) {
            IntentUtils.startHelpKefu(getActivity());
            getActivity().finish();
            return;
        }
        if (IMsUtils.Constants.renKefu.equals(userid)) {
            //创建人客服
            IntentUtils.startKefuRen(getActivity());
            getActivity().finish();
            return;
        }
        if (IMsUtils.Constants.Kefudaolai.equals(userid)) {
            IntentUtils.startTuanKefu(getActivity());
            getActivity().finish();
            return;
        }
        // The back arrow simply finishes the host activity.
        dataBinding.appLeft.setOnClickListener(view -> {
            activity.finish();
        });
        // Pull-to-refresh and load-more are both off; getSoundsList only ever asks for page "1" of
        // size "5".
        initRecyclerView(dataBinding.recyclerView);
        dataBinding.recyclerView.setPullRefreshEnabled(false);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        adapter = new UserGeAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // headerView1 assigns header1 and the header child fields that setUserContent and
        // getSoundsList use later, and its result is added above the list items.
        dataBinding.recyclerView.addHeaderView(headerView1());
        // Tapping a content item opens the details route with that item's content id and content
        // type.
        adapter.setOnItemListener(new OnItemClickListener<SoundInfoBean>() {

            @Override
            public void onItemClick(SoundInfoBean soundInfoBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", soundInfoBean.getContentid());
                bundle.putString("type", soundInfoBean.getContenttype());
                // The bundle repeats the route path under "url" alongside the id and type.
                bundle.putString("url", "/details/activity");
                ARouter.getInstance().build("/details/activity").with(bundle).navigation();

            }

            // Long clicks are not consumed, so they fall through to default handling.
            @Override
            public boolean onItemLongClick(SoundInfoBean soundInfoBean, int position) {
                return false;
            }
        });
        // The more button needs a login. It asks the server whether the target is in the viewer's
        // friend list and then opens UserInfoMoreDialog with the fresh flag, so the dialog never
        // relies on a stale isfrisends.
        dataBinding.ivMore.setOnClickListener(view -> {
            UserInfo login = SharePreUtil.getLogin(context);
            if (login == null) {
                //去登录
                OnekeyUtils.loginAuth();
                return;
            }
            // Posted as form params: "userid" is the viewer's own id and "userlist" is the profile
            // owner's id.
            String url = BaseApi.BASE_URL + "/sounds/im/isfriend";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("userid", login.getUserid() + "")
                    .addParams("userlist", userid)
                    .build()
                    .execute(new StringCallback() {
                          @Override
                          public void onError(Call call, Exception e, int id) {
                              // A failed request shows a confirm dialog that back and outside taps
                              // can't close; its only button finishes the activity.
                              new XPopup.Builder(activity)
                                      .dismissOnBackPressed(false)
                                      .dismissOnTouchOutside(false)
                                      .autoDismiss(false)
                                      .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                              () -> activity.finish(), null, true)
                                      .show();

                          }

                          @Override
                          public void onResponse(String response, int id) {
                              // Parsing falls back in steps: a null body, a non-ok body or
                              // non-list returnData all end in an empty list, which makes
                              // isfrisends "N".
                              BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                              MyLogger.d(response + "");
                              Object returnData = bodyBean != null && bodyBean.isOk() ? bodyBean.getReturnData() : null;
                              MyLogger.d(returnData + "");
                              List<?> friends = returnData instanceof List ? (List<?>) returnData : new ArrayList<>();
                              if (friends.isEmpty()) {
                                  isfrisends = "N";
                              }
                              // contains compares with equals, so only an element equal to the
                              // userid String counts. Example: returnData ["123"] with userid
                              // "123" gives "Y", and an empty list gives "N".
                              if (friends.contains(userid)) {
                                  isfrisends = "Y";
                              } else {
                                  isfrisends = "N";
                              }
                              // The dialog receives the values the last profile load left in name,
                              // cartContent and image, plus the flag just computed.
                              new UserInfoMoreDialog.Builder().setContent(userid, name, cartContent, image, isfrisends)
                                      .setDeleOnclick(() -> {
                                          // Login is checked again inside the callback because the
                                          // dialog can stay open while the stored login changes.
                                          if (SharePreUtil.getLogin(context) == null) {
                                              new XPopup.Builder(activity)
                                                      .dismissOnBackPressed(false)
                                                      .dismissOnTouchOutside(false)
                                                      .autoDismiss(false)
                                                      .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                                              () -> activity.finish(), null, true)
                                                      .show();
                                              return;
                                          }
                                          if ("Y".equals(isfrisends)) {
                                              // The dialog opened here is closed by dismissDialog
                                              // in delPeoInfo's error and response callbacks.
                                              showDialog();
                                              delPeoInfo(userid);
                                          } else {
                                              ToastUtil.showShortToast("\u8fd8\u4e0d\u662f\u597d\u53cb");
                                          }
                                      })
                                      .build()
                                      .show(getChildFragmentManager(), "add-more-setting");

                          }
                      }
                    );
        });
        // Observers are bound to this fragment's lifecycle. A true value on "uplist" reloads the
        // content list, and false is ignored.
        LiveDataBus.get().getChannel("uplist", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                getSoundsList(userid);

            }
        });
        // A true value on "refash_remark" reloads the profile, which rebuilds the header text
        // through setUserContent.
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                getNetUserInfo();
            }
        });

    }



    /**
     * Inflates the header and stores the child views that later code updates. It wires every
     * header tap and returns the view for addHeaderView.
     */
    public View headerView1() {


        // The content root is passed only so the inflated layout gets matching layout params;
        // attachToRoot is false because the recycler view adds it.
        header1 = LayoutInflater.from(context).inflate(R.layout.me_header_user_get, (ViewGroup) activity.findViewById(android.R.id.content), false);
        tv_gz_action = header1.findViewById(R.id.tv_gz_action);
        iv_sex=header1.findViewById(R.id.iv_sex);
        tv_yi_gz_action = header1.findViewById(R.id.tv_yi_gz_action);
        iv_add_chat=header1.findViewById(R.id.iv_add_chat);
        // Opens the profile-detail screen. The avatar-chat icon below repeats the same steps:
        // profile loaded, login present, then route to /native/activity with url
        // "/impeopleinfo/fragment".
        header1.findViewById(R.id.ll_info).setOnClickListener(v->{
            //个人资料
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }

            UserInfo login = SharePreUtil.getLogin(context);
            if (login==null){
                OnekeyUtils.loginAuth();
                return;
            }
            Bundle bundle=new Bundle();
           bundle.putString("otherid",userid);
            // type "2" marks that the viewer is the profile owner, and "1" marks anyone else.
            if (login.getUserid().equals(userid)){
                bundle.putString("type","2");
            }else {
                bundle.putString("type","1");
            }
            bundle.putBoolean("apply",true);
            bundle.putString("url","/impeopleinfo/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        // Same guards and bundle as the info row above, so both taps open the same screen.
        iv_add_chat.setOnClickListener(v->{
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }

            UserInfo login = SharePreUtil.getLogin(context);
            if (login==null){
                OnekeyUtils.loginAuth();
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putString("otherid",userid);
            if (login.getUserid().equals(userid)){
                bundle.putString("type","2");
            }else {
                bundle.putString("type","1");
            }
            bundle.putBoolean("apply",true);
            bundle.putString("url","/impeopleinfo/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        // Follow: needs a loaded profile and a login, and refuses self-follow. addFollow runs on
        // the io scheduler and its result is handled on the main thread.
        tv_gz_action.setOnClickListener(v -> {
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }
            UserInfo login = SharePreUtil.getLogin(context);
            if (login == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (userid.equals(login.getUserid())) {
                ToastUtil.showShortToast("\u81ea\u5df1\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1");
                return;
            }
            loadingPopupView = new XPopup.Builder(context).asLoading();

            loadingPopupView.show();
            Api.getInstance()
                    .addFollow(userid, login.getUserid(), login.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bodyBean -> {
                        // The popup stays up 1000 ms after the result. Only an ok body swaps the
                        // buttons to the followed state.
                        loadingPopupView.delayDismiss(1000);
                        if (bodyBean.isOk()) {
                            tv_gz_action.setVisibility(View.GONE);
                            tv_yi_gz_action.setVisibility(View.VISIBLE);
                        }
                        // The server's return message is shown whether or not the call succeeded.
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }, throwable -> {
                        loadingPopupView.delayDismiss(1000);
                        ToastUtil.showShortToast(throwable.getMessage());
                    });

        });


        // Unfollow mirrors follow with cancelFollow. On an ok body the follow button comes back
        // and the followed button hides.
        tv_yi_gz_action.setOnClickListener(v -> {
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }
            UserInfo login = SharePreUtil.getLogin(context);
            if (login == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (userid.equals(login.getUserid())) {
                ToastUtil.showShortToast("\u81ea\u5df1\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1");
                return;
            }
            loadingPopupView = new XPopup.Builder(context).asLoading();

            loadingPopupView.show();

            Api.getInstance().cancelFollow(userid, login.getUserid(), login.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bodyBean -> {
                        // The success path dismisses the popup after 500 ms, while the error path
                        // uses 1000 ms.
                        loadingPopupView.delayDismiss(500);
                        if (bodyBean.isOk()) {
                            tv_gz_action.setVisibility(View.VISIBLE);
                            tv_yi_gz_action.setVisibility(View.GONE);
                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }, throwable -> {
                        loadingPopupView.delayDismiss(1000);
                        ToastUtil.showShortToast(throwable.getMessage());
                    });
        });

        // move_item is looked up only here, so it stays null until headerView1 runs; this is why
        // getSoundsList null-checks it.
        TextView tv_more = header1.findViewById(R.id.tv_more);
        move_item = header1.findViewById(R.id.move_item);

        // Opens the full content list for this user, routed through /native/activity with url
        // "/mysound/fragment" and the owner's id under "id".
        tv_more.setOnClickListener(v -> {
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }
            // This check uses the no-argument getLogin, unlike the context overload used elsewhere
            // in the header.
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putString("url","/mysound/fragment");
            bundle.putString("id",userid);
            ARouter.getInstance().build("/native/activity").withString("url", "/mysound/fragment").with(bundle).navigation();
        });
        // The likes screen gets its own route and reads the owner id under the key "userId".
        header1.findViewById(R.id.ll_like).setOnClickListener(v -> {
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }
            ARouter.getInstance().build("/mylike/activity").withString("userId",userid).navigation();
        });
        // The fans screen goes through /native/activity with the owner id under "userId".
        header1.findViewById(R.id.ll_myfen).setOnClickListener(v -> {
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", "/myfans/fragment");

            bundle.putString("userId",userid);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        // The follows screen goes through /native/activity with the owner id under the key spelled
        // "userid".
        header1.findViewById(R.id.ll_guanzhu).setOnClickListener(v -> {
            if (userInfos==null){
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                () -> activity.finish(), null, true)
                        .show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", "/myfollow/fragment");


            bundle.putString("userid",userid);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        return header1;
    }
    /**
     * Header section for the content list; made visible only when a load returns at least one
     * item.
     */
    private View move_item;


    /**
     * Starts both loads without ordering them; the profile and list responses may arrive in either
     * order.
     */
    @Override
    protected void initData() {
        getNetUserInfo();
        getSoundsList(userid);

    }


    /**
     * Builds a GET URL with the target id and appends the viewer id only when logged in. Example:
     * target "123" and viewer "45" give ".../sounds/im/findUser?frienduserid=123&userid=45", and
     * logged out gives no userid param.
     */
    public void getNetUserInfo() {
        String userid1 = "";
        UserInfo login = SharePreUtil.getLogin();

        if (login != null) {
            userid1 = login.getUserid();
        }

        String addUserinfoUrl = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userid;
        if (!TextUtils.isEmpty(userid1)) {
            addUserinfoUrl = addUserinfoUrl + "&userid=" + userid1;
        }
        OkHttpUtils
                .get()
                .url(addUserinfoUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        // Network failure uses the same blocking dialog that finishes the
                        // activity, because the page can't work without a profile.
                        new XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .autoDismiss(false)
                                .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                        () -> activity.finish(), null, true)
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        // returnData is turned back into a JSON string and parsed again as a
                        // UserInfo.
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            UserInfo userInfo = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), UserInfo.class);
                            name = userInfo.getNickname();
                            // cartContent takes the profile's own user id, not the intent extra.
                            cartContent = userInfo.getUserid();
                            image = userInfo.getHsurl();
                            isfrisends = userInfo.getIsfriend();
                            // The shared fields are set before setUserContent so the more menu and
                            // RongIM cache see the same values as the header.
                            setUserContent(userInfo);

                            // Refreshes RongIM's cached entry for this id so chat screens show the
                            // current nickname and avatar.
                            io.rong.imlib.model.UserInfo userInfo1 = new io.rong.imlib.model.UserInfo(userid, name, Uri.parse(image));
                            RongIM.getInstance().refreshUserInfoCache(userInfo1);
                        } else {
                            new XPopup.Builder(activity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .autoDismiss(false)
                                    .asConfirm("\u63d0\u793a", "\u83b7\u53d6\u7528\u6237\u5931\u8d25", "", "\u786e\u5b9a",
                                            () -> activity.finish(), null, true)
                                    .show();
                        }
                    }
                });
    }

    /**
     * Stores the profile in userInfos, which unlocks the header taps, then fills every header view
     * from it. header1 must already be built.
     */
    private void setUserContent(UserInfo userInfo) {
        userInfos=userInfo;
        TextView tv_user_name = header1.findViewById(R.id.tv_user_name);
        CircleImageView iv_touxiang = header1.findViewById(R.id.asyncImageView);
        // Loads the avatar through the application context, with a placeholder icon during loading
        // and every cache level on disk.
        Glide.with(BaseApp.getApp().getAppContext())
                .load(userInfo.getHsurl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_touxiang)
                .into(iv_touxiang);
        // Tapping the avatar previews that one image. A long press opens SharePeopleImageActivity
        // with the nickname and the image URL; returning false leaves the press unconsumed.
        iv_touxiang.setOnClickListener(v->{
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(userInfo.getHsurl());
            ImagePreview.getInstance().setContext(context).setIndex(0).setShowDownButton(false).setImageList(imageList).setBigImageLongClickListener((activity, view2, position) -> {
                Intent intent = new Intent(context, SharePeopleImageActivity.class);
                intent.putExtra("imageName", userInfo.getNickname());
                                  intent.putExtra("imageUrl", imageList.get(position));
                                  context.startActivity(intent);
                                  return false;
                              }).start();
            });
            // The real name is used only when isShiming is true and the real name is non-empty;
            // otherwise the nickname is shown.
            if (isShiming){
                String realname = userInfo.getRealname();
                if (!TextUtils.isEmpty(realname)){
                    tv_user_name.setText(realname);
                }else {
                    tv_user_name.setText(userInfo.getNickname());
                }
            }else {
                tv_user_name.setText(userInfo.getNickname());
            }
        TextView tv_dao_hao = header1.findViewById(R.id.tv_dao_hao);
        TextView tv_bumeng = header1.findViewById(R.id.tv_bumeng);
        // The id label shows userid from the intent, not the id returned in the profile.
        tv_dao_hao.setText("\u9053\u6765\u53f7\uff1a " + userid);
        TextView tv_qianming_head = header1.findViewById(R.id.tv_qianming_head);
        // An empty or null signature shows a fixed fallback text after the label.
        if (TextUtils.isEmpty(userInfo.getSign())) {
            tv_qianming_head.setText("\u4e2a\u6027\u7b7e\u540d\uff1a \u6682\u672a\u586b\u5199\u7b7e\u540d");
        } else {
            tv_qianming_head.setText("\u4e2a\u6027\u7b7e\u540d\uff1a " + userInfo.getSign());
        }
        String address = userInfo.getAddress();
        // The address row is always made visible, and an empty address gets its own fallback text.
        tv_bumeng.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(address)) {
            tv_bumeng.setText("\u5730\u5740\uff1a\u6682\u672a\u586b\u5199\u5730\u5740");
        } else {
            tv_bumeng.setText("\u5730\u5740\uff1a" + address);
        }



        TextView tv_like = header1.findViewById(R.id.tv_like);
        TextView tv_fensi = header1.findViewById(R.id.tv_fensi);
        TextView tv_gz = header1.findViewById(R.id.tv_gz);
        // Concatenating with "" turns each count into text, so setText is never handed a number it
        // could read as a resource id.
        tv_like.setText(""+userInfo.getUpcount());
        tv_fensi.setText(""+userInfo.getFollowers());
        tv_gz.setText(""+userInfo.getYfollow());
        String isfollow = userInfo.getIsfollow();
        iv_add_chat.setVisibility(View.VISIBLE);

        // Either female value picks the female icon; any other value, including null, gets the
        // male icon.
        if (Utils.SEX_FEMALE.equals(userInfo.getSex())) {
            iv_sex.setImageResource(R.mipmap.ic_sex_female);
        } else if ("\u5973".equals(userInfo.getSex())) {
            iv_sex.setImageResource(R.mipmap.ic_sex_female);
        } else {
            iv_sex.setImageResource(R.mipmap.ic_sex_male);
        }
        // Show the follow or the unfollow button depending on the follow state
        boolean isShow = DataUtils.isShow(userInfo.getUserid(), isfollow);
        // Exactly one of the two follow buttons is visible afterwards: false from DataUtils.isShow
        // shows the follow button, and true shows the followed button.
        if (!isShow) {
            tv_gz_action.setVisibility(View.VISIBLE);
            tv_yi_gz_action.setVisibility(View.GONE);
        } else {
            tv_gz_action.setVisibility(View.GONE);
            tv_yi_gz_action.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Requests the first page of five items for userId, passing the viewer's id as acceptuserid or
     * "" when logged out. The other arguments are fixed.
     */
    public void getSoundsList(String userId) {
        UserInfo login = SharePreUtil.getLogin();
        String acceptuserid = "";
        if (login != null) {
            acceptuserid = login.getUserid();
        }
        Api.getInstance()
                .getContents("1", "5", "", userId, "",
                        acceptuserid, "", "A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyBean -> {
                    if (bodyBean.isOk()) {
                        // A non-empty list shows the section and replaces the adapter data.
                        // setNoMore(true) follows because no further pages are ever requested.
                        List<SoundInfoBean> list = bodyBean.getReturnData().getList();
                        if (!list.isEmpty()) {
                            if (null!=move_item){
                                move_item.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewData(list);
                            dataBinding.recyclerView.setNoMore(true);
                        } else {
                            if (null!=move_item){
                                move_item.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-ok body hides the section and shows the server's return message.
                        if (null!=move_item){
                            move_item.setVisibility(View.GONE);
                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }

                }, throwable -> {
                    // On a stream error the section is hidden and the error message is shown after
                    // a fixed prefix.
                    dismissDialog();
                    ToastUtil.showShortToast("\u53d1\u751f\u9519\u8bef" + throwable.getMessage());
                    if (null!=move_item){
                        move_item.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Removes the friendship on the server. On an ok body it clears the chat, calls post on a new
     * DelectPeoBean and finishes the activity; the server message is shown either way. The
     * parameter shadows the userid field.
     */
    public void delPeoInfo(String userid) {
        String url = Api.BASE_URL + "/sounds/im/delFriend";
        UserInfo login = SharePreUtil.getLogin(context);
        // Without a login the request is skipped and the one-key login is started; the dialog
        // shown before this call is not dismissed on that path.
        if (login == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        OkHttpUtils
                .post()
                .url(url)
                .addParams("frienduserid", userid)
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The RongIM clears are asynchronous, so finish runs without waiting
                            // for them.
                            delHistoryMessage(userid);
                            new DelectPeoBean().post();
                            activity.finish();
                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());

                    }
                });

    }

    /**
     * Clears the chat history with the given user.
     *
     * @param userid
     */
    public void delHistoryMessage(String userid) {
        // Clear local messages; the conversation itself is kept
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, userid, new RongIMClient.ResultCallback<Boolean>() {
            // Results of clearing local messages are ignored, whether the call succeeds or fails.
            @Override
            public void onSuccess(Boolean aBoolean) {


            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Clear server-side history messages
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, userid,
                System.currentTimeMillis(), null);// messages before this time
        // Clear the conversation and its messages
        clearConversationAndMessage(userid, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Clears the conversation and its messages.
     *
     * @param targetId
     * @param conversationType
     */
    public void clearConversationAndMessage(final String targetId, final Conversation.ConversationType conversationType) {
        // Get the conversation
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            // Removal is chained inside the clear callback, so the conversation is removed only
            // after its messages are cleared.
            @Override
            public void onSuccess(Conversation conversation) {
                // Clear messages
                RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                        // Then remove the conversation
                        RongIM.getInstance().removeConversation(conversationType, targetId, null);
                    }

                    // If clearing fails, the conversation is left in place.
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
            }

            // If the conversation can't be fetched, nothing is cleared or removed by this method.
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

}
