/*
 * Lets the logged-in user choose friends or groups to forward a message to through the Rong IM
 * ForwardManager. initData loads the user's friends from the findUserAndGroup endpoint, wraps each
 * as a PRIVATE Conversation in allselectedMember and hands that list to the adapter. Tapping the
 * group label clears the selection and reloads the same endpoint, this time reading groups as
 * GROUP conversations. The adapter records checked items in its addList, and each toggle adds or
 * removes an avatar thumbnail in a horizontal strip. The send button forwards addList, send-all
 * forwards the whole loaded list, and a PassFriends event whose isPass() is true closes the
 * activity.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectListConversationAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.utils.ForwardManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectListConversationActivity extends BaseNoModelActivity<FragmentSelectMassBinding> {
    /**
     * Its public addList holds the checked conversations and is read directly by the send button,
     * the avatar strip logic and the group switch.
     */
    private SelectListConversationAdapter adapter;//用户回话列表类
    private CircleImageView imageView;
    private LinearLayout menuLinerLayout;
    private UserInfo userInfo;
    /**
     * Full unfiltered list from the last server load, either friends or groups. Search filters
     * against it and send-all forwards all of it.
     */
    private ArrayList<Conversation> allselectedMember = new ArrayList<>();
    /**
     * Set to true only by the group label click and never reset here. It changes the
     * empty-selection toast and stops avatars being added.
     */
    private boolean isGroup = false;  //判断是否是群组


    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {


        adapter = new SelectListConversationAdapter();
        setTitle("转发");

        // Forwards only the checked conversations. A null or empty addList shows a toast instead,
        // worded by the current mode.
        dataBinding.btnSend.setOnClickListener(v -> {
            if (adapter.addList == null || adapter.addList.isEmpty()) {
                if (isGroup) {
                    T.showShort(getApplicationContext(), "请选择一个群聊");
                } else {
                    T.showShort(getApplicationContext(), "请选择一个联系人");
                }
            } else {
                ForwardManager.forwardMessage(this, adapter.addList);
            }
        });

        // Ignores checks and forwards every loaded conversation. The button is hidden once group
        // mode is entered.
        dataBinding.btnSendall.setOnClickListener(v -> {
            ForwardManager.forwardMessage(this, allselectedMember);
        });

        menuLinerLayout = dataBinding.linearLayoutMenu;
        dataBinding.recyclerView.setAdapter(adapter);
        // Fires on each toggle. isShowList then decides from addList membership whether the avatar
        // is added or removed.
        adapter.setSetOnItemLister((userInfo, position) -> {
            isShowList(userInfo);
        });
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Case-sensitive substring match on the title, always run against the full list so
                // widening the keyword works. For example "an" matches "Zhang" but not "ANNA".
                // Empty text restores the full list.
                if (!TextUtils.isEmpty(charSequence)) {
                    String keyword = charSequence.toString();
                    List<Conversation> searchList = new ArrayList<>();
                    for (Conversation member : allselectedMember) {
                        if (member.getConversationTitle().contains(keyword)) {
                            searchList.add(member);
                        }
                    }
                    adapter.setNewData(searchList);
                } else {  //如果没有，就恢复原来的数据
                    adapter.setNewData(allselectedMember);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // One-way switch: it clears the selection and avatar strip, hides send-all, search and the
        // label itself, then loads groups.
        dataBinding.tvGroup.setOnClickListener(view -> {
            isGroup = true;
            adapter.addList.clear();
            menuLinerLayout.removeAllViews();
            dataBinding.btnSendall.setVisibility(View.GONE);
            dataBinding.llSearch.setVisibility(View.GONE);
            dataBinding.viewLineBottom.setVisibility(View.GONE);
            dataBinding.tvGroup.setVisibility(View.GONE);
            findUserGroup();
        });


    }


    @Override
    protected void initData() {
        // The request needs the saved user's id and token, so without a login the activity closes
        // before any request is made.
        userInfo = SharePreUtil.getLogin();
        if (null != userInfo) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
            finish();
        }
    }

    /**
     * Friends become PRIVATE conversations keyed by friendid and titled by nickname, with the
     * avatar URL as portrait.
     */
    public void findUserAndGroup() {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get().url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading dialog is dismissed on both the error and the success path.
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx" + response);
                // isOk() gates parsing of returnData. On failure the server's returnMsg is shown
                // and the current list stays as it was.
                BodyBean fromCommJson = GsonUtilss.fromCommJson(response);

                if (fromCommJson.isOk()) {
                    MyFriendsOrGroup bean = GsonUtilss.fromJson(fromCommJson.getReturnData().toString(), MyFriendsOrGroup.class);
                    List<UserInfo> friends = bean.getFriends();
                    // Cleared before refilling so repeated loads do not duplicate entries.
                    allselectedMember.clear();
                    for (UserInfo friend : friends) {
                        Conversation conversation = Conversation.obtain(Conversation.ConversationType.PRIVATE, friend.getFriendid(), friend.getNickname());
                        conversation.setPortraitUrl(friend.getHsurl());
                        allselectedMember.add(conversation);

                    }
                    // The defaults view is the empty-state placeholder, shown only when nothing
                    // was loaded.
                    if (!allselectedMember.isEmpty()) {
                        dataBinding.defaults.setVisibility(View.GONE);
                    } else {
                        dataBinding.defaults.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(allselectedMember);
                } else {
                    ToastUtil.showShortToast(fromCommJson.getReturnMsg());
                }

            }
        });
    }

    //判断是都显示回话列表

    private void isShowList(Conversation myFriends) {
        //群组模式下不显示选中头像；未选中则移除头像，选中则添加头像
        if (!isGroup)
            if (!adapter.addList.contains(myFriends)) {
                // The item was just unchecked, so its thumbnail is removed.
                deleteImageActive(myFriends);
            } else {
                showCheckImageActive(myFriends);
            }
    }

    //显示选中窗口内容
    private void showCheckImageActive(Conversation myFriends) {
        // Builds a 40dp circular thumbnail with a 5dp right margin. Its tag is the conversation,
        // so deleteImageActive can later find it with findViewWithTag.
        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40));
        lp.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        imageView.setLayoutParams(lp);
        imageView.setTag(myFriends);
        imageView.setImageResource(R.mipmap.icon_touxiang);

        if (myFriends.equals(imageView.getTag())) {
            // The tag is cleared for the Glide load and set again right after, so the view keeps
            // the conversation as its tag for lookup.
            imageView.setTag(null);
            GlideUtils.showCirireImage(getApplicationContext(), myFriends.getPortraitUrl(), imageView,100,R.mipmap.icon_touxiang);
            imageView.setTag(myFriends);
        }
        menuLinerLayout.addView(imageView);
        // Once something is selected, the search row is shown and the search icon is hidden.
        if (adapter.addList.size() > 0) {
            dataBinding.llSearch.setVisibility(View.VISIBLE);
            dataBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    //删除选中窗口里的某一天数据
    private void deleteImageActive(Conversation myFriends) {
        // The lookup matches the thumbnail whose tag equals this conversation.
        View viewWithTag = menuLinerLayout.findViewWithTag(myFriends);
        if (viewWithTag != null) {
            menuLinerLayout.removeView(viewWithTag);
        }
        adapter.addList.remove(myFriends.getTargetId());
        // With the selection empty, the search icon is shown again.
        if (adapter.addList.size() < 1) {
            dataBinding.ivSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the most recently created thumbnail has its tag cleared.
        if (imageView != null) {
            imageView.setTag(null);
        }
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends event) {
        if (event.isPass()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to the screen, so the check avoids registering twice.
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

    /**
     * Uses the same endpoint as findUserAndGroup but reads groups, building GROUP conversations
     * keyed by groupid and titled by groupname.
     */
    public void findUserGroup() {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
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
                BodyBean fromCommJson = GsonUtilss.fromCommJson(response);

                if (fromCommJson.isOk()) {
                    MyFriendsOrGroup bean = GsonUtilss.fromJson(fromCommJson.getReturnData().toString(), MyFriendsOrGroup.class);
                    List<CreateGroupBean> groups = bean.getGroups();
                    // Replaces the friends list, so search and send-all now work on groups only.
                    allselectedMember.clear();
                    for (CreateGroupBean friend : groups) {
                        Conversation conversation = Conversation.obtain(Conversation.ConversationType.GROUP, friend.getGroupid(), friend.getGroupname());
                        conversation.setPortraitUrl(friend.getHsurl());
                        allselectedMember.add(conversation);

                    }
                    if (!allselectedMember.isEmpty()) {
                        dataBinding.defaults.setVisibility(View.GONE);
                    } else {
                        dataBinding.defaults.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(allselectedMember);
                } else {
                    ToastUtil.showShortToast(fromCommJson.getReturnMsg());
                }
            }
        });

    }
}
