/*
 * Offers a single video to the user through a bottom sheet. They can forward it to an in-app
 * friend picker, share a player link through QQ, WeChat or Weibo, copy that link to the clipboard,
 * or save the video file to the device. The caller must call setBean before the sheet is shown,
 * because the click handlers wired in onCreate read those fields when tapped. Each share, copy and
 * download button first checks for a stored login and starts one-key login instead when there is
 * none. Saving copies the proxy cache file when it exists and otherwise downloads on a worker
 * thread; progress and results show through a loading popup driven from the main thread.
 */
package com.dalsalin.basic.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.video.VideoSaveListener;
import com.dalsalin.appeal.video.cache.ProxyVideoCacheManager;
import com.dalsalin.basic.R;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.bean.menu.ZhuanfaConstant;
import com.dalsalin.basic.util.RomUtils;
import com.dalsalin.basic.utils.DownloadFileUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SystemUtils;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.UriUtils;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.ShareUtil;
import com.dalsalin.share.share.ShareListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ShareVideoViewDialog extends BottomPopupView {

    /**
     * Bound in onCreate and null until then; only the click listeners set there use them.
     */
    private LinearLayout ll_wx_pyq, ll_wx_haoyou, ll_qq, ll_qq_kj, ll_weibo, ll_download,ll_fz,ll_dalsalin_haoyou;
    /**
     * Sent as the title of both forwards and platform shares; content goes only into the forward
     * payload, since shareActive passes its own literal description.
     */
    private String title = "悦享";
    private String content = "汇集大家智慧，解决公众难题";

    /**
     * Filled only by setBean; if it was never called, the handlers read these as null.
     */
    private String VideoImage;
    private String VideoUrl;

    /**
     * Read only when building the in-app forward payload.
     */
    private int duration;

    public ShareVideoViewDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_video;
    }

    /**
     * Must run before the user taps a button, since every action reads these fields at click time
     * rather than at creation.
     */
    public void setBean(String VideoImage, String VideoUrl, int duration) {
        this.VideoImage = VideoImage;
        this.VideoUrl = VideoUrl;
        this.duration = duration;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Configures the share SDK with the app ids from Utils on each creation, so the setup is
        // in place before any shareBegin call reaches ShareUtil.
        ShareManager.init(ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret));

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        ll_dalsalin_haoyou = findViewById(R.id.ll_dalsalin_haoyou);
        ll_wx_pyq = findViewById(R.id.ll_wx_pyq);
        ll_wx_haoyou = findViewById(R.id.ll_wx_haoyou);
        ll_qq = findViewById(R.id.ll_qq);
        ll_qq_kj = findViewById(R.id.ll_qq_kj);
        ll_weibo = findViewById(R.id.ll_weibo);
        ll_download = findViewById(R.id.ll_download);
        ll_fz = findViewById(R.id.ll_fz);
        // In-app forward: wraps the video in a ZhuanfaActive tagged with the video attribute code
        // and an insertion-ordered map of title, content, URL, image and duration, then routes
        // through /native/activity with the target page path and title in the bundle.
        ll_dalsalin_haoyou.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", "/shareVideoPeople/activity");
            bundle.putString("title", "选择好友");
            ZhuanfaActive zhuanfaActive = new ZhuanfaActive();
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VIDEO.getCode());
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("title", title);
            linkedHashMap.put("content", content);
            linkedHashMap.put("content_url", VideoUrl);
            linkedHashMap.put("content_image", VideoImage);
            linkedHashMap.put("duration", duration);
            zhuanfaActive.setLinkedHashMap(linkedHashMap);

            bundle.putString("title", "选择好友");
            bundle.putSerializable("zhuanfaConstant", zhuanfaActive);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            dismiss();
        });
        // Each platform button follows the same order: login check, then a check that the client
        // app is installed, then shareBegin with a platform code. The codes are 3 here, 4 for the
        // moments button, 2 and 1 for the two QQ buttons, and 5 for Weibo. A missing client shows
        // an install toast and closes the sheet.
        ll_wx_haoyou.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (LoginUtil.isWeixinAvilible(getContext())) {
                shareBegin(3);
            } else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
                dismiss();
            }
        });
        ll_wx_pyq.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (LoginUtil.isWeixinAvilible(getContext())) {
                shareBegin(4);
            } else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
                dismiss();
            }
        });

        ll_qq_kj.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (LoginUtil.isQQClientAvailable(getContext())) {
                shareBegin(2);
            } else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                dismiss();
            }
        });
        ll_qq.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (LoginUtil.isQQClientAvailable(getContext())) {
                shareBegin(1);
            } else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                dismiss();
            }
        });
        ll_weibo.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (LoginUtil.isWebClientAvailable(getContext())) {
                shareBegin(5);
            } else {
                ToastUtil.showShortToast("手机请安装微博再使用该功能");
                dismiss();
            }
        });
        // The sheet closes before copying. The clipboard text is the converted player URL,
        // followed by the slogan lines and the app download link.
        ll_fz.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            dismiss();
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", UriUtils.getPlayerUrl(VideoUrl) + "  \n汇集大家智慧，\n解决公众难题。\n欢迎下载使用悦享App\n" + Utils.urlDownloadApp);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShortToast("拷贝成功");
        });
        // Storage is checked as a permission group. If it is already granted the download starts
        // at once; otherwise it starts from onGranted after the request.
        ll_download.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            if (!XXPermissions.isGranted(getContext(), Permission.Group.STORAGE)) {
                XXPermissions.with(getContext()).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        donwloadVideo();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial, a non-cancelable alert offers to open this app's details page
                        // in system settings; the negative button only closes the alert.
                        new AlertDialog.Builder(getContext()).setCancelable(false).setTitle("提示").setMessage("存储权限被拒绝，请开启权限进行使用该功能").setPositiveButton("去设置", (dialog, which) -> {
                            Intent intent = new Intent();
                            // NEW_TASK lets startActivity launch from a context that is not an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                            getContext().startActivity(intent);
                        }).setNegativeButton("取消", (dialog, which) -> {

                        }).show();
                    }
                });
            } else {
                donwloadVideo();
            }

        });
    }

    private void donwloadVideo() {
        // The loading popup appears before any branch, so every completion path below must call
        // dismissDialog.
        showDialog("下载中......");
        Long createDate = TimeUtil.CreateDate();
        // The saved file name comes from the current creation time formatted by TimeUtil, plus the
        // .mp4 extension.
        String name = TimeUtil.yyyyMMddHHmmsss(createDate.longValue()) + ".mp4";
        File file = ProxyVideoCacheManager.getProxy(getContext()).getCacheFile(VideoUrl);
        // A cached copy from the video proxy is copied locally instead of downloaded again. The
        // copy runs on a new thread, and all UI and media updates go back to the main thread.
        if (file.exists()) {
            new Thread(() -> {
                File saveFile = DownloadFileUtils.saveFileToFile(file, name);
                ThreadUtils.INSTANCE.runOnMainThread(() -> {
                    dismissDialog();
                    SystemUtils.sendBroadcastUpdateMedia(getContext(), saveFile);
                    ToastUtil.showShortToast("下载成功");
                    dismiss();
                });
            }).start();
        } else {
            new Thread(() -> {
                // The synchronous execute is allowed here because this runs on its own thread.
                // Network errors surface as IOException and reach the catch below.
                Call<ResponseBody> responseBodyCall = Api.getInstance().downloadFile(VideoUrl);
                Response<ResponseBody> execute;
                try {
                    execute = responseBodyCall.execute();

                    // The listener's callbacks may arrive off the main thread, so each UI step is
                    // posted to the main thread while the media-store work runs where the callback
                    // fires.
                    DownloadFileUtils.saveResponBodyToFile(execute.body(), name, new VideoSaveListener() {
                        @Override
                        public void onSaveVideoSuccess(String path, long dataId) {
                            File file = new File(path);
                            // On Harmony ROMs the file is also saved through SystemUtils.saveVideo
                            // before the media insert and broadcast that every device gets.
                            if (RomUtils.isHarmony()) {
                                SystemUtils.saveVideo(getContext(), file);
                            }
                            SystemUtils.insertVideoMedia(getContext(), file);
                            SystemUtils.sendBroadcastUpdateMedia(getContext(), file);
                            PhotoUtils.updataPhoto(getContext(), path, true);
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                dismissDialog();
                                ToastUtil.showShortToast("下载成功");
                                dismiss();
                            });
                        }

                        @Override
                        public void onSaveVideoFailed() {
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                dismissDialog();
                                ToastUtil.showShortToast("下载失败");
                                dismiss();
                            });
                        }

                        @Override
                        public void onSaveVideoCanceled() {
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                dismissDialog();
                                ToastUtil.showShortToast("下载取消");
                                dismiss();
                            });
                        }

                        @Override
                        public void onProgressUpdate(int percentag) {
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                // Progress reuses showDialog, which updates the title of the
                                // existing loading popup and shows it again rather than stacking a
                                // new one.
                                showDialog("下载中" + percentag + "%...");
                            });
                        }
                    });
                } catch (IOException e) {
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        dismissDialog();
                        ToastUtil.showShortToast("下载失败");
                        dismiss();
                    });
                }

            }).start();
        }
    }

    /** 加载中动画 */
    private LoadingPopupView loadingPopupView;

    /**
     * 弹出加载框
     *
     * @param msg 加载框文字
     */
    protected void showDialog(String msg) {
        // The popup is created lazily and reused until dismissDialog clears it; the next call
        // builds a fresh one.
        if (null == loadingPopupView) {
            loadingPopupView = new XPopup.Builder(getContext()).asLoading();
        }
        // A null or empty message keeps whatever title the popup already shows.
        if (!TextUtils.isEmpty(msg)) {
            loadingPopupView.setTitle(msg);
        }
        loadingPopupView.show();
    }

    protected void dismissDialog() {
        if (null != loadingPopupView) {
            loadingPopupView.dismiss();
            // Clearing the reference makes the next showDialog create a new popup instead of
            // re-showing a dismissed one.
            loadingPopupView = null;
        }
    }


    //分享
    public void shareBegin(int shareToFriend) {
        // Always shares the stored VideoUrl; the int is the platform code chosen by the clicked
        // button.
        shareActive(shareToFriend, VideoUrl);
    }

    //执行分享
    public void shareActive(int shareType, String url) {
        // The raw video URL is turned into a player page URL before sharing, with the fixed slogan
        // as the description and the app logo as the thumbnail. Success closes the sheet, while
        // failure and cancel only show a toast and leave it open for another try.
        String url1 = UriUtils.getPlayerUrl(url);
        ShareUtil.shareMedia(this.getContext(), shareType, title, "汇集大家智慧，解决公众难题", url1, R.mipmap.share_logo, new ShareListener() {
            @Override
            public void shareSuccess() {
                dismiss();
            }

            @Override
            public void shareFailure(Exception e) {
                ToastUtil.showShortToast("分享失败");
            }

            @Override
            public void shareCancel() {
                ToastUtil.showShortToast("分享取消");
            }
        });
    }


}
