/*
 * Builds the profile screen as one RecyclerView that chains a user header, a tool row, a more row
 * and a sound list through a ConcatAdapter. initView must run before any data arrives, because
 * setUserInfo and getSoundsList write into the adapters it creates. Data flows from getData to
 * getUserInfos, an HTTP user lookup, then to setUserInfo and getSoundsList, an Rx request; the
 * cached login is shown when the network check fails or the lookup errors. LiveDataBus channels
 * let other screens trigger a reload, and taps made while logged out start one-key login and set
 * the switch_position channel to 0.
 */
package com.dalsalin.user;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.adapter.HeaderAdapter;
import com.dalsalin.user.adapter.HeaderMoreAdapter;
import com.dalsalin.user.adapter.HeaderToolAdapter;
import com.dalsalin.user.adapter.MeListAdapter;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.FragmentMeBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewMeFragment extends BaseNoModelFragment<FragmentMeBinding> {

    private HeaderAdapter headerAdapter;
    /**
     * Marker list shared by the tool and more adapters; getSoundsList clears it and adds one entry
     * only when the user has sounds.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ConcatAdapter adapter;
    private HeaderToolAdapter toolAdapter;
    private HeaderMoreAdapter moreAdapter;
    private MeListAdapter meListAdapter;



    @Override
    protected int onCreate() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Seeds one entry before the same list instance is handed to both the tool and more
        // adapters.
        list.add("Dd");
        headerAdapter = new HeaderAdapter();
        headerAdapter.setActivity(getActivity());
        toolAdapter = new HeaderToolAdapter();
        moreAdapter = new HeaderMoreAdapter();
        meListAdapter = new MeListAdapter();
        toolAdapter.setList(list);
        moreAdapter.setList(list);
        // Section order in the ConcatAdapter is the order on screen: header, tools, more, then the
        // sound list.
        adapter = new ConcatAdapter(headerAdapter, toolAdapter, moreAdapter,meListAdapter);
        dataBinding.recyclerView.setAdapter(adapter);



        // Settings and messages open only for a logged-in user; without a login the tap starts
        // one-key login and posts 0 to switch_position instead.
        dataBinding.ivSetting.setOnClickListener((v) -> {
            if (!SharePreUtil.isLogin(getActivity())) {
                OnekeyUtils.loginAuth();
                LiveDataBus.get().getChannel("switch_position").setValue(0);
            } else {
                ARouter.getInstance().build("/native/activity").withString("url", "/setting/fragment").navigation();
            }
        });
        dataBinding.ivMessage.setOnClickListener((v) -> {
            if (!SharePreUtil.isLogin(getActivity())) {
                OnekeyUtils.loginAuth();
                LiveDataBus.get().getChannel("switch_position").setValue(0);
            } else {
                ARouter.getInstance().build("/native/activity").withString("url", "/message/fragment").navigation();
            }
        });
        // This listener is set on a view of the host activity, not on this fragment's binding;
        // with a login it does nothing.
        getActivity().findViewById(R.id.frcontent).setOnClickListener(view -> {
            if (!SharePreUtil.isLogin(getActivity())) {
                OnekeyUtils.loginAuth();
                LiveDataBus.get().getChannel("switch_position").setValue(0);
            }
        });

    }

    @Override
    protected void initData() {
        // Both channels reload the whole profile when true is posted; a posted false is ignored.
        LiveDataBus.get().getChannel("updata_me", Boolean.class).observe(this, up -> {
            if (up) getData();
        });
        LiveDataBus.get().getChannel("uplist", Boolean.class).observe(this, up -> {
            if (up) getData();
        });

        // Offline at start: the cached login, if there is one, fills the header with no server
        // call.
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            UserInfo login = SharePreUtil.getLogin();
            if (login != null) {
                setUserInfo(login);
            }
        } else getData();

    }

    /**
     * Re-applies the status bar style, then shows the empty view for a logged-out user or fetches
     * the profile for a logged-in one; a second connectivity check falls back to the cached login.
     */
    public void getData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.home_bg).init();
        UserInfo login = SharePreUtil.getLogin();
        if (login != null) {
            dataBinding.emptyView.setVisibility(View.GONE);

            if (!NetUtils.isMobileConnected(getActivity())) {
                ToastUtil.showShortToast("网络异常，请稍后再试");
                setUserInfo(login);
                return;
            }
            getUserInfos();
        } else {
            dataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the logged-in user's own record by sending their id as frienduserid; a missing login
     * or an empty id starts login and sends no request.
     */
    public void getUserInfos() {
        UserInfo login = SharePreUtil.getLogin();
        String userid ;
        if (login != null) {
             userid= login.getUserid();
        }else  userid="";
        if (TextUtils.isEmpty(userid)) {
            OnekeyUtils.loginAuth();
            return;
        }
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userid;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the cached login fills the header, so it still shows the last
                        // known profile.
                        dismissDialog();
                        UserInfo login = SharePreUtil.getLogin();
                        if (login != null) {
                            setUserInfo(login);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        // Only an ok response updates the screen: returnData is turned back into a
                        // JSON string and parsed as UserInfo; any other response leaves the view
                        // unchanged.
                        BodyBean commBean = GsonUtilss.fromCommJson(response);
                        if (commBean.isOk()) {
                            String json = commBean.getReturnData().toString();
                            setUserInfo(GsonUtilss.fromJson(json, UserInfo.class));
                        }
                    }

                });
    }

    /**
     * Wraps the single user in a fresh list, so the header section shows exactly one row, then
     * loads that user's sounds.
     */
    private void setUserInfo(UserInfo fromJson) {
        ArrayList<UserInfo> list = new ArrayList<>();
        list.add(fromJson);
        headerAdapter.setList(list);
        headerAdapter.notifyDataSetChanged();
        String userid = fromJson.getUserid();
        getSoundsList(userid);
    }

    public void getSoundsList(String userid){
        // userid goes into two argument positions; the other arguments are fixed values.
        Api.getInstance().getContents("1","5","",userid,"3",userid,"","A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bean)->{
                    MyLogger.d(bean.toString());
                    if (bean.isOk()){
                        List<SoundInfoBean> list = bean.getReturnData().getList();
                        // The marker list is rebuilt each time: one entry if sounds came back,
                        // empty otherwise, so the more row follows whether the user has sounds.
                        this.list.clear();
                        if (!list.isEmpty()){
                            this.list.add("xx");
                        }
                        moreAdapter.setList(this.list);
                        meListAdapter.setList(list);
                    }
                },(throwable -> MyLogger.d(throwable.toString())));
    }
}
