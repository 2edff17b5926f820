/*
 * Shows the add-friend screen: it labels the logged-in user's id, routes most menu rows to other
 * fragments through the "/native/activity" ARouter host with the target route in the "url" extra,
 * and handles two flows itself. The QR row fetches an image of the user's own code from the
 * server, decodes it from Base64 and shows it in a popup that is kept for reuse. The scan row asks
 * for camera permission, opens the scanner for a result, and onActivityResult then routes on the
 * prefix before the first ':' in the scanned text.
 */
package com.dao.friend.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dao.friend.databinding.FragmentFriendAddBinding;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.MyCardViewDialog;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.hylg.scancode.activity_scan.CommonScanActivity;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

/**
 * 添加朋友
 */
@Route(path = "/addfriend/fragment")
public class AddFriendFragment extends BaseNoModelFragment<FragmentFriendAddBinding> {
    /**
     * Cached popup; null until a fetch succeeds, so a failed fetch leaves it null and the next tap
     * retries.
     */
    private MyCardViewDialog myCardViewDialog;

    @Override
    protected int onCreate() {
        // The base class inflates this layout into dataBinding.
        return R.layout.fragment_friend_add;
    }

    @Override
    protected void initView() {
        setTitle("添加朋友");
        // Expects a stored login; its userid is used for both the label and the QR content.
        UserInfo login = SharePreUtil.getLogin();
        String userid = login.getUserid();
        dataBinding.tvDaolaihao.setText("我的道来号：" + userid);
        dataBinding.llEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends content in "userid:<id>" form, for example "userid:1001", the same prefix
                // that onActivityResult routes to the user page.
                String s = "userid:" + userid;
                getCard(s);
            }
        });
        dataBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each navigation row follows this pattern: the host activity receives the
                // fragment route to show in "url".
                ARouter.getInstance().build("/native/activity").withString("url", "/searchfriend/fragment").navigation();
            }
        });
        dataBinding.llAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity").withString("url", "/newfriends/fragment").navigation();
            }
        });
        dataBinding.llSjlxr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouter.getInstance().build("/native/activity").withString("url", "/mobilecontact/fragment").navigation();

            }
        });
        dataBinding.llMdmQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity").withString("url", "/facegroup/fragment").navigation();

            }
        });
        dataBinding.llCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity").withString("url", "/creategroup/fragment").navigation();

            }
        });
        dataBinding.llSaoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The subscriber gets true once CAMERA is granted and false if it is refused.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA).
                        subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                //对权限进行判断
                                if (aBoolean) {
                                    Intent intent = new Intent(getActivity(), CommonScanActivity.class);
                                    //跳转到扫码界面
                                    startActivityForResult(intent, 1);
                                } else {//提示用户开启权限
                                    ToastUtil.showShortToast("暂无权限，请去设置里面设置一下。");
                                    // On refusal, the toast is followed by the system's
                                    // app-management settings screen so the user can grant the
                                    // permission.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                    context.startActivity(intent);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors from the permission stream are shown as their message
                                // text.
                                ToastUtil.showShortToast(throwable.getMessage());

                            }
                        });
            }
        });
        dataBinding.llTongxunlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity").withString("url", "/myconotactes/fragment").navigation();
            }
        });
        dataBinding.llQunfasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/native/activity").withString("url", "/selectmasshai/fragment").navigation();
            }
        });
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, such as the scanner returning with no data, is ignored.
        if(data!=null){
            Bundle bundle = data.getExtras();
            String result = bundle.getString("ScanCreatMode");
            Log.i("二维码", "onActivityResult: "+result);

            // Only the first two split pieces are used: "userid:1001" gives daolaihao "userid" and
            // userid "1001", while "hello" gives a single piece, a null userid and the toast
            // branch.
            String[] split = result.split(":");
            String daolaihao = split[0];
            // codes without a ':' part fall through to the plain result toast
            String userid = split.length > 1 ? split[1] : null;
            if(userid != null && daolaihao.equals("userid")){
                Bundle b = new Bundle();
                b.putString("userid",userid);
                b.putString("url","/userge/fragment");
                ARouter.getInstance().build("/native/activity")
                        .with(b)
                        .navigation();
            }else if(userid != null && daolaihao.equals("groupid")){
                Bundle b = new Bundle();
                b.putString("userid",userid);
                b.putString("url","/sharegroup/fragment");
                ARouter.getInstance().build("/native/activity")
                        .with(b)
                        .navigation();
            }else {
                // Any other text, including text with no ':' separator, is shown in full as a
                // toast.
                ToastUtil.showShortToast("扫码结果是："+result);
            }
        }

    }
    /**
     * Shows the QR card for content, fetching it from the server only while no popup is cached.
     */
    public void getCard(String content){
        if (myCardViewDialog == null) {
            // GET request with content as a query parameter; a progress dialog stays up until
            // either callback dismisses it.
            String url = Api.BASE_URL + "/sounds/sys/getQrcodeInfo";
            showDialog();
            OkHttpUtils.get()
                    .url(url)
                    .addParams("content",content)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissDialog();
                    ToastUtil.showShortToast(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    dismissDialog();
                    MyLogger.d("xx"+response);
                    // The body is parsed into BodyBean, and only isOk() leads to a popup;
                    // otherwise a failure toast is shown and nothing is cached.
                    BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                    if (bodyBean.isOk()) {
                        myCardViewDialog = new MyCardViewDialog(getActivity());
                        // returnData holds the Base64 image, converted to a Bitmap for the popup.
                        myCardViewDialog.setContent(Base64Utils.base64ToBitmap(bodyBean.getReturnData().toString()));
                        new XPopup.Builder(getActivity())
                                .hasStatusBarShadow(true)
                                .asCustom(myCardViewDialog)
                                .show();
                    } else {
                        ToastUtil.showShortToast("操作失败");
                    }
                }
            });
        } else {
            // A cached popup is shown again without any network request.
            new XPopup.Builder(getActivity())
                    .hasStatusBarShadow(true)
                    .asCustom(myCardViewDialog)
                    .show();
        }
    }

}
