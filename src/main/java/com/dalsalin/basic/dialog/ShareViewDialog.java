/*
 * A bottom popup menu of share and action options for one sound item. It sets up the share SDK
 * when created and then gives each option row its own click action. Callers must call setBean and
 * setContentId before any row is tapped. The SoundInfoBean supplies the title, web link and
 * pictures used by the shares. The content id is sent with the in-app forward request, the report
 * dialog and the share counter. Each of the ten option rows checks for a stored login first and
 * starts one-key login instead when there is none.
 */
package com.dalsalin.basic.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.ZhuanfaActive;
import com.dalsalin.basic.bean.menu.ZhuanfaConstant;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.QQShareUtils;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.ShareUtil;
import com.dalsalin.share.share.ShareListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class ShareViewDialog extends BottomPopupView {
    private LinearLayout ll_dalsalin_haoyou;
    private LinearLayout ll_wx_pyq;
    private LinearLayout ll_wx_haoyou;
    private LinearLayout ll_zf;
    private LinearLayout ll_qq;
    private LinearLayout ll_qq_kj;
    private LinearLayout ll_sc;
    private LinearLayout ll_weibo;
    private LinearLayout ll_fz;
    private LinearLayout ll_jb;
    private ImageView iv_shoucang;
    private String contentId;
    private String sourcetype;
    boolean isShouCang = false;
    /**
     * Every row listener reads this bean without a null check, so setBean must run before the
     * popup is shown.
     */
    private SoundInfoBean soundInfoBean;


    public ShareViewDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_menu;
    }

    public void setContentId(String sourcetype, String contentId) {
        this.sourcetype = sourcetype;
        this.contentId = contentId;
    }

    public void setBean(SoundInfoBean soundInfoBean) {
        this.soundInfoBean = soundInfoBean;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Builds the share configuration from the app-wide ids and secrets in Utils and
        // initialises ShareManager on every onCreate, so the SDK is ready before any share row can
        // be tapped.
        ShareConfig shareConfig = ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret);
        ShareManager.init(shareConfig);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        ll_dalsalin_haoyou = findViewById(R.id.ll_dalsalin_haoyou);
        ll_wx_pyq = findViewById(R.id.ll_wx_pyq);
        ll_wx_haoyou = findViewById(R.id.ll_wx_haoyou);
        ll_zf = findViewById(R.id.ll_zf);
        ll_qq = findViewById(R.id.ll_qq);
        ll_qq_kj = findViewById(R.id.ll_qq_kj);
        ll_sc = findViewById(R.id.ll_sc);
        ll_weibo = findViewById(R.id.ll_weibo);
        ll_fz = findViewById(R.id.ll_fz);
        ll_jb = findViewById(R.id.ll_jb);
        iv_shoucang = findViewById(R.id.iv_shoucang);

        //分享
        ll_dalsalin_haoyou.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // The thumbnail defaults to the app image; when the bean has at least one picture, the
            // first picture's web URL replaces it.
            String logoUrl = Utils.urlImage;
            List<PicBean> pics = soundInfoBean.getPics();
            if (!pics.isEmpty()) {
                logoUrl = pics.get(0).getWeburl();
            }
            // Opens the in-app friend picker through the generic native activity route. The
            // ZhuanfaActive payload is tagged with the video attribute code and carries the image,
            // title, fixed slogan and link. A LinkedHashMap keeps those four keys in insertion
            // order.
            Bundle bundle = new Bundle();
            bundle.putString("url", "/selectMassPeople/fragment");
            bundle.putString("title", "选择道友");
            bundle.putString("contentId", contentId);
            ZhuanfaActive zhuanfaActive = new ZhuanfaActive();
            zhuanfaActive.setCode(ZhuanfaConstant.ZhuanfaEnum.ATTR_TYPE_VIDEO.getCode());
            LinkedHashMap<String, Object> stringObjectLinkedHashMap = new LinkedHashMap<>();
            stringObjectLinkedHashMap.put("content_image", logoUrl);
            stringObjectLinkedHashMap.put("title", soundInfoBean.getTitle());
            stringObjectLinkedHashMap.put("content", "汇集大家智慧，解决公众难题");
            stringObjectLinkedHashMap.put("content_url", soundInfoBean.getWeburl());
            zhuanfaActive.setLinkedHashMap(stringObjectLinkedHashMap);
            bundle.putSerializable("zhuanfaConstant", zhuanfaActive);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            dismiss();
        });
        ll_wx_haoyou.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // The WeChat share starts only when the client is installed; otherwise a toast asks
            // the user to install it and the popup closes. This row passes platform code 3, and
            // the moments row below passes 4.
            boolean flag = LoginUtil.isWeixinAvilible(getContext());
            if (flag) {
                newShareActive(3);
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
            boolean flag = LoginUtil.isWeixinAvilible(getContext());
            if (flag) {
                newShareActive(4);
            } else {
                ToastUtil.showShortToast("手机请安装微信再使用该功能");
                dismiss();
            }
        });
        ll_qq_kj.setOnClickListener(v -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            boolean flag = LoginUtil.isQQClientAvailable(getContext());
            if (flag) {
                // The QQ Zone share uses the fixed app image instead of the item's pictures.
                // shareTime runs right after the share is launched rather than from a result
                // callback, so the counter is reported whatever the user then does in QQ.
                new QQShareUtils(Utils.qqLoginID, ActivityUtil.getInstance().getActivity()).setQzoneShare(soundInfoBean.getTitle(), "汇集大家智慧，解决公众难题", soundInfoBean.getWeburl(), Utils.urlImage, null);
                shareTime(contentId);
            } else {
                ToastUtil.showShortToast("手机请安装QQ再使用该功能");
                dismiss();
            }
        });
        ll_zf.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // Forwarding asks for confirmation first, and postZhuanFa only runs when the user
            // accepts.
            new XPopup.Builder(getContext()).asConfirm("提示", "您确定转发吗？", () -> {
                postZhuanFa();
            }).show();
        });


        ll_qq.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            boolean flag = LoginUtil.isQQClientAvailable(getContext());
            if (flag) {
                // This works like the QQ Zone row but calls setFriendShare, and it also reports
                // the share count right after launching.
                new QQShareUtils(Utils.qqLoginID, ActivityUtil.getInstance().getActivity()).setFriendShare(soundInfoBean.getTitle(), "汇集大家智慧，解决公众难题", soundInfoBean.getWeburl(), Utils.urlImage, null);
                shareTime(contentId);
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
            boolean flag = LoginUtil.isWebClientAvailable(getContext());
            if (flag) {
                // Weibo (platform code 5) gets plain text: title, link and slogan joined with no
                // separator. Unlike QQ, the counter is reported and the popup closed only in
                // shareSuccess; on failure or cancel the popup stays open.
                ShareUtil.shareText(getContext(), 5, soundInfoBean.getTitle()
                        + soundInfoBean.getWeburl()
                        + "汇集大家智慧，解决公众难题", new ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtil.showShortToast("分享成功");
                        shareTime(contentId);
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
            } else {
                ToastUtil.showShortToast("手机请安装微博再使用该功能");
                dismiss();
            }
        });
        ll_sc.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // Saving hands the whole bean to TaskUtils and leaves the popup open.
            TaskUtils.saveSound(soundInfoBean);
        });

        ll_fz.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // The popup closes before the copy. The clipboard text is the slogan line, a newline,
            // then the item's web link.
            dismiss();
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String str = "汇集大家智慧，解决公众难题 欢迎下载使用道来App\n" + soundInfoBean.getWeburl();
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", str));
            ToastUtil.showSuccess("拷贝成功");
        });

        ll_jb.setOnClickListener(view -> {
            if (SharePreUtil.getLogin() == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            dismiss();
            // The report dialog is shown in its own XPopup, tagged with the Utils.jubao_wenzhang
            // source type and the current content id.
            ReportListViewDialog reportListViewDialog2 = new ReportListViewDialog(getContext());
            reportListViewDialog2.setSourcetype(Utils.jubao_wenzhang, contentId);
            new XPopup.Builder(getContext()).hasStatusBarShadow(true).asCustom(reportListViewDialog2).show();


        });
    }

    public void setShouCang(boolean shouCang) {
        isShouCang = shouCang;
    }

    /**
     * Shares through ShareUtil.shareMedia with the given platform code, using the bundled
     * share_logo drawable as the thumbnail. Only shareSuccess reports the share count and closes
     * the popup. Failure and cancel just show a toast, so the user can pick another option.
     */
    public void newShareActive(int platform) {
        ShareUtil.shareMedia(getContext(), platform, soundInfoBean.getTitle(), "汇集大家智慧，解决公众难题", soundInfoBean.getWeburl(), R.mipmap.share_logo, new ShareListener() {
            @Override
            public void shareSuccess() {
                shareTime(contentId);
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

    /**
     * Posts an in-app forward of contentId. The user must be logged in and have a phone number on
     * record; without a phone number it routes to the profile-completion page and sends nothing.
     */
    public void postZhuanFa() {
        String url = BaseApi.BASE_URL + "/sounds/user/shareContentNew";
        UserInfo login = SharePreUtil.getLogin();
        if (login == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        if (TextUtils.isEmpty(login.getPhone())) {
            ToastUtil.showShortToast("请先补全资料");
            Bundle bundle = new Bundle();
            bundle.putString("url", "/perfect/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            return;
        }
        // The request is form-encoded and sends the content id, a fixed source of "Android", and
        // the user's id and token.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sourceid", contentId)
                .addParams("sourcefrom", "Android")
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the raw exception message as the toast.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed into a BodyBean, and its isOk flag alone decides
                        // between the success toast, which also closes the popup, and the generic
                        // failure toast.
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        MyLogger.d("xx" + response);
                        if (bodyBean.isOk()) {
                            ToastUtil.showSuccess("转发成功");
                            dismiss();
                        } else {
                            ToastUtil.showShortToast("操作失败");
                        }
                    }
                });

    }

    /**
     * Reports one share of the given content to the server. When no user is logged in it returns
     * without doing anything.
     */
    public void shareTime(String contentId) {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) return;
        // The request runs on the io scheduler and its result is handled on the main thread. Both
        // the result and any error are only logged, so a failed count never reaches the user.
        Api.getInstance().shareTimes(contentId, userInfo.getUserid(), userInfo.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bodyBean ->
                        MyLogger.d(bodyBean)
                , throwable -> MyLogger.d(throwable.getMessage()));
    }
}
