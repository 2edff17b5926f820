/*
 * Lets the user pick groups to forward a parcelable message to, reading the title and content from
 * its host activity's intent. It reuses the friend picker's layout with the send-to-all and group
 * buttons hidden, and calls the same server endpoint but keeps only the groups. Taps toggle
 * selection through the adapter's selectBox. Sending forwards the content once per selected group,
 * finishes the host activity and posts PassFriends(true) so an open friend picker closes as well.
 */
package com.dalsalin.appeal.friend.ui.share.message;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

/**
 * 选择群转发
 */

public class SelectMessageGroupFragment extends BaseNoModelFragment<FragmentSelectMassBinding> {


    private UserInfo userInfo;
    private SelectMassAdapter adapter;
    /**
     * Read in initView from the host intent; stays null when that intent has no extras.
     */
    private Parcelable content;//转发内容

    /**
     * Replaced by a fresh list on each successful load; the search filter reads this field, so it
     * always filters the latest groups.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>(); //所有群信息

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {

        // Needs the fragment to be attached to an activity, since the extras come from the host
        // activity's intent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            content = bundle.getParcelable("content");
            setTitle(title);
        }

        dataBinding.appLeft.setOnClickListener(v -> getActivity().finish());
        // With send-to-all hidden, groups can be reached only through the selection and the send
        // button.
        dataBinding.btnSendall.setVisibility(View.GONE);

        adapter = new SelectMassAdapter();
        dataBinding.tvGroup.setVisibility(View.GONE);
        adapter.isQunfa = true;

        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends myFriends, int position) {
                // Selection is handled entirely by the adapter's selectBox; unlike the friend
                // screen, no avatar row is kept here. Long clicks return false, so they are not
                // consumed.
                adapter.selectBox(myFriends);
            }

            @Override
            public boolean onItemLongClick(MyFriends myFriends, int position) {
                return false;
            }
        });

        KeyBoardUtils.hideSoftInput(dataBinding.etSearch);
        dataBinding.btnSend.setOnClickListener(v -> {
            // With nothing selected this only shows a toast and nothing is sent.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个群，再转发");
                return;
            }
            for (MyFriends myFriends : adapter.addList) {
                NewsRongImTask.getInstance().zhuanFaActivty(myFriends, content);
            }

            KeyBoardUtils.hideSoftInput(dataBinding.etSearch);
            // The host is finished before the event is posted; PassFriends(true) reaches
            // passMessage in a registered friend picker, closing it too.
            getActivity().finish();
            new PassFriends(true).post();

        });


        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same case-sensitive substring filter as the friend screen, applied to group
                // names; an empty keyword restores the full list.
                if (!TextUtils.isEmpty(s)) {
                    String keyword = s.toString();
                    List<MyFriends> dps = new ArrayList<>();
                    for (int i = 0; i < SelectMessageGroupFragment.this.alluserList.size(); i++) {
                        MyFriends dp = SelectMessageGroupFragment.this.alluserList.get(i);
                        if (dp.getName().contains(keyword)) {
                            dps.add(dp);

                        }
                    }
                    adapter.setNewData(dps);
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void initData() {
        // Without a stored login no request is made and the list stays empty.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    public void findUserAndGroup() {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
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
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class);
                            // Only the groups list of the shared response is used; the friends are
                            // ignored here.
                            List<CreateGroupBean> dps = myFriendsOrGroup.getGroups();
                            alluserList = new ArrayList<>();
                            for (int i = 0; i < dps.size(); i++) {
                                CreateGroupBean item = dps.get(i);
                                // Each group becomes a MyFriends from groupid, hsurl and
                                // groupname; the last argument is true here, while the friend
                                // picker passes false.
                                MyFriends dp = new MyFriends(item.getGroupid(), item.getHsurl(), item.getGroupname(), true);
                                alluserList.add(dp);
                            }
                            // The defaults view shows only when no groups were returned.
                            if (!alluserList.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.GONE);
                            } else {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewData(alluserList);
                        } else {
                            // On a failed flag the server's message is shown and the previous list
                            // is kept.
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }


}
