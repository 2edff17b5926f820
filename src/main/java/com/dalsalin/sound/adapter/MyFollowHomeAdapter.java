/*
 * Binds SoundInfoBean posts into data-bound list rows and wires each row's actions to the network.
 * onBindViewHolder sets swipe permission from the stored login, picks the type label and like
 * icon, and chooses a one-image, three-image or video layout. It also attaches listeners for
 * opening details, sharing, liking and deleting. Like and delete results are written back into the
 * bound bean and the adapter's data list, and a delete posts true on the "uplist" and "updata_me"
 * LiveDataBus channels. A separate comment input dialog is built per post by
 * initInputTextMsgDialog and held in a field until dismissInputDialog clears it.
 */
package com.dalsalin.sound.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.ItemMyFrgFollowBinding;
import com.dalsalin.sound.view.InputTextMsgDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import retrofit2.Callback;
import retrofit2.Response;

public class MyFollowHomeAdapter extends BaseDBRVAdapter<SoundInfoBean, ItemMyFrgFollowBinding> {
    private Activity activity;


    /**
     * Share selector: "1" maps to Utils.sharetype1, "2" to Utils.sharetype2, and any other value
     * falls back to sharetype1; defaults to "1".
     */
    private String type="1";

    public MyFollowHomeAdapter() {
        // Row layout and the data-binding variable id the base adapter uses to hand each
        // SoundInfoBean to the layout.
        super(R.layout.item_my_frg_follow, BR.bean);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Read only when the share button is tapped, so a change also affects rows that are already
     * bound.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every visibility branch below is set explicitly so a recycled row never keeps the previous
     * post's layout.
     */
    @Override
    protected void onBindViewHolder(final SoundInfoBean bean, final ItemMyFrgFollowBinding binding, final int pos) {
        String userid = bean.getAuthor().getUserid();

        // Swipe is enabled only when a login is stored and its userid equals the post author's;
        // with no login, or a different author, the row cannot be swiped.
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            binding.itemAdviseSwipe.setSwipeEnable(false);
        } else {
            if (userid.equals(userInfo.getUserid())) {
                binding.itemAdviseSwipe.setSwipeEnable(true);
            } else {
                binding.itemAdviseSwipe.setSwipeEnable(false);
            }
        }
binding.time.setText(bean.getGmtcreat());
        SoundUtils.setFromSound(bean.getSourcefrom(), bean.getOauthor(), binding.jiajie, bean.getOrnflag());
        // Tapping anywhere on the row opens the details route with the content id and type; the
        // video cover click below builds the same Bundle.
        binding.llItem.setOnClickListener(v -> {
            Bundle intent = new Bundle();
            intent.putString("id", bean.getContentid());
            intent.putString("type", bean.getContenttype());
            intent.putString("url", "/details/activity");
            ARouter.getInstance().build("/details/activity").with(intent).navigation();
        });
        // Made visible first because a recycled row may have been hidden by the last branch; type
        // "1" and "2" get their own labels, and any other type hides the label.
        binding.tvTypeNew.setVisibility(View.VISIBLE);
        String contenttype = bean.getContenttype();
        if (contenttype.equals("1")) {
            binding.tvTypeNew.setText("发声");
        } else if ("2".equals(contenttype)) {
            binding.tvTypeNew.setText("反映");
        } else {
            binding.tvTypeNew.setVisibility(View.GONE);
        }

        // "N" shows xubauxubyn_new, while "U" and "Y" show icon_xihuan; any other value leaves
        // whatever icon the row already had.
        String upflag = bean.getUpflag();
        if ("N".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.xubauxubyn_new);
        } else if ("U".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        } else if ("Y".equals(upflag)) {
            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
        }

        List<PicBean> pics = bean.getPics();
        final List<PicBean> videos = bean.getVideos();

