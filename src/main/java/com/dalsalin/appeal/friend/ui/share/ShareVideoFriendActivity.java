/*
 * Lets the logged-in user pick friends and send them a shared video as a chat media message.
 * initData loads the friend list from the server into alluserList and the adapter. The search box
 * filters that list, and tapping an item adds or removes the friend's avatar in the selection
 * strip. The two send buttons pass either the adapter's selected list or every friend to
 * shareVideo. The video details come from the serialized ZhuanfaActive in the intent extras, which
 * is also forwarded when the user switches to the group picker. A PassFriends event carrying true
 * closes this screen, and the handler closes it after a send.
 */
package com.dalsalin.appeal.friend.ui.share;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectMassAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频分享：选择好友发送
 */
public class ShareVideoFriendActivity extends BaseNoModelActivity<FragmentSelectMassBinding> {

    /**
     * Login record read in initData; its userid and token go with the list request.
     */
    private UserInfo userInfo;
    /**
     * 通讯录好友列表
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();

    /**
     * Holds the displayed list and, in addList, the selected friends that the send button uses.
     */
    private SelectMassAdapter adapter;

    /**
     * Strip of avatar views for selected friends; each view's tag is its MyFriends entry, so it
     * can be found again on deselection.
     */
    private LinearLayout menuLinerLayout;

