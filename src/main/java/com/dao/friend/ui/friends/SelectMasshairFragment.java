/*
 * Lets the logged-in user pick friends for a mass message and forwards their ids to the
 * "/masshai/fragment" route. initData loads the friend list from the server, sorts it and hands it
 * to ContactAdapter, and the search box then filters that list locally by nickname. When the
 * adapter reports that a friend was checked or unchecked, the fragment adds or removes a small
 * avatar in the top strip. In the same step it keeps the counter total and adapter.addList in step
 * and relabels the send button. Send forwards only the checked ids, while send-all forwards every
 * loaded friend's id.
 */
package com.dao.friend.ui.friends;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.ContactAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentMasshaiSelectBinding;
import com.dao.friend.view.UserComparator;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

@Route(path = "/selectmasshai/fragment")
public class SelectMasshairFragment extends BaseNoModelFragment<FragmentMasshaiSelectBinding> {
    /**
     * Full friend list from the server; onResponse replaces it wholesale, and search and send-all
     * read whatever list is current.
     */
    private ArrayList<UserInfo> alluserList;
    private UserInfo userInfo;
    private ContactAdapter adapter;
    /**
     * Decided in initData from groupId and userId.
     */
    protected boolean isCreatingNewGroup;
    /**
     * Number of avatars in the selection strip; it changes together with adapter.addList in
     * showCheckImageActive and deleteImageActive, so it tracks that list's size.
     */
    int total = 0;
    /**
     * Strip holding the selected avatars; each child is tagged with its UserInfo so
     * deleteImageActive can find it again.
     */
    private LinearLayout menuLinerLayout;
    // 最近一次添加到已选栏的头像
    private CircleImageView imageView;
    private String userId = null;
    /**
     * Stays null after initData, so the nickname check in showCheckImageActive does not return
     * early.
     */
    private String groupId = null;
    @Override
    protected int onCreate() {
        return R.layout.fragment_masshai_select;
    }

