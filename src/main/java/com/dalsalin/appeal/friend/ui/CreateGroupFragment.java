/*
 * Lets the signed-in user pick friends and start a group chat with them. findUserAndGroup loads
 * the friend list into the adapter, and the search box filters that list by nickname. The
 * adapter's selection callbacks add or remove avatars in a horizontal strip, keeping the counter
 * total in step with adapter.addList. The send button calls createMdmGroup, which opens a profile
 * page for a single pick or otherwise asks the server for a group, stores it locally and opens the
 * group conversation.
 */
package com.dalsalin.appeal.friend.ui;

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
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.ContactAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentCreateGroupBinding;
import com.dalsalin.appeal.friend.db.DbManager;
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

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/creategroup/fragment")
public class CreateGroupFragment extends BaseNoModelFragment<FragmentCreateGroupBinding> {
    protected boolean isCreatingNewGroup;
    private String userId  = null;
    private String groupId = null;
    private ContactAdapter adapter;
    /**
     * Holds the full friend list that searches filter against; findUserAndGroup swaps in the
     * server's list, and the adapter starts on the empty one.
     */
    private ArrayList<UserInfo> alluserList;
    /**
     * The logged-in user read once in initView; its id and token sign every request here.
     */
    private UserInfo userInfo;

    @Override
    protected int onCreate() {
        return R.layout.fragment_create_group;
    }


    /**
     * Strip showing one avatar per selected friend; each avatar view carries its UserInfo as its
     * tag.
     */
    private LinearLayout menuLinerLayout;
    /**
     * Last avatar view created; onStop clears its tag.
     */
    private CircleImageView imageView;