    /**
     * Expected to be a ZhuanfaActive whose map holds content_image and content_url strings and an
     * Integer duration. Both send buttons cast and read it, so a missing extra or another type
     * throws on send.
     */
    private Serializable zhuanfaConstant;//里面包含很多的字段

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            zhuanfaConstant = extras.getSerializable("zhuanfaConstant");
            setTitle(title);
        }

        dataBinding.appLeft.setOnClickListener(v -> finish());

        menuLinerLayout = dataBinding.linearLayoutMenu;

        adapter = new SelectMassAdapter();
        //选择群
        dataBinding.tvGroup.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The group picker gets the same extras as this screen so it can send the same video.
            bundle.putString("url", "/shareVideoGroup/fragment");
            bundle.putString("title", "选择一个群");
            bundle.putSerializable("zhuanfaConstant", zhuanfaConstant);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        adapter.isQunfa = true;
        dataBinding.recyclerView.setAdapter(adapter);
        // The avatar strip follows addList: a tapped friend present in it gets an avatar, an
        // absent one loses it.
        adapter.setSetOnItemLister((myFriends, position) -> {
            isShowList(myFriends);
        });

        //发送
        dataBinding.btnSend.setOnClickListener(v -> {
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个好友，再发送");
                return;
            }

            LinkedHashMap<String, Object> linkedHashMap = ((ZhuanfaActive) zhuanfaConstant).getLinkedHashMap();
            String imageUrl = (String) linkedHashMap.get("content_image");
            ArrayList<MyFriends> addList = adapter.addList;
            String url = (String) linkedHashMap.get("content_url");
            // Unboxing: a missing duration entry throws NullPointerException, and a non-Integer
            // value throws ClassCastException.
            int duration = (int) linkedHashMap.get("duration");

            shareVideo(imageUrl, addList, url, duration);
        });

        //发送所有好友
        dataBinding.btnSendall.setOnClickListener(v -> {
            // alluserList is empty both before the list request returns and when the user has no
            // friends.
            if (alluserList.isEmpty()) {
                ToastUtil.showShortToast("暂无数据");
                return;
            }
            LinkedHashMap<String, Object> linkedHashMap = ((ZhuanfaActive) zhuanfaConstant).getLinkedHashMap();
            String imageUrl = (String) linkedHashMap.get("content_image");
            String url = (String) linkedHashMap.get("content_url");
            int duration = (int) linkedHashMap.get("duration");

            shareVideo(imageUrl, alluserList, url, duration);
        });

        //搜索列表过滤
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the full list, not the one currently shown, by
                // case-sensitive substring of the name. Clearing the text restores every friend.
                if (!TextUtils.isEmpty(s)) {
                    String name = s.toString();
                    List<MyFriends> searchList = new ArrayList<>();
                    for (MyFriends friend : alluserList) {
                        if (friend.getName().contains(name)) {
                            searchList.add(friend);
                        }
                    }
                    adapter.setNewData(searchList);
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there.
     * shareVideo posts to it so the closing UI work happens on the main thread whatever thread its
     * callback ran on. Only code 100 is posted in this class; it dismisses the dialog, shows
     * success and finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    finish();
                    break;
                case 200:
                    dismissDialog();
                    ToastUtil.showError("发送失败");
                    finish();
                    break;
                case 300:
                    dismissDialog();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Without a stored login the screen closes at once, so findUserAndGroup can rely on
        // userInfo being non-null.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            // 查询当前用户的群组信息和用户信息
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
            finish();
        }
    }

    //发送视频消息
    public void shareVideo(String imageUrl, ArrayList<MyFriends> mList, String url, int duration) {
        // Sends one media message per recipient, choosing a group or private conversation from
        // isGroup. An imageUrl containing http marks a network video: a thumbnail file is made
        // from the video at url and its path is sent. Otherwise imageUrl itself is sent as the
        // thumbnail path. Success is signalled right after every sendMediaMessage call; no result
        // from those calls is checked.
        showDialog("发送中..");
        //网络视频分享
        if (imageUrl.contains("http")) {
            //取视频第一帧作为缩略图
            PhotoUtils.getNetVideoBitmap(url, (bitmap, imgData) -> {
                File file = ImageUtils.saveBitmapToFileThumbnail(bitmap);
                for (MyFriends userInfo : mList) {
                    RongImTask.getInstance().sendMediaMessage(url, file.getAbsolutePath(), duration, userInfo.getId(), userInfo.isGroup());
                }
                // A zero delay still goes through the message queue, so the dialog closes and the
                // activity finishes on the main thread.
                handler.sendEmptyMessageDelayed(100, 0);
            });
        } else {
            //本地视频分享
            for (MyFriends userInfo : mList) {
                RongImTask.getInstance().sendMediaMessage(url, imageUrl, duration, userInfo.getId(), userInfo.isGroup());
            }
            handler.sendEmptyMessageDelayed(100, 0);
        }

    }

    /**
     * Most recently created avatar view; onStop clears only this one's tag.
     */
    private CircleImageView imageView;

    /**
     * 查询好友列表和群组列表
     */
    public void findUserAndGroup() {

        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";

        // Friends and groups arrive in one response; this screen keeps only the friends.
        OkHttpUtils.get().url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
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
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                    //好友
                    List<UserInfo> friends = myFriendsOrGroup.getFriends();
                    // A fresh list replaces the old one, and the search filter reads this field,
                    // so later searches see the reloaded data.
                    alluserList = new ArrayList<>();
                    for (UserInfo userInfo : friends) {
                        // Entries take the friend id and are marked non-group, which makes
                        // shareVideo send private messages.
                        MyFriends myFriends = new MyFriends(userInfo.getFriendid(), userInfo.getHsurl(), userInfo.getNickname(), false);
                        alluserList.add(myFriends);
                    }

                    // defaults is the empty-state view, shown only when the user has no friends.
                    if (!alluserList.isEmpty()) {
                        dataBinding.defaults.setVisibility(View.GONE);
                    } else {
                        dataBinding.defaults.setVisibility(View.VISIBLE);
                    }

                    adapter.setNewData(alluserList);
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }


    /**
     * 头像展示
     */
    private void isShowList(MyFriends myFriends) {
        if (!adapter.addList.contains(myFriends)) {
            deleteImageActive(myFriends);
        } else {
            showCheckImageActive(myFriends);
        }
    }

    /**
     * 显示选中好友的头像
     */
    private void showCheckImageActive(MyFriends myFriends) {

        // A 40dp circular avatar with a 5dp right margin; the placeholder shows until the picture
        // at myFriends.getUrl() is loaded.
        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams buidler = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
        buidler.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(buidler);
        imageView.setTag(myFriends);
        imageView.setImageResource(R.mipmap.icon_touxiang);

        if (myFriends.equals(imageView.getTag())) {
            imageView.setTag(null);
            GlideUtils.showCirireImage(getApplicationContext(), myFriends.getUrl(), imageView, 100, R.mipmap.icon_touxiang);
            imageView.setTag(myFriends);
        }
        menuLinerLayout.addView(imageView);
        // Once anything is selected, the search row is shown and the separate search icon hidden;
        // deleteImageActive shows the icon again when the selection empties.
        if (adapter.addList.size() > 0) {
            dataBinding.llSearch.setVisibility(View.VISIBLE);
            dataBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    private void deleteImageActive(MyFriends myFriends) {
        // Looks the avatar up by its tag, which is the MyFriends entry set in
        // showCheckImageActive.
        View image = menuLinerLayout.findViewWithTag(myFriends);
        if (image != null) {
            menuLinerLayout.removeView(image);
        }
        adapter.addList.remove(myFriends.getId());
        if (adapter.addList.size() < 1) {
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (imageView != null) {
            imageView.setTag(null);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends message) {
        // Only a pass value of true closes this picker; the group picker posts such an event after
        // sending.
        if (message.isPass()) {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice, and onResume runs on every
        // return to the screen, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(ShareVideoFriendActivity.this);
        // Matches the registration made in onResume.
        EventBus.getDefault().unregister(ShareVideoFriendActivity.this);
    }

}
