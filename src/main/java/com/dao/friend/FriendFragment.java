/*
 * Shows the local chat list with pull-to-refresh and paging, and connects to the IM server with
 * the stored token. initData checks the network. Online, it connects, and a successful connect
 * records the user id, opens that user's database, loads page 0 and installs the incoming-message
 * listener. Offline, it shows an error and triggers a refresh. getListData observes a page of
 * ChatListEntity rows from the database, replacing the adapter data for page 0 and appending later
 * pages. The page field is shared by the refresh, load-more and connect paths, and a QR-scan
 * result in onActivityResult is routed by its prefix.
 */
package com.dao.friend;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.adapter.FriendAdapter;
import com.dao.friend.databinding.FragmentFriendBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.receiver.NewRongMessageListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Collections;
import java.util.List;

/**
 * 好友列表
 */
@Route(path = "/friend/fragment")
public class FriendFragment extends BaseNoModelFragment<FragmentFriendBinding> {
    /**
     * Index of the last requested page; refresh and connect reset it to 0, and each load-more
     * increments it before fetching.
     */
    private int page = 0;
    private FriendAdapter adapter;
    private LinearLayout llError;
    private TextView tvError;
    /**
     * LiveData of the current page 0, kept so its observers can be dropped when page 0 is loaded
     * again.
     */
    private LiveData<List<ChatListEntity>> firstPage;
    /**
     * Helper attached to the recycler view for drag reordering, held so it can be detached before
     * a new one replaces it.
     */
    private ItemTouchHelper touchHelper;

    @Override
    protected int onCreate() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initView() {
        adapter = new FriendAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without a stored login, a pull-to-refresh opens the login screen instead of
                // reloading, and the refresh indicator is not finished here.
                if (SharePreUtil.getLogin() == null) {
                    ARouter.getInstance().build("/native/activity")
                            .withString("url", "/login/fragment")
                            .navigation();
                } else {
                    page = 0;
                    getListData(page);
                }
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getListData(page);
            }
        });
        llError = dataBinding.llError;
        tvError = dataBinding.tvError;
        dataBinding.ivAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/addfriend/fragment")
                        .navigation();
            }
        });

    }


    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        if (NetUtils.isNetWorkConnected(getActivity())) {
            llError.setVisibility(View.GONE);
            UserInfo user = SharePreUtil.getLogin();
            if (user != null) {
                connect(user.getRyToken());
            }
        } else {
            llError.setVisibility(View.VISIBLE);
            tvError.setText("网络连接失败");
            // Offline, the automatic refresh still runs onRefresh, which calls getListData(0) when
            // a login exists.
            dataBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        if (intent != null) {
            // The scan result is expected as prefix:value. For example, "userid:42" routes to
            // /userge/fragment with userid 42, and "groupid:7" routes to /sharegroup/fragment,
            // also under the userid key.
            String optString = intent.getExtras().getString("ScanCreatMode");
            Log.i("二维码", "onActivityResult: " + optString);
            String[] split = optString.split(":");
            String str1 = split[0];
            // scan results without a ':' have no value part
            String optString1 = split.length > 1 ? split[1] : "";
            if ("userid".equals(str1)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("userid", optString1);
                bundle2.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity")
                        .with(bundle2)
                        .navigation();
            } else if ("groupid".equals(str1)) {

                Bundle bundle2 = new Bundle();
                bundle2.putString("userid", optString1);
                bundle2.putString("url", "/sharegroup/fragment");
                ARouter.getInstance().build("/native/activity")
                        .with(bundle2)
                        .navigation();
            }else if(str1.contains("http")){
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", optString);
                ARouter.getInstance().build("/web/fragment")
                        .with(bundle)
                        .navigation();
            } else {
                // Any other content, including a string with no recognised prefix, is only shown
                // as a toast.
                ToastUtil.showShortToast("扫码结果是：" + optString);
            }
        }
    }

    private void connect(String token) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                llError.setVisibility(View.GONE);
                IMsUtils.setIMUserId(userId);
                // The database is opened for the confirmed user id before getListData reads the
                // chat list from it; the assignment inside the call resets the page field to 0.
                DbManager.getInstance(getActivity()).openDb(userId);
                getListData(page = 0);

                // The receive listener is set again on each successful connect.
                RongIM.setOnReceiveMessageListener(new NewRongMessageListener());

                Log.d("LoginActivity", "--onSuccess" + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode.getValue() == 34001) {

                }else {
                    // Other error codes show the error banner with a connection failure message
                    // and log the code.
                    llError.setVisibility(View.VISIBLE);
                    tvError.setText("连接失败");
                    MyLogger.d("--onError" + errorCode.getValue());
                }
            }

            @Override

            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }
        });

    }

    /**
     * The page parameter shadows the field, so the observer below uses the value passed in, not
     * later changes to the field.
     */
    public void getListData(int page) {
        final LiveData<List<ChatListEntity>> data = DbManager.getInstance(getActivity()).getChatListDao().getChatList(page);
        if (page == 0) {
            // Only page 0 stays observed for live updates; removing the previous page-0 observers
            // keeps an older query from calling setNewData after a reload.
            if (firstPage != null) {
                firstPage.removeObservers(this);
            }
            firstPage = data;
        }
        data.observe(this, new Observer<List<ChatListEntity>>() {
            @Override
            public void onChanged(List<ChatListEntity> list) {
                // Later pages detach after their first delivery, so a database change cannot
                // append the same rows again.
                if (page != 0) {
                    data.removeObserver(this);
                }
                initRecyclerView(list);
                // A result shorter than 10 rows is treated as the last page and disables
                // load-more; for example, 7 rows on page 2 ends paging.
                if (list.size() < 10) {
                    dataBinding.refreshLayout.setNoMoreData(true);
                }
                if (page == 0) {
                    // An empty first page also disables load-more and shows the empty view.
                    if (list.isEmpty()) {
                        dataBinding.refreshLayout.setNoMoreData(true);
                        dataBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.emptyView.setVisibility(View.GONE);
                    }
                    dataBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(list);
                } else {
                    dataBinding.refreshLayout.finishLoadMore();
                    adapter.addData(list);
                }
            }
        });
    }

    public void initRecyclerView(final List<ChatListEntity> sessionList) {

        // Swipe directions are 0, so items can be dragged up or down but not swiped away.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moving forward shifts the item one slot at a time. For example, a drag from 1 to
                // 3 swaps (1,2) then (2,3), which puts the dragged entry at index 3 and moves the
                // two entries between up by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        java.util.Collections.swap(sessionList, i, i + 1);
                    }
                } else {
                    for (int i = toPosition; i < fromPosition; i++) {
                        java.util.Collections.swap(sessionList, i, i + 1);

                    }
                }
                //刷新适配器中item的位置
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };
        // The previous helper is detached first, so only one helper handles drags on the recycler
        // view after each reload.
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        // 将ItemTouchHelper和RecycleView绑定到一起
        touchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        touchHelper.attachToRecyclerView(dataBinding.recyclerView);
        // Sorting uses ChatListEntity's natural order and runs on the same list that getListData
        // then hands to the adapter.
        Collections.sort(sessionList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible, it reconnects and reloads page 0; without a
        // login, it opens the login screen instead.
        if(!hidden){
            UserInfo user = SharePreUtil.getLogin();
            if (user != null) {
                connect(user.getRyToken());
                getListData(page = 0);
            }else {
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/login/fragment")
                        .navigation();

            }

        }
    }
}