    /**
     * Wires the list, the search box, both send buttons and the adapter's selection callback; the
     * list stays empty until findUserAndGroup responds.
     */
    @Override
    protected void initView() {
        setTitle("群发助手");
        menuLinerLayout = dataBinding.linearLayoutMenu;
        alluserList = new ArrayList<>();
        userInfo = SharePreUtil.getLogin();
        adapter = new ContactAdapter();
        initRecyclerView(dataBinding.list);
        // Paging and pull-to-refresh are off because the whole friend list arrives in one request.
        dataBinding.list.setLoadingMoreEnabled(false);
        dataBinding.list.setPullRefreshEnabled(false);
        dataBinding.list.setAdapter(adapter);
        // The adapter starts on the still-empty list, and data arrives later through setNewData.
        adapter.initData(alluserList);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full list, and any other text filters it.
                if (!TextUtils.isEmpty(s)) {
                    String text = dataBinding.etSearch.getText().toString().trim();
                    List<UserInfo> resultList = new ArrayList<>();
                    // 本地按昵称搜索
                    for (UserInfo user : alluserList) {
                        // Case-sensitive substring match; for example "an" matches "Dan" but not
                        // "DAN".
                        if (user.getNickname().contains(text)) {
                            resultList.add(user);
                        }
                    }
                    // When nothing matches, the adapter keeps showing its previous data instead of
                    // an empty list.
                    if (!resultList.isEmpty()) {
                        adapter.setNewData(resultList);
                    }
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dataBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // 带上已选好友进入群发页面
                if (total > 0) {
                    ArrayList<String> list = adapter.addList;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/masshai/fragment");
                    bundle.putStringArrayList("list", list);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                    // Finishing the host activity takes this picker off the back stack.
                    activity.finish();
                }
            }
        });
        dataBinding.btnSendall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alluserList != null) {
                    // Collects every loaded friend's id regardless of selection; before the load
                    // finishes, the list is empty and an empty list is forwarded.
                    ArrayList<String> list = new ArrayList<>();
                    for (UserInfo userInfo : alluserList) {
                        list.add(userInfo.getFriendid());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/masshai/fragment");
                    bundle.putStringArrayList("list", list);
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                    activity.finish();
                }
            }
        });
        // The adapter calls back on check and uncheck, and both paths go to the methods below,
        // which own the strip and the counter.
        adapter.setOnchexgeList(new ContactAdapter.OnchexgeList() {
            @Override
            public void showCheckImage(ArrayList<String> list, Bitmap bitmap, UserInfo userInfo) {
                showCheckImageActive(list, bitmap, userInfo);
            }

            @Override
            public void deleteImage(UserInfo userInfo) {
                deleteImageActive(userInfo);
            }
        });
    }

    /**
     * Adds one avatar for a newly checked friend and records its id; an id already in addList is
     * ignored so total is not counted twice. Example: checking A and then B gives total 2 and the
     * label "确定(2)".
     */
    private void showCheckImageActive(ArrayList<String> list, Bitmap bitmap, UserInfo userInfo) {
        // list holds nicknames, and this early return applies only when groupId is set.
        if (list.contains(userInfo.getNickname())) {
            if (groupId != null) {
                return;
            }
        }
        if (adapter.addList.contains(userInfo.getFriendid())) {
            return;
        }
        total++;
        // The field keeps only the latest avatar; earlier ones are held by the strip.
        imageView = new CircleImageView(context);
        // 40dp square with a 5dp right margin, converted to pixels for the screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40),
                DensityUtil.dip2px(context, 40));
        params.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(params);
        // The tag is the lookup key that deleteImageActive uses with findViewWithTag.
        imageView.setTag(userInfo);
        if (bitmap == null) {
            // Placeholder or adapter bitmap first; the tag check below passes because the tag was
            // just set, so Glide then loads the friend's URL into the view.
            imageView.setImageResource(R.mipmap.touxiang);
        } else {
            imageView.setImageBitmap(bitmap);
        }
        if (userInfo.equals(imageView.getTag())) {
            // The tag is cleared for the Glide call and put back afterwards, so the view can still
            // be found by its UserInfo.
            imageView.setTag(null);
            GlideUtils.showCirireImage(getActivity(), userInfo.getHsurl(), imageView, 100, R.mipmap.touxiang);
            imageView.setTag(userInfo);
        }
        menuLinerLayout.addView(imageView);
        dataBinding.btnSend.setText("确定(" + total + ")");
        if (total > 0) {
            // The search icon is hidden once at least one avatar is shown.
            if (dataBinding.ivSearch.getVisibility() == View.VISIBLE) {
                dataBinding.ivSearch.setVisibility(View.GONE);
            }
        }
        // The id is recorded last; the duplicate check above reads this list.
        adapter.addList.add(userInfo.getFriendid());
    }

    /**
     * Reverses showCheckImageActive by removing the avatar whose tag equals userInfo, decrementing
     * total and dropping the id. total is decremented even when no view matched.
     */
    private void deleteImageActive(UserInfo userInfo) {
        View view = menuLinerLayout.findViewWithTag(userInfo);
        if (view != null) {
            menuLinerLayout.removeView(view);
        }
        total--;
        dataBinding.btnSend.setText("确定(" + total + ")");
        adapter.addList.remove(userInfo.getFriendid());
        // The search icon comes back only when the strip is empty again.
        if (total < 1) {
            if (dataBinding.ivSearch.getVisibility() == View.GONE) {
                dataBinding.ivSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        groupId = activity.getIntent().getStringExtra("groupid");
        UserInfo login = SharePreUtil.getLogin();
        userId = login != null ? login.getUserid() : null;
        // Clearing groupId here means the intent value read above goes no further, so the first
        // branch below is not taken.
        groupId = null;
        if (groupId != null) {
            isCreatingNewGroup = false;
        } else if (userId != null){
            isCreatingNewGroup = true;
        } else {
            isCreatingNewGroup = true;
        }


        findUserAndGroup();
    }

    /**
     * Loads friends for the cached login; with no login, it routes to the login page and stops.
     * Every exit path dismisses the dialog opened above.
     */
    public void findUserAndGroup() {
        showDialog();
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        if (userInfo == null) {
            ARouter.getInstance().build("/native/activity")
                    .withString("url", "/login/fragment")
                    .navigation();
            dismissDialog();
            return;
        }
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
                        MyLogger.d("xx"+response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            // Replaces the initial empty list, so search and send-all read this
                            // new list from now on.
                            alluserList = myFriendsOrGroup.getFriends();
                            if (!alluserList.isEmpty()) {
                                dataBinding.tvEmpty.setVisibility(View.GONE);
                                // Sorted in place before display, so the adapter and search see
                                // the same order.
                                Collections.sort(alluserList, new UserComparator());
                                adapter.setNewData(alluserList);
                                dismissDialog();
                            } else {
                                dismissDialog();
                                dataBinding.tvEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            dismissDialog();
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });

    }

    /**
     * imageView holds only the most recently added avatar, so only that avatar's tag is cleared.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (imageView != null) {
            imageView.setTag(null);
        }
    }
}
