/*
 * Shows a shared group's avatar, name and member count, and lets the logged-in user join that
 * group. initView stores the group id from the hosting activity's intent and starts two GET
 * lookups. Each lookup fills its own views, so the order in which the responses arrive does not
 * matter. The join button posts the same id, and every request carries the user id and token from
 * SharePreUtil.getLogin(). A successful join closes every tracked activity, routes to the main
 * activity and posts 2 on the "switch_position" LiveDataBus channel.
 */
package com.dalsalin.appeal.friend.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentGroupShowBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.GroupInfoShowBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShareGroupFragment extends BaseNoModelFragment<FragmentGroupShowBinding> {

    /**
     * Set once in initView and reused by the button listener, so a join always targets the group
     * whose details were loaded.
     */
    private String groupid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_group_show;
    }

    @Override
    protected void initView() {
        setTitle("加入该群聊");

        // The group id is read from the extra keyed "userid". If the extra is absent, this is null
        // and the null is passed as the groupid parameter of all three requests.
        groupid = activity.getIntent().getStringExtra("userid");

        dataBinding.btJson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                joinGroup(groupid);
            }
        });

        getQroupFriend(groupid);
        findUserGroupInfo(groupid);
    }

    @Override
    protected void initData() {

    }

    /**
     * Loads the group record for the header: avatar into ivImage and group name into tvName.
     */
    public void getQroupFriend(String groupid) {
        String url = Api.BASE_URL + "/sounds/user/findGroup";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.get()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // dismissDialog comes from the base fragment and runs on both outcomes, so
                        // any loading dialog is closed before the toast.
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // The common envelope is parsed first. Its returnData is turned back into
                        // a JSON string with toString() and parsed a second time into the typed
                        // bean.
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            GroupInfoShowBean list = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), GroupInfoShowBean.class);
                            if (list != null) {
                                // On an ok envelope the nested group object is dereferenced
                                // without a null check; only the outer bean is checked.
                                GlideUtils.showRemotePortrait(getContext(), dataBinding.ivImage, list.getGroup().getHsurl());
                                dataBinding.tvName.setText(list.getGroup().getGroupname());
                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }
    /**
     * Requests page 1 with up to 100 members. Only the size reported by the page object is used;
     * the member entries themselves are not shown.
     */
    public void findUserGroupInfo(String groupid) {
        String url = Api.BASE_URL + "/sounds/user/findUserGroupInfo";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.get()
                .url(url)
                .addParams("pagenum", "1")
                .addParams("pagesize", "100")
                .addParams("groupid", groupid)
                .addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            Pages<GroupInfoBean> list = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<Pages<GroupInfoBean>>() {
                            });
                            if (list.getList() != null) {

                                // For a reported size of 12 the label reads "共（ 12 ）". The label
                                // stays unchanged when the page has no list.
                                dataBinding.tvRenshu.setText("共（ " + list.getSize() +" ）");
                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }


    /**
     * Posts a join request for the given group. No loading dialog is shown or closed along this
     * path.
     */
    public void joinGroup(String groupid) {
        String url = Api.BASE_URL + "/sounds/im/joinGroup";
        UserInfo info = SharePreUtil.getLogin();
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("userid", info.getUserid())
                .addParams("token", info.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d(response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        // The server's return message is toasted on both success and failure,
                        // before the success check.
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        if (bodyBean.isOk()) {
                            //加入群聊，结束页面
                            activity.finish();
                            // The current activity is finished first and then all tracked
                            // activities, so the main activity opened next starts with no old
                            // screens behind it.
                            ActivityUtil.getInstance().finishAllActivity();
                            //跳转到首页
                            ARouter.getInstance().build("/main/activity").navigation();
                            // The value 2 on "switch_position" is what an observer on the main
                            // screen receives after the navigation.
                            LiveDataBus.get().getChannel("switch_position").setValue(2);
                        }
                    }
                });
    }

}
