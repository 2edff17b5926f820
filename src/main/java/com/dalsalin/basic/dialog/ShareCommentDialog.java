/*
 * Shows a bottom share sheet for a piece of text content and turns that content into something
 * shareable. Each action first checks for a saved login. It then sends title and content through
 * followContent and treats the response's returnData as a string. The copy button puts that string
 * on the clipboard. The platform buttons use it as an image URL for shareNewActive, which
 * downloads the image on a worker thread and hands the file to ShareUtil.shareImage. The
 * loadingPopupView field is shared by all these paths, and every branch of each path dismisses it.
 */
package com.dalsalin.basic.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dalsalin.basic.R;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.DownloadFileUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareUtil;
import com.dalsalin.share.share.ShareListener;
import com.download.library.DownloadImpl;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareCommentDialog extends BottomPopupView {
    /**
     * Replaced with a new loading popup each time a copy or share starts; the callbacks dismiss
     * whatever instance the field holds when they run.
     */
    private LoadingPopupView loadingPopupView;
    private View ll_wx_haoyou, ll_wx_pyq, ll_qq, ll_qq_kj,ll_fz,tv_cancelssss;
    /**
     * Kept as an Activity because permission requests, the settings dialog and
     * ShareUtil.shareImage need one rather than the popup's context.
     */
    private Activity activity;
    /**
     * Sent unchanged to followContent by both the copy path and the share path.
     */
    private String title,content;
    public ShareCommentDialog(@NonNull Activity activity,String title,String content) {
        super(activity);
        this.activity = activity;
        this.title=title;
        this.content=content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_comment_buttom;
    }

    /**
     * Binds each platform button to getData with the type codes listed above shareActive (3 WeChat
     * friend, 4 Moments, 1 QQ, 2 Qzone), but only when the matching client is installed. It also
     * asks for storage access as soon as the sheet opens.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ll_wx_haoyou=findViewById(R.id.ll_wx_haoyou);
        ll_wx_pyq=findViewById(R.id.ll_wx_pyq);
        ll_qq=findViewById(R.id.ll_qq);
        ll_qq_kj=findViewById(R.id.ll_qq_kj);
        ll_fz=findViewById(R.id.ll_fz);
        tv_cancelssss=findViewById(R.id.tv_cancelssss);
        findViewById(R.id.ll_blank).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_wx_haoyou.setOnClickListener(v -> {
            if (LoginUtil.isWeixinAvilible(getContext())){
                getData(3);
            }else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
            }
        });
        ll_wx_pyq.setOnClickListener(v -> {
            if (LoginUtil.isWeixinAvilible(getContext())){
                getData( 4);
            }else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
            }
        });
        ll_qq.setOnClickListener(v -> {
            //分享到QQ
            if (LoginUtil.isQQClientAvailable(getContext())){
                getData( 1);
            }else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
            }
        });
        ll_qq_kj.setOnClickListener(v -> {
            //分享到QQ空间
            if (LoginUtil.isQQClientAvailable(getContext())){
                getData( 2);
            }else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
            }
        });
        // Copying needs a login but not storage permission, because nothing is written to disk on
        // this path.
        ll_fz.setOnClickListener(v->{
            UserInfo login = SharePreUtil.getLogin();
            if (login == null){
                ToastUtils.show("请登录在分享");
                return;
            }
            loadingPopupView = new XPopup.Builder(getContext()).asLoading();
            loadingPopupView.setTitle("拷贝中...");
            loadingPopupView.show();
            Api.getInstance().followContent(title,content,login.getUserid(),login.getToken()).enqueue(new Callback<BodyBean<Object>>() {
                @Override
                public void onResponse(Call<BodyBean<Object>> call, Response<BodyBean<Object>> response) {
                    // Dismissed before the branch so both the success and the error outcome close
                    // the loading indicator.
                    loadingPopupView.dismiss();
                    if(response.isSuccessful()){
                        Utils.setClipboard(getContext(),response.body().getReturnData().toString());
                    }else{
                        // Prefers the server's returnMsg when an error body was parsed, and falls
                        // back to the HTTP status message otherwise.
                        ToastUtils.show(response.body() != null ? response.body().getReturnMsg() : response.message());
                    }
                }
                @Override
                public void onFailure(Call<BodyBean<Object>> call, Throwable t) {
                    loadingPopupView.dismiss();
                    ToastUtils.show(t.getMessage());
                }
            });
        });
        tv_cancelssss.setOnClickListener(v->{dismiss();});
        // Only the "授权" button leads to the real permission request through initRxPermissions;
        // cancelling leaves sharing blocked until getData prompts again.
        if (!XXPermissions.isGranted(activity, Permission.Group.STORAGE)){
            new XPopup.Builder(activity).asConfirm("提示","分享功能需要读取sd卡选取","取消","授权", ()->{
                initRxPermissions();
            }, null, false).show();
        }
    }
    @SuppressLint("CheckResult")
    public void initRxPermissions() {
        if (!XXPermissions.isGranted(activity, Permission.Group.STORAGE)) {
            XXPermissions.with(activity)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            new AlertDialog.Builder(activity).setCancelable(false).setTitle("提示").setMessage("存储权限被拒绝，请开启权限进行使用该功能").setPositiveButton("去设置", (dialog, which) -> {
                                // A "package:" URI with this app's package name opens its own
                                // details page in system settings, where storage access can be
                                // switched on by hand.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:"+ activity.getPackageName()));
                                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }).setNegativeButton("取消", (dialog, which) -> {

                            }).show();
                        }
                    });
        }
    }
    /**
     * Runs in this order: login check, storage check, loading popup, followContent, then
     * shareNewActive with the returned string as the download URL. A missing permission only shows
     * the prompt and returns, so the tap that triggered it does not share anything.
     */
    public void getData(int type) {
        UserInfo login = SharePreUtil.getLogin();
        if (login == null){
            ToastUtils.show("请登录在分享");
            return;
        }
        if (!XXPermissions.isGranted(activity, Permission.Group.STORAGE)){
            new XPopup.Builder(activity).asConfirm("提示","分享功能需要读取sd卡选取","取消","授权", ()->{
                initRxPermissions();
            }, null, false).show();
            return;
        }
        loadingPopupView = new XPopup.Builder(getContext()).asLoading();
        loadingPopupView.setTitle("分享中...");
        loadingPopupView.show();
        Api.getInstance().followContent(title,content,login.getUserid(),login.getToken()).enqueue(new Callback<BodyBean<Object>>() {
            @Override
            public void onResponse(Call<BodyBean<Object>> call, Response<BodyBean<Object>> response) {
                // On success the body is assumed to hold returnData; its toString() becomes the
                // image URL passed on together with the platform type.
                if(response.isSuccessful()){
                    loadingPopupView.dismiss();
                    shareNewActive(type,response.body().getReturnData().toString());
                }else{
                    loadingPopupView.dismiss();
                    ToastUtils.show(response.body() != null ? response.body().getReturnMsg() : response.message());
                }
            }
            @Override
            public void onFailure(Call<BodyBean<Object>> call, Throwable t) {
                loadingPopupView.dismiss();
                ToastUtils.show(t.getMessage());
            }
        });
    }
    /**
     * Bound to the main looper, so the dismiss calls run on the UI thread even when the message
     * comes from elsewhere. It acts only on what == 100, which shareActive's callbacks send with
     * zero delay.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
                dismiss();
            }
        }
    };
    /**
     * Saves the image under a timestamp-based name ending in ".png" and shares that file. The work
     * runs on a new thread because call.execute() is a blocking network call and cannot run on the
     * main thread.
     */
    public void shareNewActive(int type, String urls){
        String time = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate());
        String fileName = time+ ".png";
        Thread thread=new Thread(()->{
                Call<ResponseBody> call = Api.getInstance().downloadFile(urls);
                try {
                    // The download body is written by DownloadFileUtils under fileName; that
                    // utility chooses the directory.
                    File file = DownloadFileUtils.saveResponBodyToFile(call.execute().body(), fileName);
                    // Hides the loading indicator as soon as the file is saved, before the
                    // platform's share screen appears.
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        loadingPopupView.dismiss();
                    });
                    // Called from the worker thread, so each listener callback switches back to
                    // the main thread before touching views.
                    ShareUtil.shareImage(activity, type, file.getAbsolutePath(), new ShareListener() {
                        @Override
                        public void shareSuccess() {
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                // Every outcome deletes the downloaded file and closes the sheet,
                                // so the temporary image is not left behind after sharing.
                                file.delete();
                                if (loadingPopupView != null) {
                                    loadingPopupView.dismiss();
                                }
                                dismiss();
                            });
                        }

                        @Override
                        public void shareFailure(Exception e) {
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                file.delete();
                                if (loadingPopupView != null) {
                                    loadingPopupView.dismiss();
                                }
                                dismiss();
                               ToastUtil.showShortToast("分享失败");
                            });
                        }

                        @Override
                        public void shareCancel() {
                                ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                    file.delete();
                                    if (loadingPopupView != null) {
                                        loadingPopupView.dismiss();
                                    }
                                    dismiss();
                                    ToastUtil.showShortToast("分享取消");
                                });
                         }
                    });
                } catch (IOException e) {
                    // A failed download or save only shows a toast; the sheet stays open so the
                    // user can try again.
                    e.printStackTrace();
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        loadingPopupView.dismiss();
                        T.showToast("操作失败");
                    });
                }
        });
        thread.start();
    }
    //type:1qq  2qq空间  3微信好友  4微信朋友圈  5微博
    public void shareActive(int type,String urls){
        loadingPopupView = new XPopup.Builder(getContext()).asLoading();
        loadingPopupView.show();
        Thread thread=new Thread(()->{
            String time = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate());
            String fileName = time+ ".png";
            File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
            //filename是保存后的文件名  target是保存的目标文件
            final File file = DownloadImpl.getInstance()
                    .with(activity)
                    .target(targetFile, fileName)
                    //设置非唯一的路径，避免文件夹有多个相同链接任务时候有影响
                    .setUniquePath(false)
                    //设置相同任务直接强制覆盖下载
                    .setForceDownload(true)
                    //关闭进度条通知栏
                    .setEnableIndicator(false)
                    .url(urls)
                    .get();
            if (file != null){
                ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopupView != null){
                            loadingPopupView.dismiss();
                        }
                    }
                });
                ShareUtil.shareImage(activity, type, file.getAbsolutePath(), new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                file.delete();
                                ToastUtil.showSuccess("分享成功");
                                // Message 100 makes the handler dismiss the loading popup and then
                                // the sheet; the other two callbacks close it the same way.
                                handler.sendEmptyMessageDelayed(100, 0);
                            }
                        });
                    }
                    @Override
                    public void shareFailure(Exception e) {
                        ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                file.delete();
                                handler.sendEmptyMessageDelayed(100, 0);
                            }
                        });
                    }
                    @Override
                    public void shareCancel() {
                        ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                file.delete();
                                ToastUtil.showShortToast("分享取消");
                                handler.sendEmptyMessageDelayed(100, 0);
                            }
                        });
                    }
                });
            }
        });
        thread.start();
    }
}
