/*
 * Lets the user pick one friend and send that friend's contact card into the conversation named by
 * otherids, othername and isGroup. initData loads the friend list from the server when a login is
 * stored, caches the raw reply, and maps each friend into a MyFriends row. A tap asks for
 * confirmation, sends the card through RongImTask and closes the host activity.
 */
package com.dalsalin.appeal.friend.ui;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectSingleAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentRecommendBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择用户
 */
public class RecommendFragment extends BaseNoModelFragment<FragmentRecommendBinding> {

    /**
     * Login read in initData; findUserAndGroup uses it without rechecking, so it is only called
     * when this is non-null.
     */
    private UserInfo userInfo;
    /**
     * These three are set from fragment arguments by the ARouter injector class, which assigns
     * them directly and so needs them non-private.
     */
    public String otherids;
    public String othername;
    public boolean isGroup;
    private SelectSingleAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    @Override
    protected void initView() {
        setTitle("选择联系人");
        // This adapter is filled later by findUserAndGroup's response callback.
        adapter=new SelectSingleAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends myFriends, int position) {
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定发送吗", "取消", "发送", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The card carries the tapped friend's id, name and avatar url and
                                // goes to otherids/othername with isGroup passed along as given;
                                // the host activity closes without waiting for the send.
                                RongImTask.getInstance().sendCardMessage(myFriends.getId(),myFriends.getName(),myFriends.getUrl(),otherids,RecommendFragment.this.othername,"",RecommendFragment.this.isGroup);
                                activity.finish();
                            }
                        },null,false)
                        .show();
            }

            @Override
            public boolean onItemLongClick(MyFriends userInfo, int position) {
                return false;
            }
        });
    }

    /**
     * 9.获取所有好友列表和群列表(包含通讯录列表)
     */
    public void findUserAndGroup() {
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
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    //我的好友列表
                    String friens = Utils.MYFRENDSLIST + userInfo.getUserid();
                    // The raw friends-and-groups JSON is cached under MYFRENDSLIST plus the user
                    // id, so each account keeps its own copy.
                    SharePreUtil.putString(getActivity(), friens, bodyBean.getReturnData().toString());
                    MyFriendsOrGroup friendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                    // Only the friends list is shown; each UserInfo becomes a row keyed by its
                    // friendid, with avatar, nickname and false.
                    List<UserInfo> myFriends = friendsOrGroup.getFriends();
                    List<MyFriends> friendlist = new ArrayList<>();
                    for (UserInfo u : myFriends) {
                        MyFriends myFriends1 = new MyFriends(u.getFriendid(), u.getHsurl(), u.getNickname(), false);
                        friendlist.add(myFriends1);
                    }

                    adapter.setNewData(friendlist);

                } else {
                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                }
            }
        });
    }
}