        // A video wins over pictures. With no video, 1–2 pictures use the single-image block
        // showing only the first, 3 or more use the triple block showing the first three, and none
        // hides all three blocks. Example: 2 pics → llOne visible with only pics.get(0); 5 pics →
        // llTwo with pics 0, 1 and 2.
        binding.reContent.setVisibility(View.GONE);
        if (videos.isEmpty()) {
            if (!pics.isEmpty()) {
                binding.reContent.setVisibility(View.GONE);
                if (pics.size() < 3) {//少于三张图片
                    binding.llOne.setVisibility(View.VISIBLE);
                    binding.llTwo.setVisibility(View.GONE);
                    binding.reContent.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(pics.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivOne);
                } else {
                    binding. llOne.setVisibility(View.GONE);
                    binding.llTwo.setVisibility(View.VISIBLE);
                    binding.reContent.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(pics.get(0).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding. ivThw1);
                    Glide.with(context)
                            .load(pics.get(1).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivThw2);
                    Glide.with(context)
                            .load(pics.get(2).getWeburl())
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding. ivThw3);


                }
            } else {
                binding. llOne.setVisibility(View.GONE);
                binding.llTwo.setVisibility(View.GONE);
                binding.reContent.setVisibility(View.GONE);
            }
        } else {
            binding.llOne.setVisibility(View.GONE);
            binding. llTwo.setVisibility(View.GONE);
            binding.reContent.setVisibility(View.VISIBLE);
            // Only the first video is shown, as a cover image obtained from getImage on that
            // PicBean.
            PicBean picBean = videos.get(0);
            Glide.with(context)
                    .load(picBean.getImage(picBean))
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage4);
            // Opens the same details route as the row tap, but skips fast repeated taps.
            binding.reContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    Bundle intent = new Bundle();
                    intent.putString("id", bean.getContentid());
                    intent.putString("type", bean.getContenttype());
                    intent.putString("url", "/details/activity");
                    ARouter.getInstance().build("/details/activity").with(intent).navigation();
                }
            });
        }

        // Chooses the share type from the type field at tap time, hands the dialog the content id
        // and the whole bean, then shows it through XPopup.
        binding.llShare.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            ShareViewDialog shareViewDialog = new ShareViewDialog(context);
            String type1 = Utils.sharetype1;
            if (type.equals("1")){
                type1 = Utils.sharetype1;
            }else if (type.equals("2")){
                type1 = Utils.sharetype2;
            }
            shareViewDialog.setContentId(type1,bean.getContentid());

            shareViewDialog.setBean(bean);
            new XPopup.Builder(context)
                    .asCustom(shareViewDialog)
                    .show();
        });

        // With no login, one-key login starts. A login without a phone routes to /native/activity
        // with url /perfect/fragment. Only otherwise is the flipped like flag posted.
        binding.llXihuan.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            UserInfo login = SharePreUtil.getLogin(context);

            if (login == null) {
                OnekeyUtils.loginAuth();
            } else {
                String phone = login.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    Bundle intent = new Bundle();
                    intent.putString("url", "/perfect/fragment");
                    ARouter.getInstance().build("/native/activity").with(intent).navigation();
                } else {
                    String url = Api.BASE_URL + "/sounds/user/userUp";
                    // "N" becomes "U", while "U" or "Y" become "N". Example: upflag "N" with
                    // upcount 5 sends "U" and, on success, shows 6 with icon_xihuan.
                    final String up = bean.getUpflag().equals("N") ? "U" : "N";
                    OkHttpUtils.post()
                            .url(url)
                            .addParams("upid", bean.getContentid())
                            .addParams("uptype", bean.getContenttype())
                            .addParams("upflag", up)
                            .addParams("userid", login.getUserid())
                            .addParams("token", login.getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.showShortToast(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    MyLogger.d("xx" + response);
                                    BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                                    // The bean and views change only after the server reports ok,
                                    // so a failed request leaves count and icon unchanged; the
                                    // count moves by exactly one in the direction of the flag
                                    // sent.
                                    if (bodyBean.isOk()) {
                                        if (up.equals("N")) {
                                            bean.setUpcount(bean.getUpcount() - 1);
                                        } else {
                                            bean.setUpcount(bean.getUpcount() + 1);
                                        }
                                        bean.setUpflag(up);

                                        // Same icon mapping as at bind time, repeated here because
                                        // nothing rebinds the row after the change.
                                        String upflag = bean.getUpflag();
                                        if ("N".equals(upflag)) {
                                            binding.ivLike.setImageResource(R.mipmap.xubauxubyn_new);
                                        } else if ("U".equals(upflag)) {
                                            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
                                        } else if ("Y".equals(upflag)) {
                                            binding.ivLike.setImageResource(R.mipmap.icon_xihuan);
                                        }
                                        binding.upCount.setText(bean.getUpcount() + "");
                                    } else {
                                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                                    }
                                }
                            });
                }
            }


        });
        // Uses the login read at tap time, not the one checked during bind, for the userid and
        // token.
        binding.itemContactDelete.setOnClickListener(v -> {
            UserInfo userInfo1 = SharePreUtil.getLogin();
            Api.getInstance().delContent(bean.getContentid(),userInfo1.getUserid(),userInfo1.getToken()).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                    // Only an HTTP-successful response removes the bean. Removing by object rather
                    // than by the bound position still finds the item if the list shifted since
                    // bind. The two LiveDataBus channels then tell observers to refresh.
                    if (response.isSuccessful()){
                        ToastUtil.showSuccess("删除成功");
                        getData().remove(bean);
                        notifyDataSetChanged();
                        LiveDataBus.get().getChannel("uplist").setValue(true);
                        LiveDataBus.get().getChannel("updata_me").setValue(true);
                    }else {
                        ToastUtil.showError("删除失败");
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                    ToastUtil.showShortToast("删除失败");
                }
            });
        });
    }


    /**
     * The dialog field is replaced on each initInputTextMsgDialog call and cleared by
     * dismissInputDialog.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    private LoadingPopupView loadingPopupView;

    /**
     * Builds a fresh comment dialog for one post: dismissInputDialog nulls the field first, so the
     * null check always passes and the listener captures this call's dynamic.
     */
    private void initInputTextMsgDialog(Context mContext, final SoundInfoBean dynamic) {
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(mContext, R.style.dialog_center);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Checks run in order: fast repeat, then empty text (toast), then missing
                    // login (starts login); only after all three is the request sent.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtil.showShortToast("请输入内容");
                        return;
                    }
                    String url = Api.BASE_URL + "/sounds/user/addContentNoise";

                    UserInfo login = SharePreUtil.getLogin();
                    if (login == null) {
                        OnekeyUtils.loginAuth();
                        return;
                    }
                    // Posts the comment against the post's contentid, sending its sourceid as
                    // replaynoiseid and its contenttype as noisetype.
                    OkHttpUtils.post()
                            .url(url)
                            .addParams("contentid", dynamic.getContentid())
                            .addParams("replaynoiseid", dynamic.getSourceid())
                            .addParams("noisetype", dynamic.getContenttype())
                            .addParams("content", msg)
                            .addParams("userid", login.getUserid())
                            .addParams("token", login.getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.showShortToast(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    MyLogger.d("xx" + response);
                                    BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                                    // Success only signals "uplist"; this callback does not close
                                    // the dialog.
                                    if (bodyBean.isOk()) {
                                        LiveDataBus.get().getChannel("uplist").setValue(true);
                                    } else {
                                        ToastUtil.showShortToast("操作失败");
                                    }
                                }
                            });

                }

                // No action on dismiss; the field is cleared only by dismissInputDialog.
                @Override
                public void dismiss() {

                }
            });
        }
    }

    /**
     * 关闭输入框
     */
    private void dismissInputDialog() {
        // Dismisses if showing, then cancels and drops the reference, so the next init builds a
        // new dialog.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }

    }

    /**
     * Shows the dialog built by initInputTextMsgDialog; that method must have run since the last
     * dismissInputDialog, because the field is null otherwise.
     */
    private void showInputTextMsgDialog() {
            inputTextMsgDialog.show();
        }

}
