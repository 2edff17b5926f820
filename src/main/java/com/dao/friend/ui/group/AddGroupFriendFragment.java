/*
 * Loads the logged-in user's friends, lets them filter the list by nickname and tick members, and
 * either opens one person's page or creates a group chat. The adapter's check callbacks drive
 * showCheckImageActive and deleteImageActive, which keep three things in step: the avatar strip in
 * menuLinerLayout, the total counter on the send button and the adapter's addList of friend ids.
 * The send button passes addList to createMdmGroup. That method posts the ids to the server, saves
 * the returned group locally and opens its conversation. findUserAndGroup reads userInfo and
 * adapter, and both are assigned in initView.
 */
package com.dao.friend.ui.group;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.AddGroupFriendAdapter;
import com.dao.friend.adapter.ContactAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentCreateGroupBinding;
import com.dao.friend.db.DbManager;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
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

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route(path = "/friendcreate_group/fragment")
public class AddGroupFriendFragment extends BaseNoModelFragment<FragmentCreateGroupBinding> {
    /**
     * Holds one avatar per picked friend, each tagged with its UserInfo so deleteImageActive can
     * find it again.
     */
    private LinearLayout menuLinerLayout;
    private CircleImageView imageView;
    private AddGroupFriendAdapter adapter;
    /**
     * Full friend list from the server, replaced on each successful fetch; the search box filters
     * from it.
     */
    private ArrayList<UserInfo> alluserList = new ArrayList<>();
    private UserInfo userInfo;

    @Override
    protected int onCreate() {
        return R.layout.fragment_create_group;
    }


    @Autowired
    public String userid;

    /**
     * Counter shown on the send button: it starts at 1, rises by one per added avatar and falls by
     * one per removal, so picking two friends shows 3; sending only proceeds while it is above
     * zero.
     */
    int total = 1;


    @Override
    protected void initView() {
        setTitle("发起群聊");

        menuLinerLayout = dataBinding.linearLayoutMenu;
        alluserList = new ArrayList<>();
        userInfo = SharePreUtil.getLogin();

        adapter = new AddGroupFriendAdapter();
        initRecyclerView(dataBinding.list);


        dataBinding.list.setLoadingMoreEnabled(false);
        dataBinding.list.setPullRefreshEnabled(false);
        dataBinding.list.setAdapter(adapter);
        // The adapter starts empty until findUserAndGroup returns.
        adapter.initData(alluserList);

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-sensitive substring test on the trimmed text, so "an" matches
                // "Dan" but not "Anna"; if nothing matches, the adapter keeps what it showed
                // before, and clearing the box restores the full list.
                if (!TextUtils.isEmpty(s)) {
                    String key = dataBinding.etSearch.getText().toString().trim();
                    List<UserInfo> userInfoList = new ArrayList<>();
                    for (UserInfo userInfo : alluserList) {
                        if (userInfo.getNickname().contains(key)) {
                            userInfoList.add(userInfo);
                        }
                    }
                    if (!userInfoList.isEmpty()) {
                        adapter.setNewData(userInfoList);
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
            public void onClick(View v) {
                if (total > 0) {
                    createMdmGroup();
                }
            }
        });
        // Bridges checkbox changes in the adapter to the avatar strip and counter kept here.
        adapter.setOnchexgeList(new ContactAdapter.OnchexgeList() {
            @Override
            public void showCheckImage(ArrayList<String> accosts, Bitmap bitmap, UserInfo info) {
                showCheckImageActive(accosts, bitmap, info);
            }

            @Override
            public void deleteImage(UserInfo derliteInfo) {
                deleteImageActive(derliteInfo);
            }
        });
    }