    @Override
    protected void initView() {
        setTitle("发起群聊");
        menuLinerLayout = dataBinding.linearLayoutMenu;
        alluserList = new ArrayList<>();
        userInfo = SharePreUtil.getLogin();
        adapter = new ContactAdapter();
        initRecyclerView(dataBinding.list);
        dataBinding.list.setLoadingMoreEnabled(false);
        dataBinding.list.setPullRefreshEnabled(false);
        dataBinding.list.setAdapter(adapter);
        adapter.initData(alluserList);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores the full list; otherwise the nickname test uses the
                // trimmed text.
                if (!TextUtils.isEmpty(s)) {
                    String key = dataBinding.etSearch.getText().toString().trim();
                    List<UserInfo> fliter = new ArrayList<>();
                    for (UserInfo userInfo : alluserList) {
                        if (userInfo.getNickname().contains(key)) {
                            fliter.add(userInfo);
                        }
                    }
                    // When no nickname matches, the list keeps whatever it showed before.
                    if (!fliter.isEmpty()) {
                        adapter.setNewData(fliter);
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

                // Nothing happens until at least one friend is selected.
                if (total > 0) {
                    createMdmGroup();
                }

            }
        });
        adapter.setOnchexgeList(new ContactAdapter.OnchexgeList() {
            @Override
            public void showCheckImage(ArrayList<String> avatarList2, Bitmap bitmap2, UserInfo userInfo) {
                showCheckImageActive(avatarList2, bitmap2, userInfo);
            }

            @Override
            public void deleteImage(UserInfo userInfo) {
                deleteImageActive(userInfo);
            }
        });
    }

    /**
     * Number of selected friends shown on the send button, raised in showCheckImageActive and
     * lowered in deleteImageActive.
     */
    int total = 0;

    private void showCheckImageActive(ArrayList<String> avatarList2, Bitmap bitmap2, UserInfo userInfo) {
        // While groupId is null every pick gets past this test; with a groupId set, a friend whose
        // nickname is already in avatarList2 is skipped.
        if (!avatarList2.contains(userInfo.getNickname()) || groupId == null) {
            // A friendid already in adapter.addList is ignored, so a repeated callback neither
            // adds a second avatar nor counts twice.
            if (!adapter.addList.contains(userInfo.getFriendid())) {
                total++;
                imageView = new CircleImageView(context);
                // Avatars are 40dp square with a 5dp right margin.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
                lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
                imageView.setLayoutParams(lp);
                imageView.setTag(userInfo);
                // The bitmap or placeholder shows until the network image from getHsurl loads.
                if (bitmap2 == null) {
                    imageView.setImageResource(R.mipmap.touxiang);
                } else {
                    imageView.setImageBitmap(bitmap2);
                }
                // The tag is cleared around the Glide load and set back afterwards, so the view
                // again carries userInfo for deleteImageActive's findViewWithTag lookup.
                if (userInfo.equals(imageView.getTag())) {
                    imageView.setTag(null);
                    GlideUtils.showCirireImage(getActivity(), userInfo.getHsurl(), imageView, 100, R.mipmap.touxiang);
                    imageView.setTag(userInfo);
                }


                menuLinerLayout.addView(imageView);
                // For example, a third pick makes the label read "确定(3)"; the search icon is
                // hidden once anything is picked.
                dataBinding.btnSend.setText("确定(" + total + ")");
                if (total > 0 && dataBinding.ivSearch.getVisibility() == View.VISIBLE) {
                    dataBinding.ivSearch.setVisibility(View.GONE);
                }
                // The id is recorded last, after the avatar is in the strip.
                adapter.addList.add(userInfo.getFriendid());
            }
        }
    }

    private void deleteImageActive(UserInfo userInfo) {
        // findViewWithTag matches by equals on UserInfo, so this finds the avatar that was tagged
        // with this friend.
        View removeView = menuLinerLayout.findViewWithTag(userInfo);
        if (removeView!=null)
        menuLinerLayout.removeView(removeView);
        // The count drops even when no avatar view was found.
        total--;
        dataBinding.btnSend.setText("确定(" + total + ")");
        adapter.addList.remove(userInfo.getFriendid());
        // Going from one pick to none shows the search icon again, e.g. total 1 → 0 gives "确定(0)".
        if (total < 1 && dataBinding.ivSearch.getVisibility() == View.GONE) {
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

        groupId = activity.getIntent().getStringExtra("groupid");
        UserInfo login = SharePreUtil.getLogin();
        userId = login != null ? login.getUserid() : null;
        groupId = null;
        // groupId is null by this point, so isCreatingNewGroup ends true on whichever branch runs.
        if (groupId != null) {
            isCreatingNewGroup = false;
        } else if (userId != null) {
            isCreatingNewGroup = true;
        } else {
            isCreatingNewGroup = true;
        }
        findUserAndGroup();
    }

    /**
     * Only the most recent avatar loses its tag here; earlier ones keep theirs.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (imageView!=null){
            imageView.setTag(null);
        }
    }

    public void findUserAndGroup() {
        showDialog();
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        // Without a login the user is routed to the login screen and no request is sent.
        if (userInfo == null) {
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
            dismissDialog();
            return;
        }
        // GET with userid and token; the progress dialog is dismissed on every outcome below.
        OkHttpUtils.get().url(url).addParams("userid", userInfo.getUserid()).addParams("token", userInfo.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }


            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean body = GsonUtilss.fromCommJson(response);
                if (body.isOk()) {
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(body.getReturnData().toString(), MyFriendsOrGroup.class);
                    // Replaces the reference, so later searches filter this server list instead of
                    // the initial empty one.
                    alluserList = myFriendsOrGroup.getFriends();
                    if (!alluserList.isEmpty()) {
                        dataBinding.tvEmpty.setVisibility(View.GONE);
                        adapter.setNewData(alluserList);
                    } else {
                        dismissDialog();
                        // An empty friend list shows the empty-state text and leaves the adapter
                        // untouched.
                        dataBinding.tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    dismissDialog();
                } else {
                    dismissDialog();
                    ToastUtil.showShortToast(body.getReturnMsg());
                }
            }
        });
    }

    /**
     * String.join needs Android API 26, which the NewApi suppression covers.
     */
    @SuppressLint("NewApi")
    public void createMdmGroup() {
        List<String> addList = adapter.addList;
        if (addList.isEmpty()) {
            return;
        }
        // A single pick opens that person's profile page instead of creating a group, and this
        // screen closes.
        if (addList.size() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("url", "/impeopleinfo/fragment");
            bundle.putString("otherid", addList.get(0));
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();

            activity.finish();
            return;
        }
        // addList is the adapter's own list, so the creator's id is appended to it; picks "a","b"
        // with user "u" send "a,b,u".
        addList.add(userInfo.getUserid());
        String userlist = String.join(",", addList);
        String url = Api.BASE_URL + "/sounds/im/createGroup";
        showDialog();
        OkHttpUtils.post().url(url)
                .addParams("userlist", userlist)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog closes before the body is parsed, whatever the result.
                dismissDialog();
                MyLogger.d("xx" + response);
                BodyBean body = GsonUtilss.fromCommJson(response);
                if (body.isOk()) {
                    CreateGroupBean bean = GsonUtilss.fromJson(body.getReturnData().toString(), CreateGroupBean.class);
                    // The new group is saved to the local database before any conversation screen
                    // opens.
                    DbManager.getInstance(getActivity()).saveGroup(bean);
                    // When Utils.ImsYS is set, the in-app chat route opens with the group id;
                    // otherwise RongIM first caches the current user's name for the group, then
                    // opens a GROUP conversation titled with the group name.
                    if (Utils.ImsYS) {
                        Bundle bundle = new Bundle();
                        bundle.putString("otherid", bean.getGroupid());
                        ARouter.getInstance().build("/chat/fragment").with(bundle).navigation();
                    }else{
                        UserInfo login = SharePreUtil.getLogin();
                        Conversation.ConversationType type = Conversation.ConversationType.GROUP;
                        String title = bean.getGroupname();
                        GroupUserInfo groupUserInfo = new GroupUserInfo(bean.getGroupid(),login.getUserid(),login.getNickname());
                        RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                        RongIM.getInstance().startConversation(getActivity(), type, bean.getGroupid(), title, null);
                    }
                    // The activity finishes after either chat screen is launched, so back does not
                    // return to the picker.
                    activity.finish();
                } else {
                    ToastUtil.showShortToast(body.getReturnMsg());
                }
            }
        });

    }

    public void siginIm() {

    }
}
