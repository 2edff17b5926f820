/*
 * Drives the add-friend screen. It shows the user's own id, routes each entry row to a page
 * through ARouter, scans QR codes behind a camera permission check, and shows a badge with the
 * count of pending incoming friend requests. initView wires everything and creates the badge.
 * onResume then calls initCountData each time, which fetches requests and updates the badge. Scan
 * results come back through onActivityResult, which parses the content and routes it to a user,
 * group or web page.
 */
package com.dalsalin.appeal.friend.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.databinding.FragmentFriendAddBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.RequestPeoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.PermissionUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.hylg.scancode.activity_scan.CommonScanActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class AddFriendFragment extends BaseNoModelFragment<FragmentFriendAddBinding> {
    /**
     * Bound to the add-friend icon in initView, and only after a stored login was found.
     */
    private Badge badge;

    @Override
    protected int onCreate() {
        return R.layout.fragment_friend_add;
    }


    @Override
    protected void initView() {
        setTitle("添加朋友");

        final UserInfo user = SharePreUtil.getLogin();
        // Without a stored login, the login flow starts and no listener or badge is set up.
        if (user == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        String userid = user.getUserid();
        dataBinding.tvDaolaihao.setText("我的道来号：" + userid);
        // The QR content has the form "userid:<id>", the same prefix onActivityResult recognizes
        // when parsing a scan.
        dataBinding.llEwm.setOnClickListener(v -> ARouter.getInstance().build("/code/activity")
                .withString("content", "userid:" + userid)
                .navigation());
        dataBinding.llSearch.setOnClickListener(v ->
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/searchfriend/fragment")
                        .navigation()
        );
        //新的朋友
        dataBinding.llAddFriend.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/newfriends/fragment")
                .navigation());
        //手机联系人
        dataBinding.llSjlxr.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/mobilecontact/fragment")
                .navigation());
        //面对面群
        dataBinding.llMdmQu.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/facegroup/fragment")
                .navigation());
        //拉群发消息
        dataBinding.llCreateGroup.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/creategroup/fragment")
                .navigation());
        
        // The rationale callback always asks again. When granted, the scanner starts with request
        // code 1. When denied, whether forever or not, a non-cancelable dialog offers to open this
        // app's system settings page.
        dataBinding.llSaoyisao.setOnClickListener(v -> PermissionUtils.permission(activity,  "android.permission.CAMERA")
                .rationale(shouldRequest -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    public void onGranted(List<String> permissionsGranted) {
                        startActivityForResult(new Intent(getActivity(), CommonScanActivity.class), 1);
                    }

                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setCancelable(false).setTitle("提示").setMessage("摄像头权限被拒绝，请开启权限进行使用该功能").setPositiveButton("去设置", (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        }).setNegativeButton("取消", (dialog, which) -> {

                        }).show();
                    }
                }).request());
        
        
        
        //通讯录
        dataBinding.llTongxunlu.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/myconotactes/fragment")
                .navigation());
        //群发消息
        dataBinding.llQunfasong.setOnClickListener(v -> ARouter.getInstance().build("/native/activity")
                .withString("url", "/selectmasshai/fragment")
                .navigation());

        badge = new QBadgeView(getActivity()).bindTarget(dataBinding.ivAddFriend);
    }

    public void initCountData() {
        // Without a connection it shows a toast and skips the request, leaving the badge at its
        // previous number.
        if (!NetUtils.isMobileConnected(getActivity())) {
            ToastUtil.showShortToast("网络异常，请稍后再试");
            return;
        }
        String nodeUrl = Api.BASE_URL + "/sounds/im/getRequestList";
        final UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            return;
        }
        // Request errors are swallowed, so the badge and the saved count keep their old values.
        OkHttpUtils.get().url(nodeUrl).addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.getReturnCode().equals("200")) {
                    List<RequestPeoBean> list = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<List<RequestPeoBean>>() {
                    });
                    List<RequestPeoBean> friendses = new ArrayList<>();
                    for (RequestPeoBean requestPeoBean : list) {
                        // Counts only requests with status "0" whose toid is the current user. For
                        // example, if three are returned and two are status "0" addressed to this
                        // user, the badge shows 2.
                        if ("0".equals(requestPeoBean.getStatus()) && userInfo.getUserid().equals(requestPeoBean.getToid())) {
                            friendses.add(requestPeoBean);
                        }
                    }
                    Integer Size = friendses.size();
                    // The count is persisted as well as shown, so other code can read it without
                    // refetching.
                    SharePreUtil.saveHaoyouBadgeNumber(Size);
                    badge.setBadgeNumber(Size);

                } else if (bodyBean.getReturnCode().equals("501")) {
                    SharePreUtil.clearLogin();
                    OnekeyUtils.loginAuth();
                    LiveDataBus.get().getChannel("switch_position").setValue(0);
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is refetched on every resume, not only when the fragment is first created.
        initCountData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果
        if (null != data) {
            Bundle bundle = data.getExtras();
            String Scanmodel = bundle.getString("ScanCreatMode");
            Log.i("二维码", "onActivityResult: " + Scanmodel);
            String[] Scanmodel2 = Scanmodel.split(":");
            if (Scanmodel2.length > 1 ) {
                String code=Scanmodel2[0];
                String code2=Scanmodel2[1];
                if ("userid".equals(code)) {
                    Bundle bundles = new Bundle();
                    bundles.putString("userid", code2);
                    bundles.putString("url", "/userge/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundles).navigation();                }
                else if ("groupid".equals(code)) {
                    Bundle bundles = new Bundle();
                    bundles.putString("userid", code2);
                    bundles.putString("url", "/sharegroup/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundles).navigation(); //群聊
                }
                else if (code.contains("http") || code.contains("https")) {
                    Bundle bundles = new Bundle();
                    bundles.putString("url", "/web/fragment");
                    bundles.putString("title", "二维码内容");
                    bundles.putString("urls", Scanmodel);
                    bundles.putBoolean("isGoThred",true);
                    ARouter.getInstance().build("/native/activity").with(bundles).navigation();
                } else {
                    ToastUtil.showShortToast("扫码结果是：" + Scanmodel);
                }

            } else {
                // Text without a colon is compared against six fixed codes. A match opens a web
                // page whose address is built from the code, and anything else is shown in a
                // toast.
                if ("6973177440068".equals(Scanmodel)
                        || "6973177440051".equals(Scanmodel)
                        || "6973177440037".equals(Scanmodel)
                        || "6973177440013".equals(Scanmodel)
                        || "6973177440020".equals(Scanmodel)
                        || "6973177440006".equals(Scanmodel)
                ) {
                    Bundle bundles = new Bundle();
                    bundles.putString("url", "/web/fragment");
                    bundles.putString("title", "二维码内容");
                    bundles.putString("urls", "https://www.products.example/front/web_app/static/products/baijiu/" + Scanmodel + ".html");
                    bundles.putBoolean("isGoThred",true);
                    ARouter.getInstance().build("/native/activity").with(bundles).navigation();
                } else {
                    ToastUtil.showShortToast("扫码结果是：" + Scanmodel);
                }
                // The host activity is closed only in this no-colon branch, whichever of its
                // outcomes was taken.
                activity.finish();
            }
        }
    }
}
