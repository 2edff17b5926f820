/*
 * Binds the user's liked content items through data binding, filling in author, type label, time,
 * media preview and actions for each row. Unliking posts an "N" flag and, if the reply parses as
 * ok, removes that bean from the adapter's data. Tapping the row or share first re-queries the
 * content with getContents, and opens the detail page or share dialog only when that query is ok.
 * The follow and unfollow buttons call the follow API and swap which of the two buttons is
 * visible. loadingPopupView is one field shared by all rows and is replaced on every follow or
 * unfollow click.
 */
package com.dalsalin.user.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.BR;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ShareViewDialog;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SoundUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ItemMyLikeBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;

// 我喜欢的

public class MyLikeAdapter extends BaseDBRVAdapter<SoundInfoBean, ItemMyLikeBinding> {
    /**
     * Overwritten on each follow or unfollow click; the callbacks dismiss whatever popup this
     * field holds when they finish.
     */
    private LoadingPopupView loadingPopupView;

    public MyLikeAdapter() {
        // Passes the row layout and the binding variable id that the base adapter sets the bean
        // on.
        super(R.layout.item_my_like, BR.bean);
    }

    @Override
    protected void onBindViewHolder(final SoundInfoBean soundInfoBean, ItemMyLikeBinding binding, final int position) {
        // Author avatar drawn circular at size 100, with the default avatar as placeholder.
        GlideUtils.showCirireImage(context, soundInfoBean.getAuthor().getHsurl(), binding.circleimage, 100, R.mipmap.icon_touxiang);
        String nickname = soundInfoBean.getAuthor().getNickname();
        // TextUtils.isEmpty是判断内容为空(空字符串也算~:这种属于内容为空)
        if (TextUtils.isEmpty(nickname)) {
            // Fixed placeholder name shown when the author nickname is null or empty.
            binding.name.setText("\u533f\u540d");
        } else {
            binding.name.setText(nickname);
        }
        String sourcefrom = soundInfoBean.getSourcefrom();
        // Source label is worked out by SoundUtils from the source, the original author and the
        // flag, and written into jiajie.
        SoundUtils.setFromSound(sourcefrom, soundInfoBean.getOauthor(), binding.jiajie, soundInfoBean.getOrnflag());
        // 内容类型 1：发声，2：反映，其它不显示
        binding.tvType.setVisibility(View.VISIBLE);
        // tvType is made visible first because rows are reused; a row hidden for another type
        // would otherwise stay hidden.
        String contenttype = soundInfoBean.getContenttype();
        // "1" and "2" each get a fixed label; any other type hides the label.
        if (contenttype.equals("1")) {
            binding.tvType.setText("\u53d1\u58f0");
        } else if ("2".equals(contenttype)) {
            binding.tvType.setText("\u53cd\u6620");
        } else {
            binding.tvType.setVisibility(View.GONE);
        }
        binding.time.setText(soundInfoBean.getGmtcreat());
        // Every item in this list is liked, so the liked icon is always set.
        binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        // 取消喜欢
        binding.llXihuan.setOnClickListener(view -> {
            // Unlike goes through a direct OkHttp post to this path, not through the Api
            // interface.
            String url = Api.BASE_URL + "/sounds/user/userUp";
            UserInfo user = SharePreUtil.getLogin();
            OkHttpUtils.post().url(url)
                    .addParams("upid", soundInfoBean.getContentid())// 内容ID
                    .addParams("uptype", soundInfoBean.getContenttype())// 内容类型
                    .addParams("upflag", "N")//Y赞/N取消赞
                    .addParams("userid", user.getUserid())//点赞人id
                    .addParams("token", user.getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Failure only shows the exception message; the item stays in the list.
                    ToastUtil.showShortToast(e.getMessage());
                }

                @Override
                public void onResponse(String response, int ids) {
                    MyLogger.d("xx" + response);
                    // Parses the raw reply into BodyBean and removes the item only when isOk is
                    // true; any other reply shows a fixed failure toast.
                    if (GsonUtils.fromLocalJson(response, BodyBean.class).isOk()) {
                        // Removes the bean captured at bind time, so the right item goes even if
                        // positions shifted after binding.
                        getData().remove(soundInfoBean);
                        MyLikeAdapter.this.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToast("\u64cd\u4f5c\u5931\u8d25");
                    }
                }
            });
        });
        //用户头像
        binding.circleimage.setOnClickListener(view -> {
            // Opens the author's home page through the same native route used for user pages.
            Bundle bundle = new Bundle();
            bundle.putString("userid", soundInfoBean.getAuthor().getUserid()); // 把详情内容的userid传递到个人中心
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(bundle)
                    .navigation();
        });
        List<PicBean> pics = soundInfoBean.getPics();
        List<PicBean> videos = soundInfoBean.getVideos();
        // Preview order: a video wins over pictures, pictures win over nothing, and each branch
        // sets all three containers so reused rows start clean.
        if (!videos.isEmpty()) {//视频不为空
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
            binding.reContent.setVisibility(View.VISIBLE);
            // Only the first video is shown, as a still image taken from picBean.getImage.
            PicBean picBean = videos.get(0);
            Glide.with(context)
                    .load(picBean.getImage(picBean))
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage4);
        } else {//视频为空
            if (!pics.isEmpty()) {
                // Hides every preview first, then shows just the one layout that matches the
                // picture count.
                binding.llOne.setVisibility(View.GONE);
                binding.llTwo.setVisibility(View.GONE);
                binding.reContent.setVisibility(View.GONE);
                // One or two pictures show only the first in the single layout; three or more fill
                // the three slots, e.g. with 5 pictures slots 1 to 3 get pictures 0 to 2 and the
                // rest are not shown.
                if (pics.size() < 3) {
                    binding.llOne.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(pics.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivOne);
                } else {
                    // Needs at least three pictures, which the size check guarantees.
                    binding.llTwo.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(pics.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw1);
                    Glide.with(context)
                            .load(pics.get(1).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw2);
                    Glide.with(context)
                            .load(pics.get(2).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw3);
                }
            } else {//视频图片都为空
                // 内容图片 没图片全部隐藏
                binding.llOne.setVisibility(View.GONE);
                // No video and no pictures, so all preview containers stay hidden.
                binding.llTwo.setVisibility(View.GONE);
                binding.reContent.setVisibility(View.GONE);

            }
        }


        // 点击切换到详情
        binding.llItem.setOnClickListener(v -> {

            //查询单个内容信息
            UserInfo user = SharePreUtil.getLogin();
            // Re-queries the content before opening it; only isOk and the return message of the
            // reply are used, and the detail page gets the id and type from the bound bean.
            Api.getInstance().getContents("1", "10", soundInfoBean.getContentid(), "", "1", user.getUserid(), "", "A")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(beans -> {
                        if (beans.isOk()) {
                            Bundle bundle = new Bundle();
                            // The detail page reads the content id and type from these keys.
                            bundle.putString("id", soundInfoBean.getContentid());// 将当前数据传递到详情页
                            bundle.putString("type", soundInfoBean.getContenttype());// 将当前数据传递到详情页
                            bundle.putString("url", "/details/activity");
                            ARouter.getInstance()
                                    .build("/details/activity")
                                    .with(bundle)
                                    .navigation();
                        } else {
                            ToastUtil.showShortToast(beans.getReturnMsg());
                        }

                    }, throwable -> {
                        ToastUtil.showShortToast(throwable.getMessage());
                    });
        });
        // 关注事件
        binding.tvGuzhu.setOnClickListener(view -> {
            // Ignores rapid repeat taps so one tap does not send two follow requests.
            if (ButtonUtils.isFastDoubleClick())
                return;

            // A missing login starts the login flow instead of sending the request.
            UserInfo user = SharePreUtil.getLogin(context);
            if (user == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // Loading popup is shown until the request ends and is dismissed in both the success
            // and the error path.
            loadingPopupView = new XPopup.Builder(context).asLoading();
            loadingPopupView.show();
            Api.getInstance().addFollow(soundInfoBean.getAuthor().getUserid(), user.getUserid(), user.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        loadingPopupView.dismiss();
                        if (bean.isOk()) {
                            // On success the follow button is hidden and the unfollow button
                            // shown; only the views change, not the bean.
                            binding.tvGuzhu.setVisibility(View.GONE);
                            binding.tvNotGuanzhu.setVisibility(View.VISIBLE);
                            ToastUtil.showShortToast("\u5df2\u5173\u6ce8");
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }, throwable -> {
                        loadingPopupView.dismiss();
                        String message = throwable.getMessage();
                        // One specific error message clears the saved login and starts login
                        // again; the message is still shown as a toast afterwards.
                        if ("token\u5931\u6548".equals(message)) {
                            SharePreUtil.clearLogin();
                            OnekeyUtils.loginAuth();
                        }
                        ToastUtil.showShortToast(message);
                    });
        });
        // 取关事件
        binding.tvNotGuanzhu.setOnClickListener(view -> {
            // Same repeat-tap guard as follow.
            if (ButtonUtils.isFastDoubleClick())
                return;

            UserInfo user = SharePreUtil.getLogin(context);
            if (user == null) {
                OnekeyUtils.loginAuth();
                return;
            }
            // 判断是否自己取消关注自己
            if (soundInfoBean.getAuthor().getUserid().equals(user.getUserid())) {
                // Stops here when the author is the logged-in user, so no request is sent.
                ToastUtil.showShortToast("\u81ea\u5df1\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1");
                return;
            }
            loadingPopupView = new XPopup.Builder(context).asLoading();
            loadingPopupView.show();
            // Cancels the follow of this item's author for the logged-in user.
            Api.getInstance().cancelFollow(soundInfoBean.getAuthor().getUserid(), user.getUserid(), user.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        loadingPopupView.dismiss();
                        if (bean.isOk()) {
                            // Reverses the swap made on follow: follow button visible again,
                            // unfollow hidden.
                            binding.tvGuzhu.setVisibility(View.VISIBLE);
                            binding.tvNotGuanzhu.setVisibility(View.GONE);
                            ToastUtil.showShortToast("\u5df2\u53d6\u6d88");
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }, throwable -> {
                        loadingPopupView.dismiss();
                        String message = throwable.getMessage();
                        if ("token\u5931\u6548".equals(message)) {
                            SharePreUtil.clearLogin();
                            OnekeyUtils.loginAuth();
                        }
                        ToastUtil.showShortToast(message);
                    });
        });
        // 分享
        binding.llShare.setOnClickListener(v -> {
            // Repeat-tap guard; share also re-queries the content before showing the dialog.
            if (ButtonUtils.isFastDoubleClick()) return;
            //查询单个内容信息
            UserInfo user = SharePreUtil.getLogin();
            Api.getInstance().getContents("1", "10", soundInfoBean.getContentid(), "", "1", user.getUserid(), "", "A")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(beans -> {
                        if (beans.isOk()) {
                            ShareViewDialog dialog = new ShareViewDialog(context);
                            // Defaults to sharetype1; only content type "2" switches to
                            // sharetype2, and any other type keeps the default.
                            String sharetype1 = Utils.sharetype1;
                            String contenttype1 = soundInfoBean.getContenttype();
                            if (contenttype1.equals("1")) {//发声分享
                                sharetype1 = Utils.sharetype1;
                            } else if (contenttype1.equals("2")) {//反映的分享
                                sharetype1 = Utils.sharetype2;
                            }
                            // The dialog gets the share type, the content id and the whole bean
                            // before XPopup shows it.
                            dialog.setContentId(sharetype1, soundInfoBean.getContentid());
                            dialog.setBean(soundInfoBean);

                            new XPopup.Builder(context).asCustom(dialog).show();
                        } else {
                            ToastUtil.showShortToast(beans.getReturnMsg());
                        }

                    }, throwable -> {
                        ToastUtil.showShortToast(throwable.getMessage());
                    });
        });
    }
}
