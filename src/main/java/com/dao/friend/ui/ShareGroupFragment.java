/*
 * Shows an invitation to join a group chat and lets the user join it. The group id comes from the
 * "userid" intent extra. Opening the view fires two independent GET requests: one fills in the
 * group's avatar and name, the other fills in the member count. The join button posts a join
 * request, and the activity closes only if the server reports success. Each request reads the
 * stored login when it is made.
 */
package com.dao.friend.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentGroupShowBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.GroupInfoShowBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@Route(path = "/sharegroup/fragment")
public class ShareGroupFragment extends BaseNoModelFragment<FragmentGroupShowBinding> {


    /**
     * Holds the group id, even though it is read from the intent extra named "userid"; every
     * request on this screen passes it along.
     */
    private String groupid;

    @Override
    protected int onCreate() {
        return R.layout.fragment_group_show;
    }

    @Override
    protected void initView() {

        setTitle("加入该群聊");

        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // groupid parameter.
        groupid=activity.getIntent().getStringExtra("userid");


        dataBinding.btJson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                joinGroup(groupid);
            }
        });

        // Both requests start together and each writes to different views, so the order in which
        // they finish does not matter.
        getQroupFriend(groupid);
        findUserGroupInfo(groupid);
    }

    @Override
    protected void initData() {


    }


    /**
     * 获得群聊 显示图片 群聊名称
     * @param groupid
     */
    public void getQroupFriend(  String groupid) {

        String url = Api.BASE_URL + "/sounds/user/findGroup";
        // The stored login supplies the userid and token query parameters.
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.get()
                .url(url)
                .addParams("groupid", groupid)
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The group's fields sit under getGroup(). The views are updated only
                            // when the parse yields a non-null result.
                            GroupInfoShowBean groupInfo = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), GroupInfoShowBean.class);
                            if (null!=groupInfo){
                                // Glide loads the group's hsurl image into ivImage, and the group
                                // name goes into tvName.
                                Glide.with(getActivity()).load(groupInfo.getGroup().getHsurl()).into(dataBinding.ivImage);
                                dataBinding.tvName.setText(groupInfo.getGroup().getGroupname());
                            }

                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });

    }



    /**
     * 查询群详细信息
     * <p>
     * 输入：userid 我的userid
     * token 我的token
     * groupid 此群聊id
     */
    public void findUserGroupInfo( String groupid) {

        String url = Api.BASE_URL + "/sounds/user/findUserGroupInfo";
        UserInfo userInfo = SharePreUtil.getLogin();
        // Asks for page 1 with a page size of 100, so only that first page is fetched.
        OkHttpUtils.get()
                .url(url)
                .addParams("pagenum", "1")
                .addParams("pagesize", "100")
                .addParams("groupid", groupid)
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The anonymous TypeToken subclass keeps the generic type
                            // Pages<GroupInfoBean> so Gson can parse the list items.
                            Pages pages = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<Pages<GroupInfoBean>>() {
                            });
                            // The count is shown only when the page has a non-null list. For
                            // example, getSize() of 12 displays "共（ 12 ）".
                            if (null != pages.getList()) {
                                dataBinding.tvRenshu.setText("共（ " + pages.getSize() + " ）");
                            }
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }

                });
    }


    /**
     * 加入群
     * <p>
     * 输入：groupid邀请的群id  userid 我的userid  token 我的token
     */
    public void joinGroup( String groupid) {

        UserInfo userInfo = SharePreUtil.getLogin();
        String url = Api.BASE_URL + "/sounds/im/joinGroup";
        OkHttpUtils.post()
                .url(url)
                .addParams("groupid", groupid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    // A network error only shows a toast, and the screen stays open.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtil.showShortToast(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        MyLogger.d(response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        // The activity finishes only on success, but the server's returnMsg is
                        // shown as a toast in both cases.
                        if (bodyBean.isOk()) {
                            activity.finish();
                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }

                });
    }
}
