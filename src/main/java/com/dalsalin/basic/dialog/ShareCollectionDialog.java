/*
 * Presents a bottom sheet of share targets for one saved collection item and carries out the
 * chosen share. The runtime class of the item passed to the constructor decides which entries
 * onCreate puts into the list and which branch later builds the outgoing payload. Taps are matched
 * by their label text in initView, then routed to one of four paths: in-app friend selection, the
 * server-side forward request, a platform share through ShareUtil, or an image download. Network
 * and download work runs off the main thread; results come back through the main-looper handler or
 * ThreadUtils before the popup is dismissed.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.adapter.ShareForwardAdapter;
import com.dalsalin.basic.dialog.bean.ShareActive;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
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
import com.download.library.DownloadImpl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;

public class ShareCollectionDialog extends BottomPopupView {
    private RecyclerView mRecyclerView;
    private ShareForwardAdapter adapter;
    /**
     * The item being shared; every branch below tests it with instanceof, so a class not listed in
     * onCreate only gets the in-app friend entry and no platform share.
     */
    private Serializable content;
    private TextView mTvCancel;

    public ShareCollectionDialog(Context context, Serializable content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_menu_forward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Platform credentials are registered on every onCreate, before any entry can be tapped,
        // so ShareUtil calls made later from this popup find ShareManager configured.
        ShareManager.init(ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)

                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret));
        adapter = new ShareForwardAdapter();
        ArrayList<ShareActive> shareActives = new ArrayList<>();
        // With null content the method returns before the list is filled, initView runs or the
        // FINISH observer is registered, so the sheet shows no entries and the cancel button gets
        // no listener.
        if (content == null) return;
        // Every non-null item gets the in-app friend entry first; the entries that follow depend
        // on the item's class.
        shareActives.add(new ShareActive("道友", R.mipmap.icon_share_dy));

        // Entries keep a fixed order: WeChat friends, WeChat Moments, QQ, QQ zone, then one extra.
        // Images add download, sound items add forward, and locations add nothing.
        if (content instanceof CollectionImageBean) {
            shareActives.add(new ShareActive("微信好友", R.mipmap.icon_share_wx));
            shareActives.add(new ShareActive("微信\n朋友圈", R.mipmap.icon_share_pyq));
            shareActives.add(new ShareActive("QQ", R.mipmap.icon_share_qq));
            shareActives.add(new ShareActive("QQ空间", R.mipmap.icon_share_zeion));
            shareActives.add(new ShareActive("下载", R.mipmap.shared_download));
        } else if (content instanceof CollectionLocationBean) {
            // locations offer no third-party platforms
        } else if (content instanceof CollectionTxtBean) {
            shareActives.add(new ShareActive("微信好友", R.mipmap.icon_share_wx));
            shareActives.add(new ShareActive("微信\n朋友圈", R.mipmap.icon_share_pyq));
            shareActives.add(new ShareActive("QQ", R.mipmap.icon_share_qq));
            shareActives.add(new ShareActive("QQ空间", R.mipmap.icon_share_zeion));
        } else if (content instanceof CollectionSounBean) {
            shareActives.add(new ShareActive("微信好友", R.mipmap.icon_share_wx));
            shareActives.add(new ShareActive("微信\n朋友圈", R.mipmap.icon_share_pyq));
            shareActives.add(new ShareActive("QQ", R.mipmap.icon_share_qq));
            shareActives.add(new ShareActive("QQ空间", R.mipmap.icon_share_zeion));
            shareActives.add(new ShareActive("转发", R.mipmap.icon_share_zf));
        } else if (content instanceof CollectionVideoBean) {
            shareActives.add(new ShareActive("微信好友", R.mipmap.icon_share_wx));
            shareActives.add(new ShareActive("微信\n朋友圈", R.mipmap.icon_share_pyq));
            shareActives.add(new ShareActive("QQ", R.mipmap.icon_share_qq));
            shareActives.add(new ShareActive("QQ空间", R.mipmap.icon_share_zeion));
        } else if (content instanceof CollectionVoiceBean) {
            shareActives.add(new ShareActive("微信好友", R.mipmap.icon_share_wx));
            shareActives.add(new ShareActive("微信\n朋友圈", R.mipmap.icon_share_pyq));
            shareActives.add(new ShareActive("QQ", R.mipmap.icon_share_qq));
            shareActives.add(new ShareActive("QQ空间", R.mipmap.icon_share_zeion));
        }

        // The list is filled before initView attaches the adapter, so the RecyclerView shows every
        // entry on its first layout.
        adapter.addData(shareActives);
        initView();

        // Any sender posting true on the FINISH channel closes this sheet. The observer is bound
        // to the popup as lifecycle owner, so it stops delivering once the popup is gone.
        LiveDataBus.get().getChannel("FINISH", Boolean.class).observe(this, share -> {
            if (share) {
                dismiss();
            }
        });

    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setAdapter(adapter);

        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> dismiss());
        // Dispatch is by label text, not by position, so each case string must match the label
        // built in onCreate exactly, including the embedded newline in the Moments label.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String name = adapter.getItem(position).getName();
            switch (name) {
                case "微信\n朋友圈":
                    // The client app is checked first; if it is missing, a toast is shown and the
                    // sheet is closed rather than attempting the share.
                    if (LoginUtil.isWeixinAvilible(getContext())) {
                        // The platform numbers passed on are Moments 4, WeChat friends 3, QQ zone
                        // 2 and QQ 1; ShareUtil receives them unchanged.
                        sharePlatformActive(4);
                    } else {
                        ToastUtil.showShortToast("手机请安装微信再使用该功能");
                        dismiss();
                    }
                    break;
                case "微信好友":
                    if (LoginUtil.isWeixinAvilible(getContext())) {
                        sharePlatformActive(3);
                    } else {
                        ToastUtil.showShortToast("手机请安装微信再使用该功能");
                        dismiss();
                    }
                    break;

                case "QQ空间":
                    if (LoginUtil.isQQClientAvailable(getContext())) {
                        sharePlatformActive(2);
                    } else {
                        ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                        dismiss();
                    }
                    break;
                case "QQ":
                    if (LoginUtil.isQQClientAvailable(getContext())) {
                        sharePlatformActive(1);
                    } else {
                        ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                        dismiss();
                    }
                    break;
                case "转发":
                    zhuanfaActive();
                    break;
                // Copies only when the item is a text bean; for any other class the tap does
                // nothing.
                case "拷贝":
                    if (content instanceof CollectionTxtBean){
                        Utils.setClipboard(getContext(), ((CollectionTxtBean) content).getContext());
                    }
                    break;
                case "道友":
                    daoYouSend();
                    break;

                case "下载":
                    if (content instanceof CollectionImageBean) {
                        // The download's get() blocks until it finishes, so it runs on a new
                        // thread and reports back through the main-looper handler.
                        new Thread(() -> {
                            // The file name is built from the current time plus ".png", and
                            // setUniquePath(false) keeps that exact name in the public DCIM
                            // directory.
                            String newName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                            File targetFile1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), newName);
                            File file = DownloadImpl.getInstance()
                                    .with(getContext())
                                    .target(targetFile1, newName)
                                    .setUniquePath(false)
                                    .setForceDownload(true)
                                    .setEnableIndicator(false)
                                    .url(((CollectionImageBean) content).getImage())
                                    .get();

                            // A null result posts nothing, so a failed download leaves the sheet
                            // open with no message.
                            if (file != null) {
                                // The saved file is registered with the media store and a
                                // media-update broadcast is sent so gallery apps can list it.
                                SystemUtils.insertImageMedia(getContext(), file);
                                SystemUtils.sendBroadcastUpdateMedia(getContext(), file);
                                // Message 100 with zero delay only moves the success toast and the
                                // dismissal onto the main thread.
                                handler.sendEmptyMessageDelayed(100, 0);
                            }
                        }).start();

                    }
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Holds only the most recently built loading popup; dismissDialog closes that one instance.
     */
    private LoadingPopupView loadingPopupView;

    /**
     * Builds a new loading popup on the activity that ActivityUtil reports as current, not on this
     * sheet's context. An empty message keeps the default title.
     */
    protected void showDialog(String msg) {
        loadingPopupView = new XPopup.Builder(ActivityUtil.getInstance().getActivity()).asLoading();
        if (!TextUtils.isEmpty(msg)) {
            loadingPopupView.setTitle(msg);
        }
        // The popup was just created, so the check only guards against a popup that reports itself
        // already shown.
        if (!loadingPopupView.isShow()) loadingPopupView.show();
    }

    protected void dismissDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }


    /**
     * Needs a logged-in user; otherwise it starts the one-key login flow and leaves the sheet
     * open.
     */
    public void daoYouSend() {
        if (SharePreUtil.getLogin() == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        showDialog("");
        Bundle bundle = new Bundle();
        // The generic native activity is routed with a fragment path, a title and the shared item,
        // so the friend picker receives the whole content object through the Bundle.
        bundle.putString("url", "/selectPeople/fragment");
        bundle.putString("title", "选择好友");
        bundle.putSerializable("content",content);
        ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        // The loading popup is closed right after navigation is requested, so it only covers the
        // synchronous routing call.
        dismissDialog();
        ShareCollectionDialog.this.dismiss();
    }

    /**
     * Acts only for sound items; for any other content the forward entry does nothing.
     */
    public void zhuanfaActive() {
        if (content instanceof CollectionSounBean) {
            String sourceid = ((CollectionSounBean) content).getContentid();
            // When the item carries no content id, one is taken from its URL, but only if that URL
            // contains the share host string. Otherwise the id stays empty and the next check
            // stops the request.
            if (TextUtils.isEmpty(sourceid)) {
                String url = ((CollectionSounBean) content).getUrl();
                if (url.contains("share-host.example")) {
                    String contentId = UriUtils.getUrlContentId(url);
                    sourceid = contentId;
                }
            }
            if (TextUtils.isEmpty(sourceid)) {
                ToastUtil.showError("操作失败");
                return;
            }

            String zhuanfaUrl = BaseApi.BASE_URL + "/sounds/user/shareContentNew";
            UserInfo login = SharePreUtil.getLogin();
            // The source id is resolved before login is checked, so an item without an id fails
            // with an error toast even for a logged-out user.
            if (login == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // A logged-in user without a phone number is sent to the profile completion page
            // instead of forwarding.
            if (TextUtils.isEmpty(login.getPhone())) {
                ToastUtil.showShortToast("请先补全资料");
                Bundle bundle = new Bundle();
                bundle.putString("url", "/perfect/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                return;
            }
            // Posts the source id, a fixed "Android" origin, and the user's id and token as form
            // parameters. The outcome arrives in the callbacks below.
            OkHttpUtils
                    .post()
                    .url(zhuanfaUrl)
                    .addParams("sourceid", sourceid)
                    .addParams("sourcefrom", "Android")
                    .addParams("userid", login.getUserid())
                    .addParams("token", login.getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport errors show the exception message and leave the sheet open
                            // so the user can retry.
                            ToastUtil.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The body is parsed into BodyBean, and its isOk flag decides between
                            // the success path, which closes the sheet, and showing the server's
                            // return message.
                            BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            MyLogger.d("xx" + response);
                            if (bodyBean.isOk()) {
                                ToastUtil.showSuccess("转发成功");
                                ShareCollectionDialog.this.dismiss();
                            } else {
                                ToastUtil.showError(bodyBean.getReturnMsg());
                            }
                        }
                    });

        }
    }

    /**
     * Bound to the main looper so worker threads can post UI work. Code 100 shows the saved toast
     * and 200 an error toast; both close the sheet.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://下载成功
                    ToastUtil.showSuccess("保存成功");
                    ShareCollectionDialog.this.dismiss();
                    break;
                case 200:
                    ToastUtil.showError("操作失败");
                    ShareCollectionDialog.this.dismiss();
                    break;
            }

        }
    };

    /**
     * Builds a platform payload for the item's class. Every branch closes the sheet only on
     * success; failure and cancel just show a toast and keep it open, except images, which go
     * through shareActive.
     */
    private void sharePlatformActive(int platform) {
        if (content instanceof CollectionImageBean) {
            shareActive(platform, ((CollectionImageBean) content).getImage());
        } else if (content instanceof CollectionLocationBean) {
            // A location is shared as a media card: name as title, address as description, its
            // thumbnail image as the link argument, and the app logo as icon.
            ShareUtil.shareMedia(getContext(), platform, ((CollectionLocationBean) content).getLocationName(), ((CollectionLocationBean) content).getLocationAddress(), ((CollectionLocationBean) content).getThumbnailImage(), R.mipmap.share_logo, new ShareListener() {
                @Override
                public void shareSuccess() {
                    ShareCollectionDialog.this.dismiss();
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
        } else if (content instanceof CollectionTxtBean) {
            ShareUtil.shareText(getContext(), platform, ((CollectionTxtBean) content).getContext(), new ShareListener() {
                @Override
                public void shareSuccess() {
                    ShareCollectionDialog.this.dismiss();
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
        } else if (content instanceof CollectionSounBean) {
            // Sound items use their title and a fixed description, and the item URL is shared as
            // the link.
            ShareUtil.shareMedia(getContext(), platform, ((CollectionSounBean) content).getTitle(), "汇集大家智慧 解决公众难题！", ((CollectionSounBean) content).getUrl(), R.mipmap.share_logo, new ShareListener() {
                @Override
                public void shareSuccess() {
                    ShareCollectionDialog.this.dismiss();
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
        } else if (content instanceof CollectionVideoBean) {
            // Video items share a player URL derived from the stored video URL rather than the raw
            // URL, with a fixed title and description.
            String playerUrl = UriUtils.getPlayerUrl(((CollectionVideoBean) content).getUrl());
            ShareUtil.shareMedia(getContext(), platform, "道来", "汇集大家智慧，解决公众难题", playerUrl, R.mipmap.share_logo, new ShareListener() {
                        @Override
                        public void shareSuccess() {
                            ShareCollectionDialog.this.dismiss();
                        }

                        @Override
                        public void shareFailure(Exception e) {
                            ToastUtil.showShortToast("分享失败");
                        }

                        @Override
                        public void shareCancel() {
                            ToastUtil.showShortToast("分享取消");
                        }
                    }
            );
        } else if (content instanceof CollectionVoiceBean) {
            // Voice items pass the value from getArm as the media link, with the same fixed title
            // and description as videos.
            ShareUtil.shareMedia(getContext(), platform, "道来", "汇集大家智慧，解决公众难题", ((CollectionVoiceBean) content).getArm(), R.mipmap.share_logo, new ShareListener() {
                        @Override
                        public void shareSuccess() {
                            ShareCollectionDialog.this.dismiss();
                        }

                        @Override
                        public void shareFailure(Exception e) {
                            ToastUtil.showShortToast("分享失败");
                        }

                        @Override
                        public void shareCancel() {
                            ToastUtil.showShortToast("分享取消");
                        }
                    }
            );
        }

    }

    /**
     * Shares an image given by URL or local path. Remote URLs are downloaded to DCIM first; local
     * paths are shared directly.
     */
    public void shareActive(int platform, String urls) {

        // The loading popup is shown before validation, so the empty-URL branch must close it
        // again before returning.
        showDialog("");
        if (TextUtils.isEmpty(urls)) {
            ToastUtil.showShortToast("地址错误");
            dismissDialog();
            return;
        }
        // Any string containing "http", which includes https, is treated as remote. Anything else
        // is treated as a local path.
        if (urls.contains("http")) {
            new Thread(() -> {
                String newName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                File targetFile1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), newName);
                File file = DownloadImpl.getInstance()
                        .with(getContext())
                        .target(targetFile1, newName)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(urls).get();

                if (file != null) {
                    // The share starts from the download thread with the absolute path of the
                    // downloaded file.
                    ShareUtil.shareImage(getContext(), platform, file.getAbsolutePath(), new ShareListener() {
                        @Override
                        public void shareSuccess() {
                            dismissDialog();
                            if (file != null) {
                                // Each outcome deletes the temporary download, so a remote image
                                // shared this way does not remain in DCIM.
                                file.delete();
                            }
                            // Closing the sheet is posted to the main thread because this share
                            // was started from the worker thread.
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                ShareCollectionDialog.this.dismiss();
                            });
                        }

                        @Override
                        public void shareFailure(Exception e) {
                            dismissDialog();
                            if (file != null) {
                                file.delete();
                            }
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {
                                ToastUtil.showError("分享失败");
                                ShareCollectionDialog.this.dismiss();
                            });
                        }

                        @Override
                        public void shareCancel() {
                            dismissDialog();
                            if (file != null) {
                                file.delete();
                            }
                            ThreadUtils.INSTANCE.runOnMainThread(() -> {

                                ToastUtil.showError("分享取消");
                                ShareCollectionDialog.this.dismiss();
                            });
                        }
                    });
                } else {
                    // A failed download only closes the loading popup and shows an error; the
                    // sheet stays open.
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        dismissDialog();
                        ToastUtil.showError("分享失败");
                    });
                }


            }).start();
        } else {
            String path = urls;
            if (urls.contains("file://")) {
                path = urls.replace("file://", "");
            }
            File file = new File(path);
            // Runs on the caller's thread, so these callbacks close the sheet directly without
            // posting, and no file is deleted since the image was not downloaded here.
            ShareUtil.shareImage(getContext(), platform, file.getAbsolutePath(), new ShareListener() {
                @Override
                public void shareSuccess() {
                    dismissDialog();

                    ShareCollectionDialog.this.dismiss();
                }

                @Override
                public void shareFailure(Exception e) {
                    dismissDialog();
                    ToastUtil.showError("分享失败");
                    ShareCollectionDialog.this.dismiss();
                }

                @Override
                public void shareCancel() {
                    dismissDialog();
                    ToastUtil.showError("分享取消");
                    ShareCollectionDialog.this.dismiss();
                }
            });
        }


    }


}
