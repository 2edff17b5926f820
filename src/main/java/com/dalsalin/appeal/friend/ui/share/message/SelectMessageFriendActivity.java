/*
 * Lets the user pick friends to forward a parcelable message to, or forward it to every friend at
 * once. initView reads the title and content from the intent extras and wires the list, search box
 * and buttons. initData then loads the logged-in user's friends from the server into alluserList,
 * which feeds both the adapter and the search filter. Tapping a friend mirrors the adapter's
 * selection into a row of avatars, and sending calls the forwarding task once per chosen friend
 * before closing. The screen also closes when a PassFriends event with pass set arrives, such as
 * the one the group picker posts after it forwards.
 */
package com.dalsalin.appeal.friend.ui.share.message;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.dalsalin.appeal.friend.task.NewsRongImTask;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择好友转发
 */

public class SelectMessageFriendActivity extends BaseNoModelActivity<FragmentSelectMassBinding> {

    /**
     * Read from the "content" extra in initView and passed unchanged to every forward call and to
     * the group picker; stays null when the intent has no extras.
     */
    private Parcelable content;//转发内容

    private UserInfo userInfo;
    /**
     * Holds only the most recently created avatar; earlier avatars can be reached only through
     * their tags inside menuLinerLayout.
     */
    private CircleImageView imageView;//最近添加的选中好友头像
    private SelectMassAdapter adapter;
    private LinearLayout menuLinerLayout; //已选好友头像栏

    /**
     * Replaced by a fresh list on each successful load, so search and send-to-all always read the
     * latest result; it stays empty until a request succeeds.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>(); //所有好友信息

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {

        // Without extras the title is left unset and content stays null, but the buttons below are
        // still wired and will forward that null content.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            content = bundle.getParcelable("content");
            setTitle(title);
        }

        dataBinding.appLeft.setOnClickListener(v -> finish());
        menuLinerLayout = dataBinding.linearLayoutMenu;
        adapter = new SelectMassAdapter();

        //转发给群
        dataBinding.tvGroup.setOnClickListener(v -> {
            // The group picker gets the same title and content in a new bundle, so it forwards the
            // identical message.
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", "/selectMessageGroup/fragment");
            bundle1.putString("title", "转发");
            bundle1.putParcelable("content", content);
            ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
        });

        adapter.isQunfa = true;

        dataBinding.recyclerView.setAdapter(adapter);
        // isShowList reads the adapter's selection list at the time of the click, so the avatar
        // row follows whatever the adapter holds then.
        adapter.setSetOnItemLister((myFriends, position) -> {
            isShowList(myFriends);
        });

        dataBinding.btnSend.setOnClickListener(v -> {
            // With nothing selected this only shows a toast and leaves the screen open.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个好友，再转发");
                return;
            }
            // One forward call per selected entry, in addList order; the keyboard is hidden before
            // the screen closes.
            for (MyFriends myFriends : adapter.addList) {
                NewsRongImTask.getInstance().zhuanFaActivty(myFriends, content);
            }
            KeyBoardUtils.hideSoftInput(dataBinding.etSearch);
            finish();
        });

        KeyBoardUtils.hideSoftInput(dataBinding.etSearch);

        //发送给所有人
        dataBinding.btnSendall.setOnClickListener(v -> {
            // Sends to every loaded friend regardless of selection or the search filter; with
            // nothing loaded it only shows a toast.
            if (alluserList.isEmpty()) {
                ToastUtil.showShortToast("暂无数据");
                return;
            }
            for (MyFriends myFriends : alluserList) {
                NewsRongImTask.getInstance().zhuanFaActivty(myFriends, content);
            }

            finish();
        });

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match on names over the full list: the keyword "an"
                // keeps "Jane" but not "Anna". Clearing the box restores alluserList.
                if (!TextUtils.isEmpty(s)) {
                    String keyword = s.toString();
                    List<MyFriends> dps = new ArrayList<>();
                    for (int i = 0; i < SelectMessageFriendActivity.this.alluserList.size(); i++) {
                        MyFriends dp = SelectMessageFriendActivity.this.alluserList.get(i);
                        if (dp.getName().contains(keyword)) {
                            dps.add(dp);

                        }
                    }
                    adapter.setNewData(dps);
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected void initData() {
        // Without a stored login no request is made, so the list and alluserList stay empty.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    public void findUserAndGroup() {
        // The userid and token go as query parameters; the reply is read as a BodyBean whose ok
        // flag decides between parsing returnData and showing returnMsg.
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get()
                .url(url)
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
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            // returnData is turned back into a string and parsed again as
                            // MyFriendsOrGroup; only its friends list is used on this screen.
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class);
                            List<UserInfo> dps = myFriendsOrGroup.getFriends();

                            alluserList = new ArrayList<>();

                            for (int i = 0; i < dps.size(); i++) {
                                UserInfo item = dps.get(i);
                                // Each friend becomes a MyFriends built from friendid, hsurl and
                                // nickname; the last argument is false here, while the group
                                // picker passes true.
                                MyFriends dp = new MyFriends(item.getFriendid(), item.getHsurl(), item.getNickname(), false);
                                alluserList.add(dp);
                            }
                            // The defaults view shows only when no friends were returned.
                            if (!alluserList.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.GONE);
                            } else {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewData(alluserList);
                        } else {
                            // On a failed flag the server's message is shown and the previous list
                            // is kept.
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * Runs after the adapter has handled the click: if the friend is no longer in addList its
     * avatar is removed, otherwise a new avatar is added.
     */
    private void isShowList(MyFriends myFriends) {
        if (!adapter.addList.contains(myFriends)) {
            deleteImageActive(myFriends);
        } else {
            showCheckImageActive(myFriends);
        }
    }

