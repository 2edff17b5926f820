/*
 * Shows a bottom menu with share, collect, copy-link and report actions for one video. setBean has
 * to be called before any button is tapped, because the handlers read the fields it sets. Every
 * action except cancel first needs a saved login; without one it starts OnekeyUtils.loginAuth and
 * leaves the menu open. External platforms go through shareBegin and then shareActive, which share
 * a player page URL built from the video URL. In-app friends receive the video through an ARouter
 * navigation that carries a ZhuanfaActive payload.
 */
package com.dalsalin.basic.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.bean.menu.ZhuanfaConstant;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.UriUtils;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.ShareUtil;
import com.dalsalin.share.share.ShareListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.LinkedHashMap;

/**
 * 菜单分享
 */
public class ShareVideoDialog extends BottomPopupView {
    /**
     * Set only through setBean; attid is used only in the report text, while VideoUrl feeds
     * sharing, collecting and copying.
     */
    private String attid, VideoUrl, title, content;
    private LinearLayout ll_dalsalin_haoyou, ll_wx_pyq, ll_wx_haoyou, ll_zf, ll_qq, ll_qq_kj, ll_sc, ll_weibo, ll_fz, ll_jb;

    public ShareVideoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_menu_video;
    }

    public void setBean(String attid, String VideoUrl, String title, String content) {
        this.attid = attid;
        this.VideoUrl = VideoUrl;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Sets up the share SDKs with the app's QQ, Weibo and WeChat identifiers from Utils each
        // time the menu is created, before any share button can be tapped.
        ShareManager.init(ShareConfig.instance()
                //qq id
                .qqId(Utils.qqLoginID)
                //sina id
                .weiboId(Utils.sinaLoginID)
                //wx id
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        ll_dalsalin_haoyou = (LinearLayout) findViewById(R.id.ll_dalsalin_haoyou);
        ll_wx_pyq = (LinearLayout) findViewById(R.id.ll_wx_pyq);
        ll_wx_haoyou = (LinearLayout) findViewById(R.id.ll_wx_haoyou);
        ll_zf = (LinearLayout) findViewById(R.id.ll_zf);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        ll_qq_kj = (LinearLayout) findViewById(R.id.ll_qq_kj);
        ll_sc = (LinearLayout) findViewById(R.id.ll_sc);
        ll_weibo = (LinearLayout) findViewById(R.id.ll_weibo);
        ll_fz = (LinearLayout) findViewById(R.id.ll_fz);
        ll_jb = (LinearLayout) findViewById(R.id.ll_jb);
        //仅应用内好友
        ll_dalsalin_haoyou.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // The bundle tells "/native/activity" which route and title to show, and carries the
            // video payload under "zhuanfaConstant".
            Bundle bundle = new Bundle();
            bundle.putString("url", "/selectMassPeople/fragment");
            bundle.putString("title", "选择好友");

            ZhuanfaActive zhuanfaActive = new ZhuanfaActive();
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VIDEO.getCode());
            LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
            // The payload holds the fixed cover image, the title, a fixed slogan and the raw
            // VideoUrl rather than the player page URL.
            paramsMap.put("content_image", getVideoImage());
            paramsMap.put("title", title);
            paramsMap.put("content", "汇集大家智慧 解决公众难题");
            paramsMap.put("content_url", VideoUrl);
            zhuanfaActive.setLinkedHashMap(paramsMap);

            // Writes the same "title" value that was already put above, so the bundle does not
            // change.
            bundle.putString("title", "选择好友");
            bundle.putSerializable("zhuanfaConstant", zhuanfaActive);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            dismiss();
        });
        //微信好友
        ll_wx_haoyou.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // If the client is missing, the menu closes after the toast; a logged-out tap instead
            // keeps it open for the login flow.
            if (LoginUtil.isWeixinAvilible(getContext())) {
                shareBegin(3);
            } else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
                dismiss();
            }
        });
        //微信朋友圈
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
        //QQ空间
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
        //转发
        ll_zf.setOnClickListener(view -> {});
        //QQ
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

        //新浪微博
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
        //收藏
        ll_sc.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // Closes the menu before saving, so the menu is gone before saveVideo's own feedback
            // appears.
            dismiss();
            TaskUtils.saveVideo(title, VideoUrl, getVideoImage(), "3");
        });
        //复制链接
        ll_fz.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            dismiss();
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the player page URL followed by a fixed promotional message and
            // the app download link from Utils.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", UriUtils.getPlayerUrl(VideoUrl) + "  \n汇集大家智慧，\n解决公众难题。\n欢迎下载使用汇智App\n" + Utils.urlDownloadApp));
            ToastUtil.showShortToast("拷贝成功");
        });
        //举报
        ll_jb.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            dismiss();
            ReportListViewDialog reportListViewDialog = new ReportListViewDialog(getContext());
            // The report source is tagged as an article type, and the video is identified only by
            // "视频id为" followed by attid.
            reportListViewDialog.setSourcetype(Utils.jubao_wenzhang, "视频id为" + attid);
            new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true)
                    .asCustom(reportListViewDialog)
                    .show();
        });
    }

    //分享
    public void shareBegin(int type) {
        shareActive(type, VideoUrl);
    }

    //type:1qq  2qq空间  3微信好友  4微信朋友圈  5微博
    public void shareActive(int type, String urls) {
        String url = UriUtils.getPlayerUrl(urls);
        ShareUtil.shareMedia(getContext(), type, title, "汇集大家智慧，解决公众难题", url, R.mipmap.share_logo, new ShareListener() {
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
        });
    }

    //分享用的默认封面图地址
    public String getVideoImage() {
        return Utils.urlImage;
    }
}
