/*
 * Shows one comment passed in through the host activity's intent extras, with its pictures, and
 * lists the replies under it. initView reads the extras and wires the picture preview, the reply
 * dialog and a long-press menu on each reply. It then calls getContentNoise, which pages through
 * the content's comment list until it finds the entry with the same noiseid and shows that entry's
 * nested replies. The field pagenum is shared by every reload path: posting a reply, deleting one,
 * and a true value on the refash_remark channel each reset it to 1 before fetching again, and
 * successful posts and deletes also publish true on up_details_rp.
 */
package com.dalsalin.sound.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.dialog.ShareCommentDialog;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.CommentAdapter;
import com.dalsalin.sound.adapter.ImageAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentReplyBinding;
import com.dalsalin.sound.view.InputTextMsgDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyFragment extends BaseNoModelFragment<FragmentReplyBinding> {

    private ImageAdapter adapter;
    private CommentAdapter commentAdapter;
    /**
     * Comment whose replies are shown, read from the "bean" extra; getContentNoise matches list
     * entries against its noiseid.
     */
    public CommentBean bean;
    private String contentid;
    /**
     * Built once in initInputTextMsgDialog and reused; each call to showInputTextMsgDialog
     * replaces its send listener.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Next page to request; advanced only inside getContentNoise while searching, and reset to 1
     * before each full reload.
     */
    private int pagenum = 1;
    private String title;
    @Override
    protected int onCreate() {
        return R.layout.fragment_reply;
    }

    @Override
    protected void initView() {
        setTitle("评论");
        // Reads three extras from the host activity's intent: the serialized CommentBean shown in
        // the header, plus contentid and title, which go to the adapter, the reply request and the
        // share dialog.
        bean = (CommentBean) getActivity().getIntent().getExtras().getSerializable("bean");
        contentid = getActivity().getIntent().getExtras().getString("contentid");
        title=getActivity().getIntent().getExtras().getString("title");
        if (bean != null) {
            dataBinding.setBena(bean);
            // Tapping the header routes to the native activity with the author's userid and a
            // fragment path in the bundle.
            dataBinding.header.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("userid", bean.getUserid());
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        }
        // The picture list is hidden when the comment has no pictures; otherwise the image adapter
        // gets the comment's PicBean list.
        if (bean.getPics().isEmpty()) {
            dataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
            adapter = new ImageAdapter();
            dataBinding.recyclerView.setAdapter(adapter);
            adapter.setNewData(bean.getPics());
            adapter.setOnItemListener(new OnItemClickListener<PicBean>() {
                @Override
                public void onItemClick(PicBean item, int position) {
                    // The preview gets every picture's web URL, not just the tapped one, and opens
                    // at the tapped position with the download button hidden; tapping the second
                    // of three pictures starts at index 1.
                    List<PicBean> pics = bean.getPics();
                    List<String> imglist = new ArrayList<>();
                    for (PicBean bean : pics) {
                        imglist.add(bean.getWeburl());
                    }
                    ImagePreview.getInstance().setContext(context).setShowDownButton(false).setIndex(position).setImageList(imglist).start();
                }

                @Override
                public boolean onItemLongClick(PicBean item, int position) {
                    // Returning false leaves long presses on pictures unhandled.
                    return false;
                }
            });
        }
        // Must run before any click reaches showInputTextMsgDialog, which uses the dialog without
        // a null check.
        initInputTextMsgDialog();
        dataBinding.tvComment.setOnClickListener(view -> {
            showInputTextMsgDialog(contentid, bean);
            // The hint is set after show, so it names the author of the comment being answered.
            inputTextMsgDialog.setHint("评论" + bean.getNickname());
        });
        commentAdapter = new CommentAdapter(getActivity());

        commentAdapter.setContentid(contentid);
        commentAdapter.setTitle(title);
        commentAdapter.setTv_reply(false);
        commentAdapter.setTv_reply_chongfu(true);

        // Pull-to-refresh and load-more are off, so the list changes only through the
        // getContentNoise calls made in this class.
        dataBinding.recyclerViewList.setLoadingMoreEnabled(false);
        dataBinding.recyclerViewList.setPullRefreshEnabled(false);
        dataBinding.recyclerViewList.setAdapter(commentAdapter);
        commentAdapter.setOnItemListener(new OnItemClickListener<CommentBean>() {
            @Override
            public void onItemClick(CommentBean item, int position) {
                // Tapping a reply aims the input dialog at that reply, so a post sends its noiseid
                // as replaynoiseid.
                showInputTextMsgDialog(contentid, item);
                inputTextMsgDialog.setHint("评论" + item.getNickname());
            }

            @Override
            public boolean onItemLongClick(CommentBean item, int position) {
                UserInfo userInfo = SharePreUtil.getLogin();
                // Menu positions map to the switch cases below: 0 report, 1 save, 2 share, and 3
                // delete, which is added only when the logged-in user wrote the reply.
                List<String> stringList = new ArrayList<>();
                stringList.add("举报");
                stringList.add("收藏");
                stringList.add("分享");
                if (userInfo != null && userInfo.getUserid().equals(item.getUserid())) {
                    stringList.add("删除");
                }
                new XPopup.Builder(activity).asCenterList("请选择", stringList.toArray(new String[stringList.size()]),
                        (image, text) -> {
                            switch (image) {

                                case 0:
                                    // Reporting requires login; without it the login flow starts
                                    // and the menu action ends.
                                    if (userInfo == null) {
                                        OnekeyUtils.loginAuth();
                                        return;
                                    }
                                    ReportListViewDialog reportDialog = new ReportListViewDialog(getContext());
                                    reportDialog.setSourcetype(Utils.jubao_pinglun, item.getNoiseid());
                                    XPopup.Builder builder = new XPopup.Builder(getContext()).hasStatusBarShadow(true);
                                    BasePopupView popupView = builder.asCustom(reportDialog);
                                    popupView.show();
                                    break;
                                case 1:
                                    // Saving passes the author's nickname and the text to
                                    // TaskUtils and, unlike the other entries, needs no login.
                                    TaskUtils.saveTxt(item.getNickname(),item.getContent());
                                    break;
                                case 2:
                                    if (userInfo == null) {
                                        OnekeyUtils.loginAuth();
                                        return;
                                    }
                                    String content = item.getContent();
                                    ShareCommentDialog shareDialog = new ShareCommentDialog(activity, title, content);
                                    XPopup.Builder builder3 = new XPopup.Builder(activity);
                                    BasePopupView popupView3 = builder3.asCustom(shareDialog);
                                    popupView3.show();
                                    break;


                                case 3:
                                    if (userInfo == null) {
                                        OnekeyUtils.loginAuth();
                                        return;
                                    }
                                    // Ownership is checked again before the delete request is
                                    // sent.
                                    if (!item.getUserid().equals(userInfo.getUserid())) {
                                        ToastUtil.showShortToast("不是你发的哦");
                                        return;
                                    }
                                    Api.getInstance().delContentNoise(item.getNoiseid(), userInfo.getUserid(), userInfo.getToken()).enqueue(new Callback<BodyBean<Object>>() {
                                        @Override
                                        public void onResponse(Call<BodyBean<Object>> call, Response<BodyBean<Object>> response) {
                                            // Success needs both an HTTP success status and an ok
                                            // body; the details screen is then notified on
                                            // up_details_rp and the replies reload from page 1.
                                            if (response.isSuccessful() && response.body().isOk()) {
                                                ToastUtil.showShortToast("操作成功");
                                                LiveDataBus.get().getChannel("up_details_rp").setValue(true);
                                                pagenum = 1;
                                                getContentNoise();
                                            } else {
                                                ToastUtil.showShortToast("操作失败");
                                            }

                                        }

                                        @Override
                                        public void onFailure(Call<BodyBean<Object>> call, Throwable t) {
                                            ToastUtil.showShortToast("操作失败");
                                        }
                                    });

                                    break;
                                default:
                                    // With at most four menu entries the index is 0 to 3, so this
                                    // branch is not reached by this menu.
                                    throw new IllegalStateException("Unexpected value: " + image);
                            }
                        }).show();

                // Returning true marks the long press as handled.
                return true;
            }
        });
        // Reply buttons inside adapter rows open the same dialog, aimed at that row's comment.
        commentAdapter.setReplayOncliener(commentBean -> {
            showInputTextMsgDialog(contentid, commentBean);
            inputTextMsgDialog.setHint("评论" + commentBean.getNickname());
        });

        // Initial load of the replies, once the adapter and its listeners exist.
        getContentNoise();
    }

    @Override
    protected void initData() {
        // Observes refash_remark for this fragment's lifecycle; only true triggers a reload from
        // page 1, and false is ignored.
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                pagenum = 1;
                getContentNoise();
            }
        });
    }

    private void initInputTextMsgDialog() {
        // Closes any visible dialog first; the dialog object is built only when none exists, so
        // repeated calls reuse it.
        dismissInputDialog();

        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
        }

    }

    //隐藏输入对话框
    private void dismissInputDialog() {

        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.dismiss();
        }
    }

    //显示输入对话框
    private void showInputTextMsgDialog(String contentid, CommentBean bean) {


        // The listener is replaced on every show, so the contentid and bean captured here decide
        // which comment the next sent text replies to.
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // Empty text only shows a prompt; nothing is sent and the dialog stays open.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast("请输入内容");
                    return;

                }
                //发表评论
                String replayNoise = Api.BASE_URL + "/sounds/user/addContentNoise";

                // Login is checked at send time, not when the dialog opens, so a logged-out user
                // can type before being sent to the login flow.
                UserInfo light = SharePreUtil.getLogin();
                if (light == null) {
                    OnekeyUtils.loginAuth();
                    return;
                }
                MyLogger.d("conid" + contentid + "xxx=" + bean.getNoiseid());
                // The form carries the content id, the target comment's noiseid and noisetype, the
                // text, and the user's id and token.
                OkHttpUtils.post().url(replayNoise)
                        .addParams("contentid", contentid)
                        .addParams("replaynoiseid", bean.getNoiseid())
                        .addParams("noisetype", bean.getNoisetype())
                        .addParams("content", msg)
                        .addParams("userid", light.getUserid())
                        .addParams("token", light.getToken())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        // Network errors show the exception message and leave the dialog open.
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        MyLogger.d("xx" + s);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(s);
                        // On an ok body the dialog closes, up_details_rp is notified and the list
                        // reloads from page 1; the returned message is shown whether or not the
                        // post succeeded.
                        if (bodyBean.isOk()) {
                            dismissInputDialog();
                            LiveDataBus.get().getChannel("up_details_rp").setValue(true);
                            pagenum = 1;
                            getContentNoise();
                        }
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }
                });

            }

            @Override
            public void dismiss() {

            }
        });
        inputTextMsgDialog.show();
    }

    /**
     * Loads the replies for bean by scanning pages of the content's comment list; it sends no
     * request when no user is logged in, starting login instead, or when bean is null.
     */
    public void getContentNoise() {

        final UserInfo info = SharePreUtil.getLogin();
        if (info == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        if (bean == null) {
            ToastUtil.showShortToast("操作错误。。。");
            return;
        }
        MyLogger.d("conid=" + contentid + "xxx=" + bean.getNoiseid());
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter and views are touched.
        Api.getInstance().getContentNoise(contentid, "", pagenum + "", "10", "", "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean2 -> {
            if (bean2.isOk()) {
                boolean found = false;
                if (pagenum == 1) {
                    List<CommentBean> commentList = bean2.getReturnData().getList();
                    // Each matching entry replaces the adapter data with its nested noises list;
                    // the loop does not stop at a match, so the last match wins.
                    for (CommentBean beanx : commentList) {
                        if (beanx.getNoiseid().equals(bean.getNoiseid())) {
                            commentAdapter.setNewData(beanx.getNoises());
                            found = true;
                        }
                    }
                    // A page with fewer than 9 entries marks the list as having no more.
                    if (commentList.size() < 9) {
                        dataBinding.recyclerViewList.setNoMore(true);
                    }
                } else {
                    List<CommentBean> commentList = bean2.getReturnData().getList();
                    if (commentList.size() < 9) {
                        dataBinding.recyclerViewList.setNoMore(true);
                    }
                    for (CommentBean beanx : commentList) {
                        if (beanx.getNoiseid().equals(bean.getNoiseid())) {
                            commentAdapter.setNewData(beanx.getNoises());
                            found = true;
                        }
                    }

                }
                // When the comment is not on this page and the page had entries, the next page is
                // fetched recursively; if the target is on page 3, pages 1 and 2 each trigger one
                // more request and pagenum ends at 3, while an empty page ends the search with the
                // adapter unchanged.
                if (!found && !bean2.getReturnData().getList().isEmpty()) {
                    pagenum++;
                    getContentNoise();
                }
            } else {
                // A response that is not ok shows the server's message and ends the search.
                ToastUtil.showShortToast(bean2.getReturnMsg());
            }
        }, throwable -> {

            // Failures show the error message; pagenum stays where the search stopped, and each
            // reload path resets it to 1 before fetching again.
            ToastUtil.showShortToast("获取失败" + throwable.getMessage());
        });


    }
}
