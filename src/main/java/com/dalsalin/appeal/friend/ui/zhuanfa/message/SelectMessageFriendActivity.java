/*
 * Lets the user pick friends to forward a message to, using the friend list from the server's
 * findUserAndGroup endpoint. initView reads the title and the Parcelable content from the intent
 * and wires the list, search box and buttons. initData then loads alluserList and the adapter.
 * Tapping an item adds or removes that friend's avatar in a horizontal strip. Send forwards
 * content to each selected friend through NewsRongImTask, and Send-all forwards it to every loaded
 * friend. The group link opens the group picker with the same content, and the PassFriends event
 * that picker posts after sending closes this screen too.
 */
package com.dalsalin.appeal.friend.ui.zhuanfa.message;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

public class SelectMessageFriendActivity extends BaseNoModelActivity<FragmentSelectMassBinding> {

    private SelectMassAdapter adapter;
    private LinearLayout menuLinerLayout;
    private CircleImageView imageView;
    private UserInfo userInfo;
    /**
     * The message being forwarded; it goes unchanged to every forward call and to the group
     * picker.
     */
    private Parcelable content;
    /**
     * Full, unfiltered friend list that the search filter always reads from; each successful load
     * replaces it with a new list.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            setTitle(title);
            content = bundle.getParcelable("content");
        }
        dataBinding.appLeft.setOnClickListener(v -> finish());
        menuLinerLayout = dataBinding.linearLayoutMenu;
        adapter = new SelectMassAdapter();
        // Opens the group picker by routing to /native/activity with the fragment path in "url",
        // plus the title and the same content; that fragment reads these extras from its host
        // activity's intent.
        dataBinding.tvGroup.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("url", "/selectMessageGroup/fragment");
            b.putString("title", "转发");
            b.putParcelable("content", content);
            ARouter.getInstance().build("/native/activity").with(b).navigation();
        });
        adapter.isQunfa = true;
        dataBinding.recyclerView.setAdapter(adapter);
        // The listener only refreshes the avatar strip; isShowList branches on whether the
        // adapter's addList holds the item when the callback runs.
        adapter.setSetOnItemLister((data, position) -> isShowList(data));

        dataBinding.btnSend.setOnClickListener(v -> {
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个好友，再转发");
                return;
            }
            // Each selected entry gets its own forward call with the same content before the
            // screen closes.
            for (MyFriends data : adapter.addList) {
                 NewsRongImTask.getInstance().zhuanFaActivty(data, content);
            }
            KeyBoardUtils.hideSoftInput(dataBinding.etSearch);
            finish();
        });

        KeyBoardUtils.hideSoftInput(dataBinding.etSearch);

        dataBinding.btnSendall.setOnClickListener(v -> {

            // Send-all reads alluserList, not the adapter's current data, so a search does not
            // narrow it: with 10 friends loaded and 2 shown by a search, all 10 get the message.
            // Before a load succeeds the list is empty and only a toast appears.
            if (alluserList.isEmpty()) {
                ToastUtil.showShortToast("暂无数据");
                return;
            }

            for (MyFriends data : alluserList) {
                 NewsRongImTask.getInstance().zhuanFaActivty(data, content);
            }
            finish();
        });

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full list. Otherwise the test is a case-sensitive
                // substring match on the name, so typing "an" keeps "Dan" but not "ANDY". Each
                // keystroke filters from alluserList again, so deleting characters widens the
                // result.
                if (TextUtils.isEmpty(s)) {
                    adapter.setNewData(alluserList);
                } else {
                    String partName = s.toString();
                    List<MyFriends> overallSituationData = new ArrayList<>();
                    for (MyFriends userInfo : alluserList) {
                        if (userInfo.getName().contains(partName)) {
                            overallSituationData.add(userInfo);
                        }
                    }
                    adapter.setNewData(overallSituationData);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        // Without a saved login no request is sent, because findUserAndGroup needs the user id and
        // token.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            //加载显示我的好友
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    /**
     * Fetches friends and groups in one GET authenticated by the userid and token query
     * parameters; this screen keeps only the friends.
     */
    public void findUserAndGroup() {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get().url(url)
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
                    public void onResponse(String data, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + data);
                        BodyBean bean = GsonUtilss.fromCommJson(data);
                        // Only a response that BodyBean reports as ok is parsed; otherwise the
                        // server's message is shown and the current list stays.
                        if (bean.isOk()) {
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class);
                            //显示我的好友的列表
                            List<UserInfo> usersList = myFriendsOrGroup.getFriends();
                            alluserList = new ArrayList<>();
                            for (UserInfo userInfo : usersList) {
                                // Each friend becomes a MyFriends built from friend id, avatar url
                                // and nickname, with false as the fourth argument where the group
                                // picker passes true.
                                MyFriends myFriends = new MyFriends(userInfo.getFriendid(), userInfo.getHsurl(), userInfo.getNickname(),false);
                                alluserList.add(myFriends);
                            }
                            // The defaults view is shown only when the server returned no friends.
                            if (!alluserList.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.GONE);
                            } else {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewData(alluserList);
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }


    private void isShowList(MyFriends data) {
        if (!adapter.addList.contains(data)) {
            deleteImageActive(data);
        } else {
            showCheckImageActive(data);
        }
    }

    /**
     * Builds a 40dp round avatar with a 5dp right margin, tagged with the friend so
     * deleteImageActive can find it again.
     */
    private void showCheckImageActive(MyFriends data) {
        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
        params.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(params);
        imageView.setTag(data);
        imageView.setImageResource(R.mipmap.icon_touxiang);
        // The tag was just set to data, so this branch always runs. The tag is cleared around the
        // Glide call and set back afterwards, leaving the friend as the tag once the view is
        // added.
        if (data.equals(imageView.getTag())) {
            imageView.setTag(null);
            Glide.with(context)
                    .load(data.getUrl()).placeholder(R.mipmap.icon_touxiang)
                    .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            imageView.setTag(data);
        }
        menuLinerLayout.addView(imageView);
        // The strip replaces the search icon while at least one friend is selected.
        if (adapter.addList.size() > 0) {
            dataBinding.horizonMenu.setVisibility(View.VISIBLE);
            dataBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    private void deleteImageActive(MyFriends data) {
        // findViewWithTag compares tags with equals. If no avatar matches, only the list and the
        // visibility update.
        View view = menuLinerLayout.findViewWithTag(data);
        if (view != null) {
            menuLinerLayout.removeView(view);
        }
        adapter.addList.remove(data.getId());
        if (adapter.addList.size() < 1) {
            dataBinding.horizonMenu.setVisibility(View.GONE);
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the most recently created avatar has its tag cleared; earlier avatars keep theirs.
        if (imageView != null) {
            imageView.setTag(null);
        }
    }

    /**
     * Posted by the group picker after it forwards, this closes the friend picker as well; a false
     * flag leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends passFriends) {
        if(passFriends.isPass()){
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen returns, so the check prevents a second
        // registration. The subscription lasts until onDestroy, so this screen still receives the
        // event while the group picker is on top.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

}
