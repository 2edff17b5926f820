/*
 * Lets the user pick one friend and send them a card message through RongImTask. The card combines
 * the tapped friend's id, name and avatar URL with the injected otherids, othername and isGroup
 * values. initData loads the logged-in user's friends and groups from the server and caches the
 * raw data under a per-user SharePreUtil key. Only the friends are placed in the single-select
 * adapter. Tapping a row asks for confirmation, sends the card and closes the host activity.
 */
package com.dao.friend.ui;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dao.friend.R;
import com.dao.friend.adapter.SelectSingleAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.databinding.FragmentRecommendBinding;
import com.dao.friend.task.RongImTask;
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

/**
 * @des 选择一个联系人
 */
@Route(path = "/recomment/fragment")
public class RecommendFragment extends BaseNoModelFragment<FragmentRecommendBinding> {
    private SelectSingleAdapter adapter;
    /**
     * These three fields are filled from fragment arguments by the generated Autowired class and
     * are passed unchanged to sendCardMessage.
     */
    @Autowired
    public String otherids;
    @Autowired
    public String othername;
    @Autowired
    public boolean isGroup;

    /**
     * Set in initData; null means nobody is logged in, and then no list is requested.
     */
    private UserInfo userInfo;

    @Override
    protected int onCreate() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        setTitle("选择联系人");

        adapter = new SelectSingleAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends myFriends, int position) {
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定发送吗", "取消"
                                , "发送",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // The card is sent without waiting for a result, and the
                                        // activity finishes immediately, whatever happens to the
                                        // send.
                                        RongImTask.getInstance().sendCardMessage(myFriends.getId(), myFriends.getName(), myFriends.getUrl(), otherids, othername, "", isGroup);

                                        activity.finish();

                                    }
                                }, null, false).show();
            }

            @Override
            public boolean onItemLongClick(MyFriends myFriends, int position) {
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        userInfo = SharePreUtil.getLogin();
        if (null != userInfo) {

            findUserAndGroup();

        } else {
            ToastUtil.showShortToast("请先登录");

        }


    }

    public void findUserAndGroup() {

        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        // A GET request carrying the user's id and token; both callbacks dismiss the loading
        // dialog.
        OkHttpUtils.get().url(url).addParams("userid", userInfo.getUserid()).addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The cache key is Utils.MYFRENDSLIST followed by the user id, so each
                            // logged-in user gets a separate stored copy.
                            String userListKey = Utils.MYFRENDSLIST + userInfo.getUserid();
                            SharePreUtil.putString(getActivity(), userListKey, bodyBean.getReturnData().toString());

                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            // Only the friends list becomes rows; any groups in the same response
                            // are not shown.
                            List<UserInfo> userInfos = myFriendsOrGroup.getFriends();
                            List<MyFriends> list = new ArrayList<>();
                            // The loop variable shadows the userInfo field, so inside the loop it
                            // names each friend, not the logged-in user.
                            for (UserInfo userInfo : userInfos) {
                                // Each row is built from the friend's friendid, hsurl and
                                // nickname, with the last constructor argument false.
                                MyFriends myFriends = new MyFriends(userInfo.getFriendid(), userInfo.getHsurl(), userInfo.getNickname(), false);
                                list.add(myFriends);
                            }


                            // setNewData replaces whatever the adapter held before, so each load
                            // shows the fresh list.
                            adapter.setNewData(list);

                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }


                    }
                });
    }
}
