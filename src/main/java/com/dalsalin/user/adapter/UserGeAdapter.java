/*
 * Binds each SoundInfoBean to a list row: a type label, the creation time, a source and author
 * line via SoundUtils, a like icon chosen from upflag, and either a video thumbnail or up to three
 * images. Taps on the share area open a ShareViewDialog whose share type comes from the
 * adapter-wide type field. Taps on the like area check the stored login and phone number, then
 * post a like toggle to the userUp endpoint and, on success, set true on the "uplist" LiveDataBus
 * channel. Because listeners read type only when tapped, calling setType also affects rows already
 * on screen.
 */
package com.dalsalin.user.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ShareViewDialog;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SoundUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.user.BR;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ItemUserGetSoundBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UserGeAdapter extends BaseDBRVAdapter<SoundInfoBean, ItemUserGetSoundBinding> {

    /**
     * All rows share this one field. Each like tap replaces it with a new loading popup, and the
     * network callbacks dismiss whichever popup the field holds when they run.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * "2" selects Utils.sharetype2. Any other value, including the default "1", selects
     * Utils.sharetype1.
     */
    private String type = "1";

    public UserGeAdapter() {
        // Rows inflate item_user_get_sound, and the base class binds each bean to the layout's
        // BR.bean variable.
        super(R.layout.item_user_get_sound, BR.bean);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(final SoundInfoBean SoundInfoBean, final ItemUserGetSoundBinding binding, int position) {
        binding.tvType.setVisibility(View.VISIBLE);
        String contenttype = SoundInfoBean.getContenttype();
        // "1" and "2" each get their own label. Every other contenttype falls through to the third
        // label.
        if (contenttype.equals("1")) {
            binding.tvType.setText("发声");
        } else if ("2".equals(contenttype)) {
            binding.tvType.setText("反映");
        } else {
            binding.tvType.setText("原创");
        }
        binding.time.setText(SoundInfoBean.getGmtcreat());

        SoundInfoBean.OauthorBean oauthor = SoundInfoBean.getOauthor();
        // What the jiajie view shows is decided inside SoundUtils.setFromSound from the source,
        // the author and ornflag.
        SoundUtils.setFromSound(SoundInfoBean.getSourcefrom(), oauthor, binding.jiajie,
                SoundInfoBean.getOrnflag());

        final List<PicBean> images = SoundInfoBean.getPics();
        List<PicBean> videos = SoundInfoBean.getVideos();
        String upflag = SoundInfoBean.getUpflag();
        // "U" and "Y" both show icon_xihuan, and "N" shows xubauxubyn_new. Any other value sets no
        // image, so the view keeps whatever it already showed.
        if ("N".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.xubauxubyn_new);
        } else if ("U".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        } else if ("Y".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        }

        // All three media containers are hidden first, so a rebound row never keeps the layout of
        // an earlier item. The branches below then turn on at most one of them.
        binding.reContent.setVisibility(View.GONE);
        binding.llOne.setVisibility(View.GONE);
        binding.llTwo.setVisibility(View.GONE);
        // Videos take precedence: if any video exists, only its thumbnail is shown and the images
        // are ignored. With neither videos nor images, the row shows no media.
        if (videos.isEmpty()) {
            if (!images.isEmpty()) {

                binding.reContent.setVisibility(View.GONE);
                binding.llOne.setVisibility(View.GONE);
                binding.llTwo.setVisibility(View.GONE);
                // Fewer than three images use the single-image layout with the first image only,
                // so two images show one. Three or more fill the three-image layout with the first
                // three, so five images show three.
                if (images.size() < 3) {
                    binding.llOne.setVisibility(View.VISIBLE);
                    // Every load here uses high priority and caches both the source and the
                    // transformed image on disk.
                    Glide.with(context)
                            .load(images.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivOne);
                } else {

                    binding.llTwo.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(images.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw1);
                    Glide.with(context)
                            .load(images.get(1).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw2);
                    Glide.with(context)
                            .load(images.get(2).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw3);
                }

            }


        } else {
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
            binding.reContent.setVisibility(View.VISIBLE);
            PicBean bean = videos.get(0);
            // The thumbnail URL comes from PicBean.getImage, which takes the bean itself as its
            // argument.
            Glide.with(context)
                    .load(bean.getImage(bean))
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage4);

            // This click listener is attached only in the video branch. It routes to
            // "/details/activity" with the content id and type, plus a "url" entry holding the
            // same route path.
            binding.reContent.setOnClickListener(view -> {

                Bundle bundle = new Bundle();
                bundle.putString("id", SoundInfoBean.getContentid());
                bundle.putString("type", SoundInfoBean.getContenttype());
                bundle.putString("url", "/details/activity");
                ARouter.getInstance()
                        .build("/details/activity")
                        .with(bundle)
                        .navigation();
            });


        }

        binding.llShare.setOnClickListener(v -> {
            // A tap that arrives too soon after the previous one is dropped, so quick repeated
            // taps open one dialog.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            ShareViewDialog dialog = new ShareViewDialog(context);
            String sharetype = Utils.sharetype1;
            if (type.equals("1")) {
                sharetype = Utils.sharetype1;
            } else if (type.equals("2")) {
                sharetype = Utils.sharetype2;
            }
            dialog.setContentId(sharetype, SoundInfoBean.getContentid());
            dialog.setBean(SoundInfoBean);
            new XPopup.Builder(context).asCustom(dialog).show();

        });
        binding.llXihuan.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Guards run in order. With no stored login, the one-key login flow starts. With a
            // login but an empty phone number, the app routes to "/native/activity" and passes
            // "/perfect/fragment" as its url. Only with both is the request sent.
            UserInfo login = SharePreUtil.getLogin(context);
            if (login == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            String phone = login.getPhone();
            if (TextUtils.isEmpty(phone)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/perfect/fragment");
                ARouter.getInstance()
                        .build("/native/activity")
                        .with(bundle)
                        .navigation();
                return;
            }

            loadingPopupView = new XPopup.Builder(context).asLoading();
            String baseuploadLike = Api.BASE_URL + "/sounds/user/userUp";
            loadingPopupView.show();
            // upflag is read from the bean as it was bound: "N" sends a like ("U"), and any other
            // state sends a cancel ("N"). Neither the bean nor the icon is changed here.
            OkHttpUtils
                    .post()
                    .url(baseuploadLike)
                    .addParams("upid", SoundInfoBean.getContentid())
                    .addParams("uptype", SoundInfoBean.getContenttype())
                    .addParams("upflag", SoundInfoBean.getUpflag().equals("N") ? "U" : "N") //是否点赞  U 点赞 N 取消点赞
                    .addParams("userid", login.getUserid())
                    .addParams("token", login.getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Both outcomes keep the popup up for another 1000 ms before it is
                            // dismissed.
                            loadingPopupView.delayDismiss(1000);
                            ToastUtil.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            loadingPopupView.delayDismiss(1000);
                            MyLogger.d("xx" + response);
                            BodyBean objectBodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            // On success, the only follow-up is true on the "uplist" channel, so
                            // the row changes only through whatever observes that channel. On
                            // failure, the server's returnMsg is toasted.
                            if (objectBodyBean.isOk()) {
                                LiveDataBus.get().getChannel("uplist").setValue(true);
                            } else {
                                ToastUtil.showShortToast(objectBodyBean.getReturnMsg());
                            }
                        }
                    });


        });
    }


}
