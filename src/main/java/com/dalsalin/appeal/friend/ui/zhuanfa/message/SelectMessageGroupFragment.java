/*
 * Lists the logged-in user's groups from the same findUserAndGroup endpoint and forwards the
 * message in the host activity's intent extras to each group the user selects. initView hides the
 * send-all button, search bar, bottom line and group link of the shared layout, leaving only
 * selection and Send, and initData loads the groups. After forwarding it finishes the host
 * activity and posts PassFriends(true), which the friend picker listens for so it can close
 * itself.
 */
package com.dalsalin.appeal.friend.ui.zhuanfa.message;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectMassAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.appeal.friend.task.NewsRongImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectMessageGroupFragment extends BaseNoModelFragment<FragmentSelectMassBinding> {

    private SelectMassAdapter adapter;
    private Parcelable content;
    private UserInfo userInfo;
    private ArrayList<MyFriends> alluserList = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        // Title and content come from the host activity's intent, the same extras the friend
        // picker puts in its router call.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            content = bundle.getParcelable("content");
            setTitle(title);
        }
        dataBinding.appLeft.setOnClickListener(v -> {
            getActivity().finish();
        });

        dataBinding.btnSendall.setVisibility(View.GONE);
        dataBinding.llSearch.setVisibility(View.GONE);
        dataBinding.viewLineBottom.setVisibility(View.GONE);

        adapter = new SelectMassAdapter();

        dataBinding.tvGroup.setVisibility(View.GONE);
        adapter.isQunfa = true;

        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends item, int pos) {
                // Selection is left to the adapter's selectBox; unlike the friend picker, there is
                // no avatar strip to update.
                adapter.selectBox(item);
            }

            @Override
            public boolean onItemLongClick(MyFriends item, int pos) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        KeyBoardUtils.hideSoftInput(dataBinding.etSearch);

        dataBinding.btnSend.setOnClickListener(v -> {
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个群，再转发");
                return;
            }

            // Each selected group gets its own forward call with the same content.
            for (MyFriends data : adapter.addList) {
                NewsRongImTask.getInstance().zhuanFaActivty(data, content);
            }
            KeyBoardUtils.hideSoftInput(dataBinding.etSearch);
            getActivity().finish();
            // finish only schedules closing, so this post still runs. Any friend picker registered
            // for PassFriends then finishes too, so one send closes both screens.
            new PassFriends(true).post();
        });

    }

    @Override
    protected void initData() {
        // No login means no request, since the query needs the user's id and token.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }


    public void findUserAndGroup() {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get().url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SelectMessageGroupFragment.this.dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String data, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + data);
                        BodyBean bean = GsonUtilss.fromCommJson(data);
                        if (bean.isOk()) {
                            // The response holds both friends and groups; only the groups are used
                            // here.
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class);
                            //显示我的群的列表
                            List<CreateGroupBean> myGroups = myFriendsOrGroup.getGroups();
                            alluserList = new ArrayList<>();
                            for (CreateGroupBean myGroup : myGroups) {
                                // Groups are wrapped as MyFriends from group id, avatar url and
                                // group name, with true as the fourth argument where the friend
                                // picker passes false, so one adapter and one forward call serve
                                // both.
                                MyFriends myFriends = new MyFriends(myGroup.getGroupid(), myGroup.getHsurl(), myGroup.getGroupname(), true);
                                alluserList.add(myFriends);
                            }
                            // The defaults view is shown only when the user has no groups.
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

}