    //显示选择的好友信息
    private void showCheckImageActive(MyFriends myFriends) {
        // Each selection adds a new 40dp avatar with a 5dp right margin, tagged with the friend so
        // deleteImageActive can find it by tag.
        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams layoutP = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
        layoutP.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(layoutP);
        imageView.setTag(myFriends);
        // The placeholder shows until Glide loads the friend's url; the tag is set back after the
        // load call so the lookup by tag still works.
        imageView.setImageResource(R.mipmap.icon_touxiang);
        Object obj = imageView.getTag();
        if (myFriends.equals(obj)) {
            imageView.setTag(null);
            GlideUtils.showCirireImage(getApplicationContext(), myFriends.getUrl(), imageView, 100, R.mipmap.icon_touxiang);
            imageView.setTag(myFriends);
        }
        menuLinerLayout.addView(imageView);
        // Once anything is selected, the search bar is shown and the search icon is hidden.
        if (adapter.addList.size() > 0) {
            dataBinding.llSearch.setVisibility(View.VISIBLE);
            dataBinding.ivSearch.setVisibility(View.GONE);
        }


    }

    /**
     * Removes the first avatar whose tag equals the friend, then updates the adapter's list and
     * shows the search icon again when nothing is left.
     */
    private void deleteImageActive(MyFriends myFriends) {
        // 通过tag找到view，然后将view移除
        View userView = menuLinerLayout.findViewWithTag(myFriends);
        if (userView != null) {
            menuLinerLayout.removeView(userView);
        }
        adapter.addList.remove(myFriends.getId());
        if (adapter.addList.size() < 1) {
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the tag of the most recently created avatar is cleared here.
        if (imageView != null) {//清空选中状态
            imageView.setTag(null);
        }
    }

    /**
     * Runs on the main thread; closes this picker when the pass flag is set, such as after the
     * group picker forwards and posts PassFriends(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends passFriends) {
        if (passFriends.isPass()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs each time the screen returns to the foreground, and EventBus rejects
        // registering the same subscriber twice, so the check guards repeat calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().removeStickyEvent(this);
        // Unregistering here stops the bus from delivering to or holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


}
