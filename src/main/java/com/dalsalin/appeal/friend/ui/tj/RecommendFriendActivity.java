/*
 * Shows the signed-in user's friends and sends a card message, built from the card fields in the
 * host activity's intent extras, to every loaded friend or to the friends picked in the list.
 * initView wires the controls, then initData fetches friends and fills alluserList and the
 * adapter. Picking a friend updates the adapter's addList, adds or removes a 40dp avatar in
 * linearLayoutMenu, and keeps total and the send button label in step. Sending copies the target
 * list, posts messages on a background thread, then returns to the UI thread to close the screen.
 */
package com.dalsalin.appeal.friend.ui.tj;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentFriendRecommendBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.appeal.friend.ui.tj.adpater.SelectRecommendAdapter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A fragment despite its name; dataBinding, activity, context and the dialog helpers used below
 * are inherited from BaseNoModelFragment.
 */
public class RecommendFriendActivity extends BaseNoModelFragment<FragmentFriendRecommendBinding> {
    private CircleImageView imageView;
    UserInfo userInfo;
    private SelectRecommendAdapter adapter;
    /**
     * Full friend list from the last successful fetch; the search filter and send-all read it, and
     * each response replaces it rather than appending to it.
     */
    private ArrayList<UserInfo> alluserList = new ArrayList<>();
    private int type = 4;
    /**
     * Count of avatars shown in linearLayoutMenu; raised in showCheckImageActive1, lowered in
     * deleteImageActive1, and shown on the send button as 确定(n).
     */
    private int total = 0;
    private String carid, cartTitle, cartContent,cartImage;

    @Override
    protected int onCreate() {
        return R.layout.fragment_friend_recommend;
    }

