package com.dao.friend.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.NewFriendsAdapter;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentNewFriendsBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.RequestPeoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.SwipeItemLayout;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 描述：该页面是新的朋友申请列表
 */

@Route(path = "/newfriends/fragment")
public class NewFriendsListFragment extends BaseNoModelFragment<FragmentNewFriendsBinding> {

    private NewFriendsAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_new_friends;
    }

    @Override
    protected void initView() {
        // Header is added before the adapter is set; each row can be swiped open to reveal hidden
        // actions.
        setTitle("新的朋友");
        initRecyclerView(dataBinding.recyclerView);
        dataBinding.recyclerView.addHeaderView(header());
        adapter = new NewFriendsAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        dataBinding.recyclerView.setPullRefreshEnabled(false);
        dataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
    }


    @Override
    protected void initData() {

    }


    /**
     * Header with the phone-contacts entry and a search bar that opens the friend search page.
     */
    public View header() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_head_newfriend, (ViewGroup)
                        activity.findViewById(android.R.id.content),
                false);
        TextView tv_tel = view.findViewById(R.id.txt_tel);
        tv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/native/activity")
                        .withString("url", "/mobilecontact/fragment")
                        .navigation();
            }
        });

        view.findViewById(R.id.search_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/native/activity")
                        .withString("url", "/searchfriend/fragment")
                        .navigation();
            }
        });
        return view;
    }

    /**
     * Runs from onResume, so the request list is fetched again each time the page becomes visible;
     * initData stays empty.
     */
    protected void initDatas() {
        showDialog();
        String url = Api.BASE_URL + "/sounds/im/getRequestList";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.get()
                .url(url)
                .addParams("userid",userInfo.getUserid())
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
                        BodyBean body = GsonUtilss.fromCommJson(response);
                        if (body.isOk()) {
                            // The anonymous TypeToken subclass keeps the List element type so Gson
                            // builds RequestPeoBean items.
                            List<RequestPeoBean> userList = GsonUtilss.fromJson(body.getReturnData().toString(), new TypeToken<List<RequestPeoBean>>() {
                            });
                            adapter.setNewData(userList);
                        } else {
                            ToastUtil.showShortToast(body.getReturnMsg());
                        }
                    }
                });
    }


    /**
     * Merges jsonTwo into the per-user list stored under "addfriend1" plus the userid. The stored
     * list is extended only when it is non-empty and does not already contain every incoming item;
     * containsAll compares items with RequestPeoBean.equals. Every incoming item is appended,
     * including ones already stored: stored [A,B] plus incoming [B,C] gives [A,B,B,C]. In every
     * other case jsonTwo replaces the stored value: no stored value, an empty stored list, or
     * stored [A,B] with incoming [A] leaves just [A].
     */
    public void saveData(String jsonTwo) {
        String json = getData();
        if (!TextUtils.isEmpty(json)) {
            List<RequestPeoBean> userTwoTwo = GsonUtilss.fromJson(jsonTwo, new TypeToken<List<RequestPeoBean>>() {
            });
            List<RequestPeoBean> userTwo = GsonUtilss.fromJson(json, new TypeToken<List<RequestPeoBean>>() {
            });
            if (!userTwo.isEmpty()) {
                //服务器的数据不存在本地json中
                if (!userTwo.containsAll(userTwoTwo)) {
                    userTwo.addAll(userTwoTwo);
                    UserInfo userInfo = SharePreUtil.getLogin();
                    SharePreUtil.putString(getActivity(), "addfriend1" + userInfo.getUserid(), GsonUtilss.toJsons(userTwo));
                    return;
                }
            }
        }
        UserInfo userInfo = SharePreUtil.getLogin();
        SharePreUtil.putString(getActivity(), "addfriend1" + userInfo.getUserid(), jsonTwo);
    }

    @Override
    public void onResume() {
        super.onResume();
        initDatas();
    }

    /**
     * Returns "" when nothing has been stored for the current user.
     */
    public String getData() {
        UserInfo userInfo = SharePreUtil.getLogin();
        return SharePreUtil.getString(getActivity(), "addfriend1" + userInfo.getUserid(), "");
    }
}