    private void showCheckImageActive(ArrayList<String> accosts, Bitmap bitmap, UserInfo info) {
        // A friend whose nickname is in accosts, or whose id is already in addList, is ignored, so
        // checking twice adds no second avatar and no second count.
        if (accosts.contains(info.getNickname())) {
            return;
        }
        if (adapter.addList.contains(info.getFriendid())) {
            return;
        }
        total = total + 1;
        imageView = new CircleImageView(context);
        // Avatars are 40dp square with a 5dp right margin, converted to pixels for this screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 40f), DensityUtil.dip2px(context, 40f)
        );
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(context, 5f), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setTag(info);
        if (bitmap == null) {
            imageView.setImageResource(R.mipmap.touxiang);
        } else {
            imageView.setImageBitmap(bitmap);
        }
        // The tag is cleared during the remote image load and put back afterwards, so
        // findViewWithTag can still locate this avatar.
        if (info.equals(imageView.getTag())) {
            imageView.setTag(null);
            GlideUtils.showCirireImage(getActivity(), info.getHsurl(), imageView, 100, R.mipmap.touxiang);
            imageView.setTag(info);
        }
        menuLinerLayout.addView(imageView);
        // The label carries the current total, for example 2 after one pick.
        dataBinding.btnSend.setText("确定(" + total + ")");
        // The search icon is hidden once the strip has an avatar.
        if (total > 0 && dataBinding.ivSearch.getVisibility() == View.VISIBLE) {
            dataBinding.ivSearch.setVisibility(View.GONE);
        }
        // createMdmGroup reads this id list to build the member list.
        adapter.addList.add(info.getFriendid());
    }


    private void deleteImageActive(UserInfo derliteInfo) {

        // Lookup compares tags with the UserInfo passed from the adapter; if none is found, the
        // counter still drops.
        View viewById = menuLinerLayout.findViewWithTag(derliteInfo);
        if (viewById != null) {
            menuLinerLayout.removeView(viewById);
        }
        total = total - 1;
        dataBinding.btnSend.setText("确定(" + total + ")");
        // remove(Object) drops only the first matching id string.
        adapter.addList.remove(derliteInfo.getFriendid());
        // The search icon comes back once the counter falls below 1.
        if (total < 1) {
            if (total < 1 && dataBinding.ivSearch.getVisibility() == View.GONE) {
                dataBinding.ivSearch.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initData() {
        SharePreUtil.getLogin();
        findUserAndGroup();
    }

    /**
     * With no stored login, this routes to the login page and skips the request.
     */
    public void findUserAndGroup() {
        showDialog();
        final String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        if (userInfo == null) {
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
            dismissDialog();
            return;
        }
        // GET with userid and token as query parameters; each callback path dismisses the loading
        // dialog.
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
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                // On success, returnData is parsed into MyFriendsOrGroup and its friends replace
                // alluserList, so later searches filter the new data; an empty result shows
                // tvEmpty instead.
                if (bodyBean.isOk()) {
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                    alluserList = myFriendsOrGroup.getFriends();
                    if (!alluserList.isEmpty()) {
                        dataBinding.tvEmpty.setVisibility(View.GONE);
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

    @SuppressLint("NewApi")
    public void createMdmGroup() {
        // This is the adapter's own list, not a copy, so the append below also changes
        // adapter.addList.
        List<String> addList = adapter.addList;
        if (addList.isEmpty()) {
            return;
        }
        // With exactly one pick, this opens that person's info page instead of creating a group,
        // then closes the screen.
        if (addList.size() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("url", "/impeopleinfo/fragment");
            bundle.putString("otherid", addList.get(0));
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            activity.finish();
            return;
        }
        // The creator's id is appended and the ids are joined with commas, so ["a","b"] plus "me"
        // becomes "a,b,me". String.join needs API 26, which the NewApi suppression covers.
        addList.add(userInfo.getUserid());
        String join = String.join(",", addList);
        String url = Api.BASE_URL + "/sounds/im/createGroup";
        showDialog();
        OkHttpUtils.post().url(url).addParams("userlist", join)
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
                    // The returned group is parsed and saved through DbManager before any chat
                    // opens.
                    CreateGroupBean createGroupBean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), CreateGroupBean.class);
                    DbManager.getInstance(getActivity()).saveGroup(createGroupBean);
                    // Utils.ImsYS selects the in-app chat route; otherwise the group conversation
                    // opens through RongIM.
                    if (Utils.ImsYS) {
                        Bundle bundle = new Bundle();
                        bundle.putString("otherid", createGroupBean.getGroupid());
                        ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();
                    } else {
                        UserInfo login = SharePreUtil.getLogin();
                        Conversation.ConversationType type = Conversation.ConversationType.GROUP;
                        String tite = createGroupBean.getGroupname();
                        // The group member cache is filled with the current user's id and nickname
                        // before the conversation starts.
                        GroupUserInfo groupUserInfo = new GroupUserInfo(createGroupBean.getGroupid(), login.getUserid(), login.getNickname());
                        RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                        RongIM.getInstance().startConversation(getActivity(), type, createGroupBean.getGroupid(), tite, null);
                    }
                    // The screen closes after either way of opening the chat; on a failed response
                    // it stays open and shows the server message.
                    activity.finish();
                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the most recently added avatar is held in imageView, so only its tag is cleared
        // here.
        if (imageView != null) {
            imageView.setTag(null);
        }
    }
}
