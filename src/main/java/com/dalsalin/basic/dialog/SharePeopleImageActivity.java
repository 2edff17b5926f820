/*
 * Shows a bottom-anchored sheet of actions for one image whose address arrives as an intent extra.
 * The actions forward the image in-app through an ARouter route, hand it to an external client
 * through ShareUtil with a numeric request code, save it through TaskUtils (uploading it first
 * when it is remote or local), download it into DCIM, or scan it for a QR code. The shared state
 * is imageUrl (normalised once in onCreate), the loading popup, and a main-looper handler. Slow
 * work runs on plain threads or RxJava schedulers, and most paths end by posting message 100,
 * which dismisses the popup and finishes the activity. EventBus registration is tied to onResume
 * and onDestroy, and the font scale is pinned to 1.
 */
package com.dalsalin.basic.dialog;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.FinishActivitBean;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.bean.menu.ZhuanfaConstant;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.task.upload.manager.ALiUploadManager;
import com.dalsalin.basic.util.cache.NetBitmapCacheUtils;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.DownloadFileUtils;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SystemUtils;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareUtil;
import com.dalsalin.share.share.ShareListener;
import com.download.library.DownloadImpl;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class SharePeopleImageActivity extends AppCompatActivity {
    /**
     * Clickable rows looked up in initView; each gets one click listener there, except
     * mLlDownload, which is looked up and wired at the end of initView.
     */
    private LinearLayout mLlDalsalinHaoyou;
    private LinearLayout mLlWxHaoyou;
    private LinearLayout mLlWxPyq;
    private LinearLayout mLlQq;
    private LinearLayout mLlQqKj;
    private LinearLayout mLlSc;
    private LinearLayout mLlJb;
    private LinearLayout mLlWeibo;
    private LinearLayout mLlFz;
    private TextView mTvCancel;
    /**
     * Created once in onCreate before initView, because every listener shows or dismisses it.
     * onDestroy sets it to null, which is why callbacks that can arrive late check for null first.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * Holds either a remote address or a local path. Each action picks its branch by substring
     * tests on this value at click time, not at creation time.
     */
    private String imageUrl;
    private String localUrl;
    /**
     * Passed as the first argument to TaskUtils.saveImage on every save path (the fixed host, the
     * re-uploaded remote image, and upImage).
     */
    private String imageName;
    private LinearLayout mLlDownload;

    /**
     * Turns the window into a full-width bottom sheet, reads the intent extras, then builds the
     * loading popup before initView so the listeners can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_header_image_buttom);
        Window window = getWindow();
        // From Lollipop on, the content is laid out under a status bar painted transparent. KitKat
        // only has the translucent flag. Older versions leave the status bar untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);

        // Gravity is written into the live attribute object without setAttributes. It still takes
        // effect because setLayout on the next step re-dispatches that same attribute object.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        // A width of MATCH_PARENT and a height of WRAP_CONTENT, combined with BOTTOM gravity, give
        // the sheet its shape. Without this step the window keeps the theme's default size.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        imageName = getIntent().getStringExtra("imageName");

        imageUrl = getIntent().getStringExtra("imageUrl");
        localUrl = getIntent().getStringExtra("localUrl");
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains("file://")) {
            imageUrl = imageUrl.replace("file://", "");
        }
        loadingPopupView = new XPopup.Builder(this).asLoading();
        initView();
    }

    /**
     * Looks up each row and attaches its listener. Every listener reads imageUrl when tapped, so
     * the value set in onCreate is the one all actions see.
     */
    private void initView() {
        mLlDalsalinHaoyou = (LinearLayout) findViewById(R.id.ll_dalsalin_haoyou);
        mLlWxHaoyou = (LinearLayout) findViewById(R.id.ll_wx_haoyou);
        mLlWxPyq = (LinearLayout) findViewById(R.id.ll_wx_pyq);
        mLlQq = (LinearLayout) findViewById(R.id.ll_qq);
        mLlQqKj = (LinearLayout) findViewById(R.id.ll_qq_kj);
        mLlSc = (LinearLayout) findViewById(R.id.ll_sc);
        mLlJb = (LinearLayout) findViewById(R.id.ll_jb);
        mLlWeibo = (LinearLayout) findViewById(R.id.ll_weibo);
        mLlFz = (LinearLayout) findViewById(R.id.ll_fz);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);


        // In-app forward. It needs storage permission and a saved login, then sends a Bundle to
        // "/native/activity" holding a ZhuanfaActive with the image code and a map of
        // content_image and local_image.
        mLlDalsalinHaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission it only requests it. onGranted is empty, so the user has
                // to tap the row again once permission is granted.
                if (XXPermissions.isGranted(SharePeopleImageActivity.this, Permission.Group.STORAGE)) {
                    UserInfo login = SharePreUtil.getLogin();
                    if (login == null) {
                        // No stored login means the login flow starts and nothing is forwarded.
                        OnekeyUtils.loginAuth();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "/selectMassPeople/fragment");
                        bundle.putString("title", "选择好友");
                        ZhuanfaActive zhuanfaActive = new ZhuanfaActive();
                        zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_IMAGE.getCode());
                        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                        // content_image is added before the emptiness check, but on empty input
                        // the map and bundle are simply dropped along with the early return.
                        linkedHashMap.put("content_image", imageUrl);
                        if (TextUtils.isEmpty(imageUrl)) {
                            ToastUtil.showShortToast("图片错误");
                            return;
                        }
                        // A value with no "http" substring is treated as a file path already on
                        // the device, for example "/storage/emulated/0/DCIM/a.png", and goes
                        // straight into local_image without downloading.
                        if (!imageUrl.contains("http") && !imageUrl.contains("https")) {
                            linkedHashMap.put("local_image", imageUrl);
                            zhuanfaActive.setLinkedHashMap(linkedHashMap);
                            bundle.putSerializable("zhuanfaConstant", zhuanfaActive);
                            ARouter.getInstance()
                                    .build("/native/activity")
                                    .with(bundle)
                                    .navigation();
                            // A zero delay means the main looper dismisses the popup and finishes
                            // the sheet right after navigation has been requested.
                            handler.sendEmptyMessageDelayed( 100, 00);
                        } else {
                            // Remote branch. The popup is shown on the main thread first, and the
                            // download runs on a new thread because the builder's get() returns
                            // the File directly.
                            loadingPopupView.show();

                            new Thread(() -> {

                                // The target name is a timestamp plus ".png" in the public DCIM
                                // folder. The same name pattern is used by the download row and by
                                // shareActive.
                                String s = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                                File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), s);

                                File file = DownloadImpl.getInstance()
                                        .with(SharePeopleImageActivity.this)
                                        .target(file1, s)
                                        .setUniquePath(false)
                                        .setForceDownload(true)
                                        .setEnableIndicator(false)
                                        .url(imageUrl)
                                        .get();
                                // A null result means the download produced no file. Both outcomes
                                // post message 100, so the sheet closes either way.
                                if (file != null) {
                                    linkedHashMap.put("local_image", file.getAbsolutePath());
                                    zhuanfaActive.setLinkedHashMap(linkedHashMap);
                                    bundle.putSerializable("zhuanfaConstant", zhuanfaActive);
                                    ARouter.getInstance()
                                            .build("/native/activity")
                                            .with(bundle)
                                            .navigation();
                                    handler.sendEmptyMessageDelayed( 100, 00);
                                } else {
                                    ToastUtil.showError("分享失败");
                                    handler.sendEmptyMessageDelayed( 100, 00);
                                }
                            }).start();


                        }

                    }

                } else {
                    // Denial opens a non-cancelable dialog whose positive button leads to the
                    // app's system settings page. The negative button only closes the dialog.
                    XXPermissions.with(SharePeopleImageActivity.this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            AlertDialog alertDialog = new AlertDialog.Builder(SharePeopleImageActivity.this)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:"
                                        // URI naming this app. NEW_TASK is added to the intent
                                        // before it is started.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.parse("package:" + getPackageName());
                                        intent.setData(uri);
                                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                    }).show();
                        }
                    });
                }


            }
        });

        // Each share row checks for its client through LoginUtil and then calls shareActive with
        // its own code: 3 here, 4 for mLlWxPyq, 1 for mLlQq, 2 for mLlQqKj and 5 for mLlWeibo.
        mLlWxHaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (LoginUtil.isWeixinAvilible(getApplicationContext())) {
                    shareActive(3, imageUrl);
                } else {
                    ToastUtil.showShortToast("手机请安装微信再使用该功能");
                }
            }
        });
        mLlWxPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.isWeixinAvilible(getApplicationContext())) {
                    shareActive(4, imageUrl);
                } else {
                    ToastUtil.showShortToast("手机请安装微信再使用该功能");
                }
            }
        });
        mLlQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.isQQClientAvailable(getApplicationContext())) {
                    shareActive(1, imageUrl);
                } else {
                    ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                }
            }
        });
        mLlQqKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.isQQClientAvailable(getApplicationContext())) {
                    shareActive(2, imageUrl);
                } else {
                    ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                }
            }
        });
        // Requires a login, then shows ReportListViewDialog inside an XPopup with
        // Utils.jubao_image and imageUrl. This row does not close the sheet.
        mLlJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo login = SharePreUtil.getLogin();
                if (login == null) {
                    OnekeyUtils.loginAuth();
                } else {
                    ReportListViewDialog reportListViewDialog = new ReportListViewDialog(SharePeopleImageActivity.this);
                    reportListViewDialog.setSourcetype(Utils.jubao_image, imageUrl);
                    new XPopup.Builder(SharePeopleImageActivity.this)
                            .hasStatusBarShadow(true)
                            .asCustom(reportListViewDialog).show();

                }
            }
        });
        // Three branches chosen by substring on imageUrl. A URL containing "imagehost.example" is
        // saved as given. Any other "http" URL is downloaded and re-uploaded before saving.
        // Anything else is treated as a local path and handed to upImage. An empty imageUrl does
        // nothing and leaves the sheet open.
        mLlSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XXPermissions.isGranted(SharePeopleImageActivity.this, Permission.Group.STORAGE)) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // This test runs before the generic "http" test, so URLs on that host skip
                        // both the download and the upload.
                        if (imageUrl.contains("imagehost.example")) {
                            TaskUtils.saveImage(imageName, imageUrl);
                            handler.sendEmptyMessageDelayed( 100, 00);
                        } else if (imageUrl.contains("http")) {
                            loadingPopupView.show();
                            new Thread(() -> {
                                // Call.execute blocks, which is why this runs on its own thread.
                                // Any exception here, such as a network error, a null body or a
                                // failed upload, reaches the catch block, which still posts
                                // message 100.
                                Call<ResponseBody> responseBodyCall = Api.getInstance().downloadFile(imageUrl);
                                try {
                                    Response<ResponseBody> response = responseBodyCall.execute();
                                    File imageFile = DownloadFileUtils.saveImageResponBodyToFile(response.body());
                                    // The upload manager is initialised with this activity before
                                    // every synchronous upload. The URL it returns, not the
                                    // original one, is what gets saved.
                                    ALiUploadManager.getInstance().init(SharePeopleImageActivity.this);
                                    String s = ALiUploadManager.getInstance().synchroUploadFile(imageFile.getAbsolutePath());
                                    TaskUtils.saveImage(imageName, s);
                                    handler.sendEmptyMessageDelayed( 100, 00);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showShortToast("发生错误了" + e.getMessage());
                                    handler.sendEmptyMessageDelayed( 100, 00);
                                }
                            }).start();
                        } else {
                            // The popup is dismissed later by upImage's subscribers or its login
                            // redirect, not here.
                            loadingPopupView.show();
                            upImage(new File(imageUrl));
                        }
                    }
                } else {
                    XXPermissions.with(SharePeopleImageActivity.this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            AlertDialog alertDialog = new AlertDialog.Builder(SharePeopleImageActivity.this)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.parse("package:" + getPackageName());
                                        intent.setData(uri);
                                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                    }).show();
                        }
                    });
                }

            }
        });
        mLlWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.isWebClientAvailable(getApplicationContext())) {
                    shareActive(5, imageUrl);
                } else {
                    ToastUtil.showShortToast("手机请安装微博再使用该功能");
                }
            }
        });
        mLlFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the popup before decoding. shiBieErweima shows it again, and its success
                // path dismisses it once the bitmap has arrived.
                loadingPopupView.show();
                shiBieErweima();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Downloads imageUrl into DCIM on a worker thread, registers the file with the media store
        // through SystemUtils, then shows a success toast, dismisses the popup and finishes on the
        // main thread. A null file posts message 100 instead.
        mLlDownload = (LinearLayout) findViewById(R.id.ll_download);
        mLlDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadingPopupView.show();

                new Thread(() -> {
                    String s = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                    File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), s);

                    File file = DownloadImpl.getInstance()
                            .with(SharePeopleImageActivity.this)
                            .target(file1, s)
                            .setUniquePath(false)
                            .setForceDownload(true)
                            .setEnableIndicator(false)
                            .url(imageUrl)
                            .get();
                    if (file != null) {

                        SystemUtils.insertImageMedia(SharePeopleImageActivity.this, file);
                        SystemUtils.sendBroadcastUpdateMedia(SharePeopleImageActivity.this, file);

                        // The success path finishes directly on the main thread instead of going
                        // through the handler. The result is the same: the popup is dismissed and
                        // the activity is finished.
                        ThreadUtils.INSTANCE.runOnMainThread(() -> {
                            ToastUtil.showSuccess("保存成功");
                            if (loadingPopupView != null) {
                                loadingPopupView.dismiss();
                            }
                            finish();
                        });
                    } else {
                        ToastUtil.showError("保存失败");
                        handler.sendEmptyMessageDelayed( 100, 00);
                    }


                }).start();

            }
        });
        // Taps on ll_empty close the activity the same way the cancel text does.
        findViewById(R.id.ll_empty).setOnClickListener(v -> finish());
    }

    /**
     * Bound to the main looper, so worker threads can post here to get the dismiss and finish onto
     * the UI thread. Code 100 closes quietly, 1000 also shows a success toast, and any other code
     * is ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {

                case 100:

                    // The null check covers messages that run after onDestroy has cleared the
                    // popup field.
                    if (loadingPopupView != null) {
                        loadingPopupView.dismiss();
                    }
                    finish();
                    break;

                case 1000:
                    ToastUtil.showSuccess("保存成功");
                    if (loadingPopupView != null) {
                        loadingPopupView.dismiss();
                    }
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Needs storage permission, then shows the popup. An empty address shows a toast and dismisses
     * the popup. A value without "http" is shared directly as a file. Otherwise the image is
     * downloaded to DCIM on a worker thread, compressed, and the compressed copy is shared.
     */
    public void shareActive(int mrequestcode, String urls) {
        if (XXPermissions.isGranted(SharePeopleImageActivity.this, Permission.Group.STORAGE)) {
            loadingPopupView.show();
            if (TextUtils.isEmpty(urls)) {
                ToastUtil.showShortToast("地址错误");
                loadingPopupView.dismiss();
            } else {
                if (!urls.contains("http") && !imageUrl.contains("https")) {
                    String ss = urls;
                    if (urls.contains("file://")) {
                        ss = urls.replace("file://", "");
                    }
                    // Every listener outcome dismisses the popup and posts message 100. Failure
                    // and cancel also show an error toast first.
                    ShareUtil.shareImage(SharePeopleImageActivity.this, mrequestcode, new File(ss).getAbsolutePath(), new ShareListener() {
                        @Override
                        public void shareSuccess() {
                            loadingPopupView.dismiss();
                            handler.sendEmptyMessageDelayed( 100, 00);
                        }

                        @Override
                        public void shareFailure(Exception e) {
                            loadingPopupView.dismiss();
                            ToastUtil.showError("分享失败");
                            handler.sendEmptyMessageDelayed( 100, 00);
                        }

                        @Override
                        public void shareCancel() {
                            loadingPopupView.dismiss();
                            ToastUtil.showError("分享取消");
                            handler.sendEmptyMessageDelayed( 100, 00);
                        }
                    });
                } else {
                    MyLogger.d(imageUrl);
                    new Thread(() -> {
                        String s = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), s);
                        File file = DownloadImpl.getInstance()
                                .with(SharePeopleImageActivity.this)
                                .target(file1, s)
                                .setUniquePath(false)
                                .setForceDownload(true)
                                .setEnableIndicator(false)
                                .url(urls)
                                .get();

                        // The downloaded file is captured by the lambdas below, so compression and
                        // the ShareUtil call both run on the main thread once the download has
                        // finished.
                        if (file != null) {
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                MyLogger.d(file.getAbsolutePath());
                                // Luban with gear 3 writes a separate compressed file, and that
                                // file is the one shared. Both the downloaded original and the
                                // compressed copy are deleted in every listener outcome before
                                // finish.
                                File newFile = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
                                MyLogger.d(newFile.getAbsolutePath());

                                ShareUtil.shareImage(SharePeopleImageActivity.this, mrequestcode, newFile.getAbsolutePath(), new ShareListener() {
                                    @Override
                                    public void shareSuccess() {
                                        if (loadingPopupView != null) {
                                            loadingPopupView.dismiss();
                                        }
                                        if (file != null) {
                                            file.delete();
                                        }
                                        if (newFile != null) {
                                            newFile.delete();
                                        }
                                        finish();
                                    }

                                    @Override
                                    public void shareFailure(Exception e) {
                                        if (loadingPopupView != null) {
                                            loadingPopupView.dismiss();
                                        }
                                        if (file != null) {
                                            file.delete();
                                        }
                                        if (newFile != null) {
                                            newFile.delete();
                                        }
                                        ToastUtil.showError("分享失败");
                                        finish();
                                    }

                                    @Override
                                    public void shareCancel() {
                                        if (loadingPopupView != null) {
                                            loadingPopupView.dismiss();
                                        }
                                        if (file != null) {
                                            file.delete();
                                        }
                                        if (newFile != null) {
                                            newFile.delete();
                                        }
                                        ToastUtil.showError("分享取消");
                                        finish();
                                    }
                                });
                            });
                        } else {
                            // A failed download shows an error and still closes through the
                            // handler.
                            ToastUtil.showError("分享失败");
                            handler.sendEmptyMessageDelayed( 100, 00);
                        }
                    }).start();

                }
            }
        } else {
            // Same permission flow as the rows: onGranted does nothing, so the share has to be
            // started again after granting.
            XXPermissions.with(SharePeopleImageActivity.this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {

                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    AlertDialog alertDialog = new AlertDialog.Builder(SharePeopleImageActivity.this)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                            }).show();
                }
            });
        }

    }


    /**
     * Requires a login, otherwise it dismisses the popup and starts login. It compresses the file,
     * uploads it as one multipart part, and saves the first returned web URL under imageName.
     * Every outcome, including errors, posts message 100.
     */
    public void upImage(final File file) {
        UserInfo login = SharePreUtil.getLogin();
        if (login == null) {
            loadingPopupView.dismiss();
            OnekeyUtils.loginAuth();
            return;
        }
        List<MultipartBody.Part> parts;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Compression happens on the calling thread, before the request is subscribed on the io
        // scheduler.
        File file1 = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file1);
        // The part's file name comes from the original file, while its bytes come from the
        // compressed copy and are labelled image/png.
        builder.addFormDataPart("files", file.getName(), requestBody);
        MultipartBody build = builder.build();
        //创建 partList

        parts = build.parts();
        // The first argument "4", the user id and the token are sent with the parts. Network work
        // runs on io and the results come back on the main thread.
        Api.getInstance().uploadFile("4", login.getUserid(), login.getToken(), parts)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    loadingPopupView.dismiss();
                    if (bean.isOk()) {
                        MyLogger.d("xx" + bean.getReturnCode());
                        // An empty returnData list would throw in this consumer. RxJava passes
                        // exceptions thrown in onNext to the error consumer below, which still
                        // closes the sheet.
                        String weburl = bean.getReturnData().get(0).getWeburl();
                        TaskUtils.saveImage(imageName, weburl);
                        handler.sendEmptyMessageDelayed( 100, 00);
                    } else {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                        handler.sendEmptyMessageDelayed( 100, 00);
                    }
                }, throwable -> {
                    // The close is posted before the toast, but since the handler runs on the same
                    // looper later, the toast is shown first.
                    handler.sendEmptyMessageDelayed( 100, 00);
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                });
    }


    /**
     * Releases the popup and clears the field so late callbacks see null. EventBus unregistration
     * here pairs with the registration done in onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != loadingPopupView) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Fetches the bitmap for imageUrl through NetBitmapCacheUtils. Success dismisses the popup on
     * the UI thread and then queues showDialog. Failure posts message 100, which closes the sheet.
     * Progress and start events are ignored.
     */
    public void shiBieErweima() {
        loadingPopupView.show();
        NetBitmapCacheUtils.getInstance().getBitmapFromNet(imageUrl, new NetBitmapCacheUtils.CompressListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                SharePeopleImageActivity.this.runOnUiThread(() -> {
                    loadingPopupView.dismiss();
                    // Posting through the view's queue runs the decode after the current UI work
                    // has finished, not inside the cache callback.
                    mLlFz.post(() -> {
                        showDialog(bitmap);
                    });
                });


            }

            @Override
            public void onFail() {
                handler.sendEmptyMessageDelayed( 100, 00);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onStart() {

            }
        });

    }

    /**
     * Decodes a QR code from the full-size bitmap and routes on its text. Web links open the web
     * route, "userid:x" and "groupid:x" open their own routes, and anything else is shown in a
     * confirm dialog whose button finishes the activity.
     */
    public void showDialog(Bitmap obmp) {
        Bitmap bitmap = obmp;
        // The pixel array is w*h ints. A 1080x1920 image needs 2,073,600 ints, about 8.3 MB,
        // allocated in one piece.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
//     获取图片中的所有像素点像素值
        int[] pixels = new int[w * h];
        // Offset 0 and stride w copy row after row, which is the layout RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // QRCodeReader only finds QR codes. All three checked exceptions leave result null,
            // which leads to the "no QR code" dialog.
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        Result finalResult = result;
        if (finalResult == null) {
            new XPopup.Builder(SharePeopleImageActivity.this)
                    .asConfirm("提示", "暂无二维码",
                            "", "知道了", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }, null, false)
                    .show();
        } else {
            String content = finalResult.getText();
            if (!TextUtils.isEmpty(content) && (content.contains("http://") || content.contains("https://"))) {
                // 是网页链接
                Bundle bundle = new Bundle();
                bundle.putString("url", "/web/fragment");
                bundle.putString("title", "二维码内容");
                bundle.putString("urls", content);
                bundle.putBoolean("isGoThred", true);
                ARouter.getInstance()
                        .build("/native/activity")
                        .with(bundle)
                        .navigation();
                finish();
                System.out.println("content = " + content);
            } else if (TextUtils.isEmpty(content)) {
                new XPopup.Builder(SharePeopleImageActivity.this)
                        .asConfirm("提示", "暂无二维码",
                                "", "知道了", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        finish();
                                    }
                                }, null, false)
                        .show();
            } else {
                // Example: "userid:42" splits into ["userid","42"] and opens the user route with
                // "42". Text made only of colons, such as "::", splits into an empty array because
                // trailing empty strings are dropped, so no branch runs.
                String[] split = content.split(":");
                if (split != null && split.length > 0) {
                    String s = split[0];
                    if ("userid".equals(s)) {
                        String userid = split[1];
                        Bundle bundle = new Bundle();
                        bundle.putString("userid", userid);
                        bundle.putString("url", "/userge/fragment");
                        ARouter.getInstance()
                                .build("/native/activity")
                                .with(bundle)
                                .navigation();
                        finish();
                    } else if ("groupid".equals(s)) {
                        // 群聊
                        String groupid = split[1];
                        Bundle bundle = new Bundle();
                        // The group route receives the id under the key "userid", not under a
                        // group key.
                        bundle.putString("userid", groupid);
                        bundle.putString("url", "/sharegroup/fragment");
                        ARouter.getInstance()
                                .build("/native/activity")
                                .with(bundle)
                                .navigation();
                        finish();
                    } else if (s.contains("http") || s.contains("https")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "/web/fragment");
                        bundle.putString("title", "二维码内容");
                        bundle.putString("urls", content);
                        bundle.putBoolean("isGoThred", true);
                        ARouter.getInstance()
                                .build("/native/activity")
                                .with(bundle)
                                .navigation();
                        finish();
                    } else {
                        new XPopup.Builder(SharePeopleImageActivity.this)
                                .asConfirm("提示", "识别内容是:" + content,
                                        "", "知道了", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        }, null, false)
                                .show();
                    }
                }
            }
        }
    }


    /**
     * Runs on the main thread while the activity is registered, which is from the first onResume
     * until onDestroy. It finishes only when the event's flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(FinishActivitBean finishActivitBean) {
        if (finishActivitBean.isFinish()) {
            finish();
        }
    }

    /**
     * onResume runs on every return to the foreground, and registering the same subscriber twice
     * makes EventBus throw, hence the check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only the popup is dismissed. Threads and subscriptions started earlier keep running, and
     * their handler posts still arrive afterwards.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    /**
     * Resets fontScale before the superclass applies the change, so a system font-size change
     * never scales this screen's text.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            newConfig.fontScale = 1;
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Called for every resource lookup. It pins fontScale to 1 and, from N on, sets densityDpi to
     * the device's stable density, or 92% of it when the current density is below that. For
     * example, with a stable density of 440, a current density under 440/160 = 2.75 gives
     * (int)(440*0.92) = 404, otherwise 440.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.fontScale = 1;
        //根据设置的大小重新设置屏幕的density,并获取DisplayMetrics
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (displayMetrics.density < DisplayMetrics.DENSITY_DEVICE_STABLE / (float) DisplayMetrics.DENSITY_DEFAULT) {
                    // The cast truncates, so 404.8 becomes 404. This value is written into the
                    // live DisplayMetrics, which updateConfiguration then applies.
                    displayMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.92);
                } else {
                    displayMetrics.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
                }
                configuration.densityDpi = displayMetrics.densityDpi;
            }
            createConfigurationContext(configuration);
        }
        resources.updateConfiguration(configuration, displayMetrics);
        return resources;
    }
}
