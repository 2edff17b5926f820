package com.dalsalin.appeal.friend.ui;

import android.Manifest;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.MobileContactsTopAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentMobileContactsBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.MobileFriendBean;
import com.dalsalin.basic.bean.PostPhoneBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PhoneUtil;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

@Route(path = "/mobilecontact/fragment")
public class MobileContactsFragment extends BaseNoModelFragment<FragmentMobileContactsBinding> {


    private MobileContactsTopAdapter adapter;


    @Override
    protected int onCreate() {
        return R.layout.fragment_mobile_contacts;
    }

    @Override
    protected void initView() {
        setTitle("通讯录");
        adapter = new MobileContactsTopAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(adapter);
        //用于吸顶的Decoration
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        dataBinding.recyclerView.addItemDecoration(decoration);

    }


    @Override
    protected void initData() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            getData();
                        } else {
                            ToastUtil.showShortToast("没有权限无法查看");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
    }


    public void getData() {
        List<PostPhoneBean.AddressListBean> adressPhone = (new PhoneUtil(getContext())).getAdressPhone();
        if (adressPhone.isEmpty()) {
            ToastUtil.showShortToast("手机里暂无联系人");
        } else {
            showDialog();
            //用户信息
            UserInfo userInfo = SharePreUtil.getLogin();
            String userId = userInfo.getUserid();
            String token = userInfo.getToken();
            //bean拼接
            PostPhoneBean postPhoneBean = new PostPhoneBean();
            postPhoneBean.setToken(token);
            postPhoneBean.setUserid(userId);
            postPhoneBean.setPageNum(1);
            postPhoneBean.setPageSize(adressPhone.size());
            postPhoneBean.setAddressList(adressPhone);
            String json = GsonUtils.toJson(postPhoneBean);
            String url = Api.BASE_URL + "/sounds/im/getAddressList";
            OkHttpUtils.postString()
                    .url(url)
                    .content(json)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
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
                            MobileFriendBean mobileFriendBean = GsonUtilss.fromJson(response, MobileFriendBean.class);
                            if (mobileFriendBean.getReturnCode().equals("200")) {
                                ArrayList<MobileFriendBean.ReturnDataBean> returnData = mobileFriendBean.getReturnData();
                                ArrayList<MobileFriendBean.ReturnDataBean.UserlistBean> userlistBeans = new ArrayList<>();
                                for (MobileFriendBean.ReturnDataBean user : returnData) {
                                    for (MobileFriendBean.ReturnDataBean.UserlistBean userlistBean : user.getUserlist()) {
                                        String userid = userInfo.getUserid();
                                        if (!TextUtils.isEmpty(userid) && !"string".equals(userid)) {
                                            userlistBeans.add(userlistBean);
                                        }
                                    }
                                }
                                adapter.setmLists(userlistBeans);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShortToast(mobileFriendBean.getReturnMsg());
                            }
                        }
                    });
        }
    }
}