    @Override
    protected void initView() {
        // Extras come from the hosting activity's intent, not from fragment arguments; without
        // them type keeps 4 and the card fields stay null.
        final Bundle arguments = getActivity().getIntent().getExtras(); //获取bundle
        if (arguments != null) {
            type = arguments.getInt("type");
            carid = arguments.getString("carid");
            cartTitle = arguments.getString("cartTitle");
            cartContent = arguments.getString("cartContent");
            cartImage = arguments.getString("cartImage");
        }


        dataBinding.appLeft.setOnClickListener(view -> {
            activity.finish();
        });

        adapter = new SelectRecommendAdapter();
        adapter.isQunfa = true;

        // Opens the group picker through the router, forwarding the same card fields; type 4 is
        // the value RecommendGroupActivity treats as multi-send.
        dataBinding.tvGroup.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("url", "/selectgroup/fragment");
            mBundle.putString("titles", "选择一个群");
            mBundle.putInt("type", 4);
            mBundle.putString("carid", carid);
            mBundle.putString("cartTitle", cartTitle);
            mBundle.putString("cartContent", cartContent);
            mBundle.putString("cartImage", cartImage);
            ARouter.getInstance().build("/native/activity").with(mBundle).navigation();
        });
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<UserInfo>() {
            @Override
            public void onItemClick(UserInfo userInfo, int position) {
                // selectBox runs before isShowList so the avatar strip follows addList as it
                // stands after this click.
                adapter.selectBox(userInfo);
                isShowList(userInfo);
            }

            @Override
            public boolean onItemLongClick(UserInfo userInfo, int position) {
                return false;
            }
        });

        //全部发送
        dataBinding.btnSendall.setOnClickListener(view -> {
            // Both guards run before the dialog opens: an empty list or a rapid second tap returns
            // without sending.
            if (alluserList.isEmpty()) {
                ToastUtil.showShortToast("暂无好友");
                return;
            }
            if (Utils.isFastDoubleClick()) {
                return;
            }
       showDialog("发送中...");
            // A snapshot, so a fetch that replaces alluserList during sending does not change the
            // loop.
            final ArrayList<UserInfo> sendList = new ArrayList<>(alluserList);
            new Thread(() -> {
            for (int i = 0; i < sendList.size(); i++) {
                UserInfo myFriendsAll = sendList.get(i);
                RongImTask.getInstance().sendCardMessage(carid, cartTitle, cartImage, myFriendsAll.getFriendid(), myFriendsAll.getNickname(), "", false);
                // Pauses 500 ms after each even index; with 5 recipients it sleeps after 0, 2 and
                // 4, about 1.5 s in all.
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Toast, dialog and finish must run on the UI thread, because the loop runs on a
            // worker thread.
            activity.runOnUiThread(() -> {
            ToastUtil.showShortToast("发送成功");
            dismissDialog();
            activity.finish();
            });
            }).start();
        });

        //发送
        dataBinding.btnSend.setOnClickListener(v -> {
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("选择好友");
                return;
            }
            if (Utils.isFastDoubleClick()) {
                return;
            }
               showDialog("发送中...");
            // A copy of the selection, so taps made while sending don't change the loop; the
            // throttling below matches send-all.
            ArrayList<UserInfo> afriend = new ArrayList<>(adapter.addList);
            new Thread(() -> {
            for (int i = 0; i < afriend.size(); i++) {
                UserInfo myFriendsAll = afriend.get(i);
                RongImTask.getInstance().sendCardMessage(carid, cartTitle, cartImage, myFriendsAll.getFriendid(), myFriendsAll.getNickname(), "", false);
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            activity.runOnUiThread(() -> {
            ToastUtil.showShortToast("发送成功");
            dismissDialog();
            activity.finish();
            });
            }).start();
        });


        // 开始监听
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Case-sensitive substring match of the trimmed text against each nickname in the
                // full list; the key "li" keeps "Alice" but not "LI".
                if (!TextUtils.isEmpty(s)) {
                    String key = dataBinding.etSearch.getText().toString().trim();
                    List<UserInfo> search = new ArrayList<>();

                    for (UserInfo myfireds : alluserList) {
                        if (myfireds.getNickname().contains(key))
                            search.add(myfireds);
                    }
                    adapter.setNewData(search);
                } else {
                    // Cleared text restores the whole list.
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void initData() {

        // Without a stored login nothing is fetched, so the list stays empty and send-all reports
        // no friends.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    public void findUserAndGroup() {
        final String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";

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
                    public void onResponse(String response, int id) {
                            dismissDialog();
                        MyLogger.d("xx" + response);

                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        // On success the new list is assigned to alluserList and given to the
                        // adapter together, so search and send-all work on what is shown.
                        if (bodyBean.isOk()) {
                            MyFriendsOrGroup base = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);

                            alluserList = base.getFriends();
                            adapter.setNewData(alluserList);
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }

                    }
                });
    }


    /**
     * Reads addList after the click: a friend no longer in it loses its avatar, and a friend in it
     * gets one.
     */
    private void isShowList(UserInfo myFriends) {

        if (!adapter.addList.contains(myFriends)) {
            deleteImageActive1(myFriends);
        } else {
            showCheckImageActive1(myFriends);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the most recently created avatar is held in imageView, so only its tag is cleared.
        if (imageView != null) {
            imageView.setTag(null);
        }
    }

    /**
     * Builds a 40x40dp circular avatar with a 5dp right margin, tagged with the friend id so
     * deleteImageActive1 can find it with findViewWithTag.
     */
    private void showCheckImageActive1(UserInfo myFriends) {

        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 40),
                DensityUtil.dip2px(context, 40));
        params.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(params);
        imageView.setTag(myFriends.getFriendid());
        imageView.setImageResource(R.mipmap.icon_touxiang);
        // The tag was just set to this friend id, so for a non-null id the placeholder is replaced
        // by the Glide-loaded hsurl image and the tag is restored afterwards.
        if (myFriends.getFriendid().equals(imageView.getTag())) {
            //说明这个View是我们之前暂时的那个View
            imageView.setTag(null);
            GlideUtils.showCirireImage(getContext(), myFriends.getHsurl(), imageView, 100, R.mipmap.icon_touxiang);
            imageView.setTag(myFriends.getFriendid());
        }
        total++;
        dataBinding.btnSend.setText("确定(" + total + ")");
        dataBinding.linearLayoutMenu.addView(imageView);


    }

    private void deleteImageActive1(UserInfo myFriends) {

        // Only the first matching child is removed; if none is found, the counter still goes down.
        View viewWithTag = dataBinding.linearLayoutMenu.findViewWithTag(myFriends.getFriendid());//查找具有给定标签的子视图
        if (viewWithTag != null) {
            dataBinding.linearLayoutMenu.removeView(viewWithTag);//删除的是一个特定视图
        }

        total--;
        dataBinding.btnSend.setText("确定(" + total + ")");


        // Keeps addList in step with the avatar strip; removing a friend who is not in the list
        // leaves it unchanged.
        adapter.addList.remove(myFriends);
    }

}
