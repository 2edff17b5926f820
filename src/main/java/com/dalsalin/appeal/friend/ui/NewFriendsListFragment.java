/*
 * Lists the friend requests sent to the logged-in user and fetches them again from the server each
 * time the fragment resumes. A header above the list opens the phone-contacts and friend-search
 * screens through the shared host route. When no saved login exists, the login flow starts and no
 * request is sent. The "defaults" view is the empty-state placeholder, shown when the list is
 * empty and on errors.
 */
package com.dalsalin.appeal.friend.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.NewFriendsAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentNewFriendsBinding;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.RequestPeoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.SwipeItemLayout;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 类描述:新朋友
 */

public class NewFriendsListFragment extends BaseNoModelFragment<FragmentNewFriendsBinding> {
    private NewFriendsAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_new_friends;
    }

    @Override
    protected void initView() {
        setTitle("新的朋友");
        initRecyclerView(dataBinding.recyclerView);
        dataBinding.recyclerView.addHeaderView(header());
        adapter = new NewFriendsAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLoadingMoreEnabled(false);
        dataBinding.recyclerView.setPullRefreshEnabled(false);
        // Adds the swipe touch handling that SwipeItemLayout rows rely on.
        dataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
    }

    public View header() {
        // The header is inflated against the content root with attachToRoot false, so its layout
        // params resolve while the recycler view adds it itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_head_newfriend, (ViewGroup) activity.findViewById(android.R.id.content), false);
        TextView text = convertView.findViewById(R.id.txt_tel);
        text.setOnClickListener(v -> ARouter.getInstance().build("/native/activity").withString("url", "/mobilecontact/fragment").navigation());
        View search = convertView.findViewById(R.id.search_bar);
        search.setOnClickListener(v -> ARouter.getInstance().build("/native/activity").withString("url", "/searchfriend/fragment").navigation());
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request list is fetched again every time the screen returns to the foreground.
        initDatas();
    }

    @Override
    protected void initData() {
        // Clears the app-wide flag held by BaseApp.setIsReadCount when this screen initialises.
        BaseApp.setIsReadCount(false);
    }

    /**
     * 查询邀请
     */
    protected void initDatas() {
        showDialog();
        String path = Api.BASE_URL + "/sounds/im/getRequestList";

        UserInfo userInfo = SharePreUtil.getLogin();
        // Without a saved login, the login flow starts and no request is made.
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        OkHttpUtils.get().url(path)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the placeholder is shown, but the adapter keeps the
                        // rows it already had.
                        dataBinding.defaults.setVisibility(View.VISIBLE);
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The TypeToken keeps the generic element type, so Gson builds
                            // RequestPeoBean objects instead of plain maps.
                            List<RequestPeoBean> requestPeoBean = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<List<RequestPeoBean>>() {
                            });

                            // The placeholder follows whether the list is empty, and the adapter
                            // still gets the list either way, so any old rows are replaced.
                            if (requestPeoBean.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }else {
                                dataBinding.defaults.setVisibility(View.GONE);
                            }
                            adapter.setNewData(requestPeoBean);
                        } else {
                            dataBinding.defaults.setVisibility(View.VISIBLE);
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    public String getData() {
        UserInfo userInfo = SharePreUtil.getLogin();
        // Reads the string cached under "addfriend1" plus the user id, and returns an empty string
        // when nothing is stored.
        return SharePreUtil.getString(getActivity(), "addfriend1" + userInfo.getUserid(), "");
    }
}
