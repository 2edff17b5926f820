package com.dao.friend.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.MyContactesAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentMyContactesBinding;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Contacts page: the friend list, with a header row leading to new friend requests and to the
 * group list.
 */
@Route(path = "/myconotactes/fragment")
public class MyContactesFragment extends BaseNoModelFragment<FragmentMyContactesBinding> {

    private MyContactesAdapter adapter;
    /**
     * Stays null until findUserAndGroup has had its first successful response.
     */
    MyFriendsOrGroup myFriendsOrGroup;
    UserInfo userInfo;

    @Override
    protected int onCreate() {
        return R.layout.fragment_my_contactes;
    }

    /**
     * The whole list arrives in one request, so pull-to-refresh and load-more are switched off and
     * the list is marked as having no more pages.
     */
    @Override
    protected void initView() {
        setTitle("通讯录");
        initRecyclerView(dataBinding.recyclerView);
        dataBinding.recyclerView.setPullRefreshEnabled(false);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        dataBinding.recyclerView.setNoMore(true);
        adapter = new MyContactesAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.addHeaderView(header());
        adapter.setOnItemListener(new OnItemClickListener<UserInfo>() {
            @Override
            public void onItemClick(UserInfo userInfo, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's friendid becomes otherid for the profile page opened inside the
                // shared native activity.
                bundle.putString("otherid", userInfo.getFriendid());
                bundle.putString("type", "1");
                bundle.putString("url", "/impeopleinfo/fragment");
                ARouter.getInstance()
                        .build("/native/activity")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(UserInfo userInfo, int position) {
                return false;
            }
        });
    }

    /**
     * Inflated against the content root so the layout params resolve, but not attached; the list
     * adds it as a header.
     */
    public View header() {
        View view = LayoutInflater.from(context).inflate(R.layout
                        .fragment_address_book_top, (ViewGroup)
                        activity.findViewById(android.R.id.content),
                false);

        view.findViewById(R.id.ll_my_new_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/native/activity")
                        .withString("url", "/newfriends/fragment")
                        .navigation();
            }
        });
        view.findViewById(R.id.ll_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/grouplist/fragment");
                // Passes null when the group row is tapped before the first successful load.
                bundle.putSerializable("bean", myFriendsOrGroup);
                ARouter.getInstance()
                        .build("/native/activity")
                        .withString("url", "/grouplist/fragment")
                        .with(bundle)
                        .navigation();
            }
        });
        return view;
    }

    @Override
    protected void initData() {
    }

    /**
     * Reloads on every resume, so the list refreshes when the user comes back from a sub-page.
     */
    @Override
    public void onResume() {
        super.onResume();
        findUserAndGroup();
    }

    public void findUserAndGroup() {
        showDialog();
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        // Login is read again on each call; the callback uses this field to build the per-user
        // cache key.
        userInfo = SharePreUtil.getLogin();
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
                        // The dialog is dismissed first so it closes on both the success and the
                        // failure path.
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean returnObject = GsonUtilss.fromCommJson(response);
                        if (returnObject.isOk()) {
                            String key = Utils.MYFRENDSLIST + userInfo.getUserid();
                            // Raw returnData is cached per user under MYFRENDSLIST followed by the
                            // userid.
                            SharePreUtil.putString(getActivity(), key, returnObject.getReturnData().toString());
                            myFriendsOrGroup = GsonUtilss.fromJson(returnObject.getReturnData().toString(), MyFriendsOrGroup.class);
                            List<UserInfo> userList = myFriendsOrGroup.getFriends();
                            // An empty friend list leaves the adapter's current rows in place.
                            if (!userList.isEmpty()) {
                                adapter.setNewData(userList);
                            }
                        } else {
                            ToastUtil.showShortToast(returnObject.getReturnMsg());
                        }
                    }
                });
    }
}
