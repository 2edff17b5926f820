/*
 * Shows the logged-in user's friend list, loaded from the server, with a search box that filters
 * it by nickname. initView sets up a list that never pages and makes the new-friends and group
 * rows open other screens. onResume calls findUserAndGroup, which reloads the list each time the
 * fragment is shown again. A successful load caches the raw result under a per-user key, parses it
 * into myFriendsOrGroup and replaces the friends field. Both search handlers filter from that
 * friends field.
 */
package com.dalsalin.appeal.friend.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.MyContactesAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentMyContactesBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyContactesFragment extends BaseNoModelFragment<FragmentMyContactesBinding> {

    /**
     * Set only when findUserAndGroup gets a successful response, and passed to the group list
     * screen. It stays null until the first load completes.
     */
    private MyFriendsOrGroup myFriendsOrGroup;
    private UserInfo userInfo;
    private MyContactesAdapter adapter;
    /**
     * Holds the full unfiltered list. Filtering builds new lists and leaves this one alone, so an
     * empty search can show everything again. It starts empty, so a search made before the first
     * load shows an empty list.
     */
    private List<UserInfo> friends = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.fragment_my_contactes;
    }

    @Override
    protected void initView() {
        setTitle("通讯录");
        initRecyclerView(dataBinding.recyclerView);
        // The whole list arrives in one request, so pull-to-refresh and load-more are turned off.
        dataBinding.recyclerView.setPullRefreshEnabled(false);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        dataBinding.recyclerView.setNoMore(true);

        adapter = new MyContactesAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // Both rows open the same generic host route, and the "url" extra picks which screen it
        // shows.
        activity.findViewById(R.id.ll_my_new_friends).setOnClickListener(view1 -> ARouter.getInstance().build("/native/activity").withString("url", "/newfriends/fragment").navigation());
        activity.findViewById(R.id.ll_group).setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/grouplist/fragment");
            // This carries whatever the last successful load stored, which may still be null.
            bundle.putSerializable("bean", myFriendsOrGroup);
            ARouter.getInstance().build("/native/activity").withString("url", "/grouplist/fragment").with(bundle).navigation();
        });

        /**
         * 监听搜索框变化
         */
        dataBinding.etSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The match is a case-sensitive substring test on the nickname. For example, the
                // key "an" keeps "Dan", but "dan" does not match it. An empty key shows the full
                // list again.
                String key = s.toString();
                if (!TextUtils.isEmpty(key)) {
                    if(!friends.isEmpty()){
                        List<UserInfo> list = new ArrayList<>();
                        for (UserInfo userInfo:friends) {
                            if(userInfo.getNickname().contains(key))
                                list.add(userInfo);
                        }
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.setNewData(friends);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    adapter.setNewData(friends);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    dataBinding.ivDel.setVisibility(View.GONE);
                } else {
                    dataBinding.ivDel.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clearing the text fires onTextChanged with an empty key, which puts the full list back.
        dataBinding.ivDel.setOnClickListener(v -> dataBinding.etSerch.getText().clear());
        dataBinding.etSerch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard action runs the same nickname filter again. If nothing matches, the
            // list shown stays as it was instead of becoming empty.
            String key = dataBinding.etSerch.getText().toString();
            if(TextUtils.isEmpty(key)){
                adapter.setNewData(friends);
                adapter.notifyDataSetChanged();
            }else{
                if(!friends.isEmpty()){
                    List<UserInfo> list = new ArrayList<>();
                    for (UserInfo userInfo:friends) {
                        if(userInfo.getNickname().contains(key))
                            list.add(userInfo);
                    }
                    if(!list.isEmpty())
                        adapter.setNewData(list);

                }
            }
            // Returning false leaves the action to the default editor handling as well.
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again every time the fragment comes back to the foreground.
        findUserAndGroup();
    }

    @Override
    protected void initData() {
        // Makes sure the soft keyboard is hidden when the screen opens.
        KeyBoardUtils.hideSoftInput(dataBinding.etSerch);
        KeyBoardUtils.closeKeybord(getActivity());
    }

    /**
     * 查询好友列表
     */
    public void findUserAndGroup() {
        showDialog();
        String path = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        userInfo = SharePreUtil.getLogin();

        OkHttpUtils.get().url(path)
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
                        // The current rows are emptied before the response is parsed, so a
                        // response that is not ok leaves the list blank.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // Appending the user id to the key keeps each account's cached list
                            // separate.
                            String key = Utils.MYFRENDSLIST + userInfo.getUserid();
                            SharePreUtil.putString(getActivity(), key, bodyBean.getReturnData().toString());
                            myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);

                            // Replacing the field means later searches filter this fresh list and
                            // not the old one.
                            friends = myFriendsOrGroup.getFriends();
                            if (!friends.isEmpty()) {
                                dataBinding.llEmpty.setVisibility(View.GONE);
                                dataBinding.llEmpty.setVisibility(View.GONE);
                                adapter.setNewData(friends);
                            } else {
                                // With no friends, the empty-state layout is shown instead.
                                dataBinding.llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

}
