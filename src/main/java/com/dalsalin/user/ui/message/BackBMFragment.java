/*
 * Fetches the signed-in user's message list from the server and shows it in a pull-to-refresh list
 * under a back button. initView wires the button, the adapter and the refresh listener, and
 * initData triggers the first load. Each refresh runs the same getMessageList, which reads the
 * stored login, calls the API off the main thread, and then either fills the adapter or shows the
 * server's error as a toast.
 */
package com.dalsalin.user.ui.message;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.dalsalin.user.adapter.BackBMAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentBmBackBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/backbm/fragment")
public class BackBMFragment extends BaseNoModelFragment<FragmentBmBackBinding> {
    private BackBMAdapter adapter ;
    @Override
    protected int onCreate() {
        return R.layout.fragment_bm_back;
    }

    @Override
    protected void initView() {

        // The back button is looked up in the host activity's view tree, not in this fragment's
        // binding, and it closes the whole activity.
        activity.findViewById(R.id.app_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        adapter = new BackBMAdapter();
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The spinner is closed at once, before the request returns, so pull-to-refresh
                // never waits on the network.
                dataBinding.refreshLayout.finishRefresh();
                getMessageList();
            }
        });

        dataBinding.refreshLayout.finishLoadMore(false);

    }

    @Override
    protected void initData() {

        getMessageList();

    }


    /**
     * Every call starts a new request and the subscription is not kept, so overlapping refreshes
     * each update the list when they finish.
     */
    public void getMessageList(){
        UserInfo userInfo = SharePreUtil.getLogin(getContext());
        String messageType = "";
        String userId = userInfo.getUserid();
        String token = userInfo.getToken();
        // The request runs on an io thread and results come back on the main thread, which the
        // view updates in both callbacks require.
        Api.getInstance().getMessage(messageType,userId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BodyBean<List<MessageBean>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(BodyBean<List<MessageBean>> bean) throws Exception {
                        if(bean.isOk()){
                            List<MessageBean> list = bean.getReturnData();
                            // A null or empty list returns early, which leaves the empty view and
                            // any rows from an earlier load unchanged.
                            if (list == null || list.isEmpty()){
                                return;
                            }
                            dataBinding.emptyView.setVisibility(View.GONE);
                            adapter.setNewData(bean.getReturnData());
                        }else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ToastUtil.showShortToast("发生错误了" + e.getMessage());
                    }
                });
    }
}
