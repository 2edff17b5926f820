/*
 * Binds each SoundInfoBean to a row of a follow feed: avatar, nickname, source line, content type
 * label, time, like icon and a media preview. Tapping the avatar opens the author's user page. The
 * share button opens a ShareViewDialog whose share type comes from the type field set by setType.
 * The like button sends an HTTP POST and updates the count and icon in place. Two follow buttons
 * call the Api follow and cancel endpoints through RxJava and swap their own visibility, and the
 * account actions read the stored login and start login when none is found.
 */
package com.dalsalin.sound.adapter;

import android.app.Activity;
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
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SoundUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.ItemFrgFollowBinding;
import com.google.common.collect.Lists;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;

public class FollowHomeAdapter extends BaseDBRVAdapter<SoundInfoBean, ItemFrgFollowBinding> {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public FollowHomeAdapter() {
        super(R.layout.item_frg_follow, BR.bean);
    }

    /**
     * Chooses the share type when the share button is tapped: "1" (the default) and any unknown
     * value give Utils.sharetype1, and "2" gives Utils.sharetype2. The field is read at click
     * time, so setType also affects rows that were bound earlier.
     */
    private String type = "1";

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The author may be null; the avatar URL and the nickname fall back in that case, and the
     * avatar and follow handlers check for it before using the author.
     */
    @Override
    protected void onBindViewHolder(SoundInfoBean bean, ItemFrgFollowBinding binding, int position) {

        // Stays empty when there is no author; the icon_touxiang placeholder is shown while the
        // avatar loads.
        String headerurl = "";
        SoundInfoBean.AuthorBean author = bean.getAuthor();
        if (author != null) {
            headerurl = author.getHsurl();
        }

        Glide.with(context).load(headerurl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_touxiang)
                .into(binding.circleimage);

        //昵称
        if (author != null) {
            String nickname = author.getNickname();
            // A missing author and an empty nickname both show the fixed 匿名 text.
            if (TextUtils.isEmpty(nickname)) {
                binding.name.setText("匿名");
            } else {
                binding.name.setText(nickname);
            }
        } else {
            binding.name.setText("匿名");
        }

        SoundUtils.setFromSound(bean.getSourcefrom(), bean.getOauthor(), binding.jiajie, bean.getOrnflag());

        //添加类型
        {
            // The label is made visible first because a recycled row may have hidden it. A
            // contenttype of "1" or "2" picks the text, and any other value, including null, hides
            // the label.
            binding.tvType.setVisibility(View.VISIBLE);
            String contenttype = bean.getContenttype();
            if ("1".equals(contenttype)) {
                binding.tvType.setText("发声");
            } else if ("2".equals(contenttype)) {
                binding.tvType.setText("反映");
            } else {
                binding.tvType.setVisibility(View.GONE);
            }
        }

        // This click is not throttled, and without an author the bundle has no userid.
        binding.circleimage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            if (author != null) {
                bundle.putString("userid", author.getUserid());
            }
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        //内容时间
        binding.time.setText(bean.getGmtcreat());
        //喜欢
        String upflag = bean.getUpflag();
        // "N" shows the unliked icon, while "U" and "Y" both show the liked icon. Any other value
        // leaves the icon unchanged.
        if ("N".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.xubauxubyn_new);
        } else if ("U".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        } else if ("Y".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        }

