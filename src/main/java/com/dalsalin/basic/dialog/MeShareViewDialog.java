/*
 * Bottom popup that shares the app's download link. onCreate configures the share manager with the
 * app's platform ids, hides the in-app entries and wires each platform row. The WeChat and QQ rows
 * first check that the client is installed, then call share to send a titled link card with the
 * logo. The Weibo row shares plain text, and the copy row puts the summary and link on the
 * clipboard. Share results come back through one listener that shows a toast and closes the popup
 * only on success.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.view.View;

import com.dalsalin.basic.R;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.ShareUtil;
import com.dalsalin.share.share.ShareListener;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * “我的”页面的分享：把 App 下载地址分享到微信、QQ、微博或复制链接
 */
public class MeShareViewDialog extends BottomPopupView {
    private static final String TITLE = "道来";
    private static final String SUMMARY = "汇集大家智慧，解决公众难题";

    public MeShareViewDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs each time the popup is created, so the share manager holds these ids before any row
        // can be tapped.
        ShareManager.init(ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret));
        // 只分享 App 本身：站内转发、收藏、举报不适用
        findViewById(R.id.ll_dalsalin_haoyou).setVisibility(View.GONE);
        findViewById(R.id.ll_zf).setVisibility(View.GONE);
        findViewById(R.id.ll_sc).setVisibility(View.GONE);
        findViewById(R.id.ll_jb).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        findViewById(R.id.ll_wx_haoyou).setOnClickListener(v -> {
            if (LoginUtil.isWeixinAvilible(getContext())) {
                // Each row passes its own platform code; share sends the same title, summary, link
                // and logo for every one of them.
                share(3);
            } else {
                // Without the client installed, the popup closes after the toast; after a share
                // failure it stays open instead.
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
                dismiss();
            }
        });
        findViewById(R.id.ll_wx_pyq).setOnClickListener(v -> {
            if (LoginUtil.isWeixinAvilible(getContext())) {
                share(4);
            } else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
                dismiss();
            }
        });
        findViewById(R.id.ll_qq).setOnClickListener(v -> {
            if (LoginUtil.isQQClientAvailable(getContext())) {
                share(1);
            } else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                dismiss();
            }
        });
        findViewById(R.id.ll_qq_kj).setOnClickListener(v -> {
            if (LoginUtil.isQQClientAvailable(getContext())) {
                share(2);
            } else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                dismiss();
            }
        });
        findViewById(R.id.ll_weibo).setOnClickListener(v -> {
            if (LoginUtil.isWebClientAvailable(getContext())) {
                // Weibo gets a single text string, with the summary and link joined by a space,
                // instead of a link card.
                ShareUtil.shareText(getContext(), 5, SUMMARY + " 欢迎下载使用道来App " + Utils.urlDownloadApp, listener);
            } else {
                ToastUtil.showShortToast("手机请安装微博再使用该功能");
                dismiss();
            }
        });
        findViewById(R.id.ll_fz).setOnClickListener(v -> {
            // Dismisses first, then copies; the clipboard text puts a line break where the Weibo
            // text has a space.
            dismiss();
            Utils.setClipboard(getContext(), SUMMARY + " 欢迎下载使用道来App\n" + Utils.urlDownloadApp);
            ToastUtil.showSuccess("拷贝成功");
        });
    }

    private void share(int platform) {
        ShareUtil.shareMedia(getContext(), platform, TITLE, SUMMARY, Utils.urlDownloadApp, R.mipmap.share_logo, listener);
    }

    /**
     * Field initialisers run before the constructor body, so listener is already set when any
     * click handler registered in onCreate uses it.
     */
    private final ShareListener listener = new ShareListener() {
        @Override
        public void shareSuccess() {
            ToastUtil.showShortToast("分享成功");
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
    };
}
