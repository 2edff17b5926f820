/*
 * Lists the signed-in user's groups and, when opened with type 4, lets several be ticked and sends
 * them a card message built from the intent's card extras. initView reads the extras and sets up
 * the adapter and the confirm button. initData fetches friends and groups, caches the raw payload
 * and shows only the groups. Ticks are kept in adapter.addList, which the confirm action reads.
 */
package com.dalsalin.appeal.friend.ui.tj;

import android.os.Bundle;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectSingleAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectSingleBinding;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Deprecated
public class RecommendGroupActivity extends BaseNoModelFragment<FragmentSelectSingleBinding> {
    private SelectSingleAdapter adapter;
    private String title, txt, typeImage;
    private int type = 0;
    private String contentid, content, content_url, content_image;
    UserInfo userInfo;
    private String carid, cartTitle, cartContent,cartImage;

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_single;
    }

    @Override
    protected void initView() {
        // The title is cleared first, so it stays blank without extras; with extras it is replaced
        // by titles.
        setTitle("");
        final Bundle arguments = getActivity().getIntent().getExtras(); //获取bundle
        if (arguments != null) {
            String titles = arguments.getString("titles");
            type = arguments.getInt("type");
            txt = arguments.getString("txt");
            typeImage = arguments.getString("typeImage");

            contentid = arguments.getString("contentid");
            content = arguments.getString("content");
            title = arguments.getString("title");
            content_image = arguments.getString("content_image");
            content_url = arguments.getString("content_url");

            carid = arguments.getString("carid");
            cartTitle = arguments.getString("cartTitle");
            cartContent = arguments.getString("cartContent");
            cartImage = arguments.getString("cartImage");
            setTitle(titles);
        }

        dataBinding.tvGroup.setVisibility(View.GONE);
        adapter = new SelectSingleAdapter();
        // Only type 4 turns on multi-select and shows the send button; with any other type the
        // button is hidden and item taps change nothing.
        if (4 == type) {
            adapter.isQunfa = true;
            dataBinding.appRight.setVisibility(View.VISIBLE);
        } else {
            adapter.isQunfa = false;
            dataBinding.appRight.setVisibility(View.GONE);
        }

        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends userInfo, int position) {

                // Toggles the group's membership in addList, then redraws every row so the list
                // shows the new selection.
                if (4 == type) {
                    //群发
                    if (adapter.addList.contains(userInfo)) {

                        adapter.addList.remove(userInfo);
                    } else {

                        adapter.addList.add(userInfo);

                    }
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public boolean onItemLongClick(MyFriends userInfo, int position) {
                return false;
            }
        });

        // An empty selection shows a prompt instead of the dialog; sending happens only after the
        // user confirms.
        dataBinding.appRight.setOnClickListener(view -> {
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("选择群");
                return;
            }
            new XPopup.Builder(getActivity())
                    .asConfirm("提示", "确定发送名片吗？", () -> {

                        // Sends to each ticked group on the calling thread with no pause, passing
                        // true where the friend screen passes false; finish follows right after
                        // the loop.
                        for (MyFriends myFriends : adapter.addList) {
                            {
                                RongImTask.getInstance().sendCardMessage(carid, cartTitle, cartImage, myFriends.getId(), myFriends.getName(), "", true);
                            }
                        }
                        ToastUtil.showShortToast("发送成功");
                        activity.finish();
                    })
                    .show();
        });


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
                        if (bodyBean.isOk()) {

                            // The raw returnData string is stored under MYFRENDSLIST plus the user
                            // id before parsing, so each user has a separate cached entry.
                            String myFriendsList = Utils.MYFRENDSLIST + userInfo.getUserid();
                            SharePreUtil.putString(getActivity(), myFriendsList, bodyBean.getReturnData().toString());
                            MyFriendsOrGroup base = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);

                            List<CreateGroupBean> groups = base.getGroups();
                            ArrayList<MyFriends> myFriendsList_1 = new ArrayList<>();
                            // Each group is wrapped as a MyFriends built from group id, hsurl,
                            // group name and true, so the adapter can show groups; the send loop
                            // reads ids from these objects through getId.
                            for (CreateGroupBean group : groups) {
                                MyFriends myFriends = new MyFriends(group.getGroupid(), group.getHsurl(), group.getGroupname(), true);
                                myFriendsList_1.add(myFriends);
                            }


                            adapter.setNewData(myFriendsList_1);
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }

                    }
                });
    }

}