        //显示图片
        List<PicBean> pictures = bean.getPics();
        List<PicBean> videos = bean.getVideos();
        binding.reContent.setVisibility(View.GONE);
        // Null lists are replaced with empty ones so the size checks below cannot throw.
        if (pictures == null) {
            pictures = Lists.newArrayList();
        }
        if (videos == null) {
            videos = Lists.newArrayList();
        }
        // Videos take priority: any video shows only the first video's cover in reContent and
        // hides both picture layouts. Without videos, one or two pictures show the first in llOne,
        // and three or more show the first three in llTwo; for example, 5 pictures load pictures
        // 0, 1 and 2.
        if (videos.isEmpty()) {
            binding.reContent.setVisibility(View.GONE);
            if (pictures.isEmpty()) {
                binding.llOne.setVisibility(View.GONE);
                binding.llTwo.setVisibility(View.GONE);
            } else {
                if (pictures.size() < 3) {
                    binding.llOne.setVisibility(View.VISIBLE);
                    binding.llTwo.setVisibility(View.GONE);
                    Glide.with(context).load(pictures.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivOne);

                } else {
                    binding.llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.VISIBLE);
                    Glide.with(context).load(pictures.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw1);
                    Glide.with(context).load(pictures.get(1).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw2);
                    Glide.with(context).load(pictures.get(2).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw3);

                }
            }

        } else {
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
            binding.reContent.setVisibility(View.VISIBLE);

            PicBean picBean = videos.get(0);
            Glide.with(context).load(picBean.getImage(picBean))
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage4);
        }


        //分享
        binding.llShare.setOnClickListener(view1 -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }

            ShareViewDialog shareViewDialog = new ShareViewDialog(context);
            String shareType = Utils.sharetype1;
            if (type.equals("1")) {
                shareType = Utils.sharetype1;
            } else if (type.equals("2")) {
                shareType = Utils.sharetype2;
            }

            shareViewDialog.setContentId(shareType, bean.getContentid());
            shareViewDialog.setBean(bean);
            new XPopup.Builder(context).asCustom(shareViewDialog).show();
        });

        //喜欢（需登录）
        binding.llXihuan.setOnClickListener(view1 -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // A like needs a stored login with a phone number. With no login,
            // OnekeyUtils.loginAuth starts, and a login without a phone routes to
            // /perfect/fragment; both return before any request is sent.
            UserInfo userInfo = SharePreUtil.getLogin(context);
            if (userInfo == null) {
                OnekeyUtils.loginAuth();
                return;
            } else {
                String phone = userInfo.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/perfect/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                    return;
                }
            }
            String url = Api.BASE_URL + "/sounds/user/userUp";
            // The flag toggles: "N" becomes "U", and every other value, "U" and "Y" included,
            // becomes "N". For example, upflag "N" with upcount 4 sends "U" and, on success, shows
            // 5 and the liked icon.
            String up = "N";
            String upflag1 = bean.getUpflag();
            if (upflag1.equals("N")) {
                up = "U";
            } else {
                up = "N";
            }
            MyLogger.d("xx==  " + up + "  xxxxxxx= " + upflag1);
            // The callback needs an effectively final copy of up, because up is reassigned above.
            final String finalUp = up;
            OkHttpUtils.post()
                    .url(url)
                    .addParams("upid", bean.getContentid())
                    .addParams("uptype", bean.getContenttype())
                    .addParams("upflag", up)

                    .addParams("userid", userInfo.getUserid())
                    .addParams("token", userInfo.getToken())

                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure only shows the exception message; the bean and the
                            // views stay unchanged.
                            ToastUtil.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            MyLogger.d("xx" + response);
                            // Only an OK body updates the bean. The count moves by one in the
                            // direction of the sent flag, and the icon is redrawn with the same
                            // mapping as the bind. A non-OK body shows its return message instead.
                            BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            if (bodyBean.isOk()) {
                                if (finalUp.equals("N")) {
                                    int upcount = bean.getUpcount() - 1;
                                    bean.setUpcount(upcount);
                                } else {
                                    int upcount = bean.getUpcount() + 1;
                                    bean.setUpcount(upcount);
                                }

                                bean.setUpflag(finalUp);
                                String upflag = bean.getUpflag();
                                if ("N".equals(upflag)) {
                                    binding.ivLike.setImageResource(R.mipmap.xubauxubyn_new);
                                } else if ("U".equals(upflag)) {
                                    binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
                                } else if ("Y".equals(upflag)) {
                                    binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
                                }
                                // Concatenating with an empty string turns the int into text,
                                // since setText(int) would treat the number as a resource id.
                                binding.tvUpcount.setText("" + bean.getUpcount());
                            } else {
                                ToastUtil.showShortToast(bodyBean.getReturnMsg());
                            }
                        }
                    });

        });


            // Following needs a login, a non-null author and an author other than the logged-in
            // user; a self-follow only shows a toast. On an OK result the follow button hides and
            // tvNotGuanzhu shows, while a non-OK result changes nothing on screen.
            binding.tvGuzhu.setOnClickListener(view -> {
                UserInfo login = SharePreUtil.getLogin(context);
                if (login == null) {
                    OnekeyUtils.loginAuth();
                } else {
                    if (author == null) {
                        return;
                    }
                    if (bean.getAuthor().getUserid().equals(login.getUserid())) {
                        ToastUtil.showShortToast("不能关注自己");
                        return;
                    }
                    Api.getInstance().addFollow(bean.getAuthor().getUserid(),
                            login.getUserid(),
                            login.getToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(followBean -> {
                                if (followBean.isOk()) {
                                    binding.tvGuzhu.setVisibility(View.GONE);
                                    binding.tvNotGuanzhu.setVisibility(View.VISIBLE);
                                    ToastUtil.showShortToast("已关注");
                                }
                            }, throwable -> {
                                // An error whose message is exactly token失效 clears the stored
                                // login and starts login again. Every error message is also shown
                                // as a toast.
                                String message = throwable.getMessage();
                                if ("token失效".equals(message)) {
                                    SharePreUtil.clearLogin();
                                    OnekeyUtils.loginAuth();
                                }
                                ToastUtil.showShortToast(message);
                            });

                }

            });
            // Works like the follow handler, with the same checks, but calls cancelFollow; on
            // success the two buttons swap back.
            binding.tvNotGuanzhu.setOnClickListener(view -> {
                UserInfo login = SharePreUtil.getLogin(context);
                if (login == null) {
                    OnekeyUtils.loginAuth();
                } else {
                    if (author == null) {
                        return;
                    }
                    if (bean.getAuthor().getUserid().equals(login.getUserid())) {
                        ToastUtil.showShortToast("不能关注自己");
                        return;
                    }
                    Api.getInstance()
                            .cancelFollow(
                                    bean.getAuthor().getUserid(),
                                    login.getUserid(),
                                    login.getToken()
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (result.isOk()) {
                                    binding.tvGuzhu.setVisibility(View.VISIBLE);
                                    binding.tvNotGuanzhu.setVisibility(View.GONE);
                                    ToastUtil.showShortToast("已取消");
                                }
                            }, throwable -> {
                                String message = throwable.getMessage();
                                if ("token失效".equals(message)) {
                                    SharePreUtil.clearLogin();
                                    OnekeyUtils.loginAuth();
                                }
                                ToastUtil.showShortToast(message);
                            });
                }
            });
        }
    }
