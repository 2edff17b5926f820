/*
 * A bottom-anchored dialog fragment that lists the comments on one content id, pages through them,
 * and lets the user post a comment, reply, report, save, share or delete their own. initView takes
 * the content id and share title from the Builder, fades in the backdrop, wires the list and
 * adapter, and loads the first page through getContentNoise. pagenum is shared state: load-more
 * raises it, a failed load lowers it again, and a successful post or a bus event sets it back to 1
 * to reload from the top. The input dialog is created lazily, and setOnData replaces its send
 * listener before each show, so the reply target goes along with each opening.
 */
package com.dalsalin.sound.dialog;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.BaseDialogFragment;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.dialog.ShareCommentDialog;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.CommentAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.view.InputTextMsgDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentVidewDialog extends BaseDialogFragment {

    private View view;
    private XRecyclerView recyclerView;
    private CommentAdapter adapter;
    private String contentid;
    private Activity activity;
    /**
     * One-based page index sent to the server; each request asks for 10 rows.
     */
    int pagenum = 1;
    /**
     * Supplies contentid and shareTitle; it stays null when the no-argument constructor is used.
     */
    private Builder builder;
    private View empty_view;
    /**
     * The area outside the sheet: tapping it dismisses the dialog, and startAnim animates its
     * background color.
     */
    private View mOutSide;
    /**
     * Cancelled in both dismiss and onDestroy so its update listener stops writing to mOutSide.
     */
    private ValueAnimator animator;
    /**
     * Created on first use and then reused; each opening rebinds its send listener through
     * setOnData.
     */
    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * With this constructor builder stays null, so initView dismisses at once instead of loading
     * anything.
     */
    public CommentVidewDialog() {
    }

    public CommentVidewDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Used only by Builder.build.
     */
    private static CommentVidewDialog newIntance(Builder builder) {
        return new CommentVidewDialog(builder);
    }

    @Override
    public View initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_comment_view, null);
        // Without a Builder there is no content id to load, so the dialog closes and returns the
        // bare inflated view.
        if (builder == null) {
            dismiss();
            return view;
        }
        activity = getActivity();
        contentid = builder.contentid;
        mOutSide = view.findViewById(R.id.view_outside);

        mOutSide.setOnClickListener(v -> dismiss());
        startAnim();
        initView(view);
        // Any value on this channel reloads from page 1; the delete callback below posts here
        // after a successful delete.
        LiveDataBus.get().getChannel("up_details_rp", Boolean.class).observe(this, aBoolean -> {
            pagenum = 1;
            getContentNoise();
        });
        // Unlike the channel above, this one reloads only when the posted value is true.
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                pagenum = 1;
                getContentNoise();
            }
        });

        return view;
    }

    /**
     * The integer range runs from 0 to the target color, and ArgbEvaluator blends each ARGB
     * channel separately, so the backdrop fades from fully transparent to that color over 1000 ms.
     */
    private void startAnim() {
        //这里使用整型估值器，ARGB的值也是整型
        animator = ValueAnimator.ofInt(0, 0x50000000);
        //设置估值器
        animator.setEvaluator(new ArgbEvaluator());
        //动画执行的时间
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            //当前的颜色值
            int rgb = (int) animation.getAnimatedValue();
            //改变背景色
            mOutSide.setBackgroundColor(rgb);
        });
        //动画开始执行
        animator.start();

    }

    /**
     * Runs once from initView(), after activity and contentid are set, because the adapter is
     * given both here; builder must be non-null for shareTitle.
     */
    public void initView(View view) {
        recyclerView = (XRecyclerView) view.findViewById(R.id.dialog_bottomsheet_lists);
        empty_view = view.findViewById(R.id.empty_view);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // With pull-to-refresh off, the list pages only through load-more.
        recyclerView.setPullRefreshEnabled(false);
        // onRefresh reloads the current pagenum without resetting it; onLoadMore raises the page
        // first and relies on getContentNoise to lower it again if the request fails.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getContentNoise();
            }

            @Override
            public void onLoadMore() {
                pagenum++;
                getContentNoise();
            }
        });
        adapter = new CommentAdapter(activity);
        adapter.setContentid(contentid);
        adapter.setTitle(builder.shareTitle);
        recyclerView.setAdapter(adapter);

        // The bottom input bar starts a top-level comment: empty hint, empty reply id and empty
        // type, so the post has no reply target.
        view.findViewById(R.id.rl_comment).setOnClickListener(v -> {
            if (inputTextMsgDialog == null) {
                initInputTextMsgDialog();
            }
            inputTextMsgDialog.setHint("");
            setOnData("", "");
            showInputTextMsgDialog();
        });
        view.findViewById(R.id.dialog_bottomsheet_iv_close).setOnClickListener(v -> dismiss());


        getContentNoise();
        // Tapping a row opens the input as a reply to that comment, passing its noiseid and
        // noisetype and naming its author in the hint.
        adapter.setOnItemListener(new OnItemClickListener<CommentBean>() {
            @Override
            public void onItemClick(CommentBean commentBean, int position) {
                if (inputTextMsgDialog == null) {
                    initInputTextMsgDialog();
                }
                setOnData(commentBean.getNoiseid(), commentBean.getNoisetype());
                inputTextMsgDialog.setHint("评论" + commentBean.getNickname());
                showInputTextMsgDialog();
            }

            @Override
            public boolean onItemLongClick(CommentBean commentBean, int position) {
                UserInfo userInfo = SharePreUtil.getLogin();
                List<String> strings = new ArrayList<>();
                strings.add("举报");
                strings.add("收藏");
                strings.add("分享");
                if (userInfo != null && userInfo.getUserid().equals(commentBean.getUserid())) {
                    strings.add("删除");
                }
                new XPopup.Builder(getContext())
                        .atView(recyclerView)
                        .asCenterList("请选择", strings.toArray(new String[strings.size()]), (index, text) -> {
                            switch (index) {
                                case 0: { //举报
                                    // Reporting needs a login: with no user the one-key login flow
                                    // starts and the report popup is not shown.
                                    if (userInfo == null) {
                                        OnekeyUtils.loginAuth();
                                        return;
                                    }
                                    ReportListViewDialog inputTextMsgDialog = new ReportListViewDialog(activity);
                                    inputTextMsgDialog.setSourcetype(Utils.jubao_pinglun, commentBean.getNoiseid());
                                    new XPopup.Builder(activity)
                                            .dismissOnBackPressed(true)
                                            .hasStatusBarShadow(true)
                                            .asCustom(inputTextMsgDialog)
                                            .show();
                                    break;
                                }
                                case 1: { //收藏
                                    // Saving needs no login; it passes the author nickname and
                                    // comment text to TaskUtils.saveTxt.
                                    TaskUtils.saveTxt(commentBean.getNickname(), commentBean.getContent());
                                    break;
                                }
                                case 2: { //分享
                                    if (commentBean == null) {
                                        OnekeyUtils.loginAuth();
                                        return;
                                    }

                                    // The shared card pairs this dialog's share title with the
                                    // pressed comment's text.
                                    String title = builder.shareTitle;
                                    String con = commentBean.getContent();
                                    ShareCommentDialog shareContetntDialog = new ShareCommentDialog(activity, title, con);
                                    new XPopup.Builder(activity)
                                            .asCustom(shareContetntDialog)
                                            .show();

                                    break;
                                }

                                case 3: { //删除
                                    if (userInfo == null) {
                                        OnekeyUtils.loginAuth();
                                        return;
                                    }

                                    // Ownership is checked again before the delete request, even
                                    // though the menu only offers delete on the user's own
                                    // comments.
                                    if (!commentBean.getUserid().equals(userInfo.getUserid())) {
                                        ToastUtil.showShortToast("不是你发的哦");
                                    } else {
                                        Api.getInstance().delContentNoise(commentBean.getNoiseid(), userInfo.getUserid(), userInfo.getToken()).enqueue(new Callback<BodyBean<Object>>() {
                                            @Override
                                            public void onResponse(Call<BodyBean<Object>> call, Response<BodyBean<Object>> response) {
                                                // Success needs both an HTTP success and isOk in the
                                                // body. The true posted to up_details_rp is picked
                                                // up by the observer in initView, which reloads page
                                                // 1.
                                                if (response.isSuccessful() && response.body().isOk()) {
                                                    ToastUtil.showShortToast("操作成功");
                                                    LiveDataBus.get().getChannel("up_details_rp").setValue(true);
                                                } else {
                                                    ToastUtil.showShortToast("操作失败");
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<BodyBean<Object>> call, Throwable t) {
                                                ToastUtil.showShortToast("操作失败");
                                            }
                                        });
                                    }

                                    break;
                                }
                                default:
                                    throw new IllegalStateException("Unexpected value: " + index);
                            }
                        })
                        .show();
                return true;
            }
        });

        // The reply button inside a row does the same as tapping the row.
        adapter.setReplayOncliener(commentBean -> {
            if (inputTextMsgDialog == null) {
                initInputTextMsgDialog();
            }
            setOnData(commentBean.getNoiseid(), commentBean.getNoisetype());
            inputTextMsgDialog.setHint("评论" + commentBean.getNickname());
            showInputTextMsgDialog();
        });
    }

    /**
     * Requests page pagenum of size 10 on the IO scheduler and handles the result on the main
     * thread. Page 1 replaces the adapter data and toggles the empty view; later pages are
     * appended. A page with fewer than 9 rows marks the end: page 1 with 10 rows keeps load-more
     * open, and page 2 with 4 rows closes it.
     */
    public void getContentNoise() {
        Api.getInstance().getContentNoise(contentid, "", pagenum + "", "10", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // Every response first shows the list, so the empty view stays up only
                            // when page 1 comes back empty.
                            empty_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (bean.isOk()) {
                                if (pagenum == 1) {


                                    List<CommentBean> list = bean.getReturnData().getList();
                                    if (list.isEmpty()) {
                                        empty_view.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                    adapter.setNewData(list);
                                    // The no-more flag is cleared after new first-page data, so a
                                    // list that reached its end earlier can page again, unless
                                    // this page is itself short.
                                    recyclerView.setNoMore(false);
                                    if (list.size() < 9) {
                                        recyclerView.setNoMore(true);
                                    }

                                } else {
                                    List<CommentBean> list = bean.getReturnData().getList();
                                    // Ends the footer's loading state before the new rows are
                                    // appended.
                                    recyclerView.loadMoreComplete();
                                    if (list.size() < 9) {
                                        recyclerView.setNoMore(true);
                                    }
                                    adapter.addData(list);
                                }
                            } else {
                                ToastUtil.showShortToast(bean.getReturnMsg());
                                // On failure a later page rolls back, so the next load-more asks
                                // for the same page again; for example, a failed page 3 sets
                                // pagenum to 2, and the next onLoadMore requests 3 again. Page 1
                                // stays at 1.
                                if (pagenum > 1) {
                                    pagenum--;
                                    recyclerView.loadMoreComplete();
                                }
                            }

                        },
                        throwable -> {
                            ToastUtil.showShortToast("获取失败" + throwable.getMessage());
                            if (pagenum > 1) {
                                pagenum--;
                                recyclerView.loadMoreComplete();
                            }
                        }
                );
    }


    /**
     * Closes any input dialog already showing, then creates one only if none exists, so the same
     * instance is kept.
     */
    private void initInputTextMsgDialog() {
        //dialog参数设置
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(activity, R.style.dialog_center);
        }
    }

    /**
     * 隐藏输入框
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.dismiss();
        }
    }

    /**
     * 显示Dialog
     */
    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    /**
     * Must be called after inputTextMsgDialog exists, and every caller creates it first. Each call
     * replaces the send listener and captures the reply id and type, so the last opening sets the
     * target. Sending stops at empty text, a fast double tap, no login, or a missing phone number;
     * otherwise the comment is posted as form parameters.
     */
    public void setOnData(String replaynoiseid, String noisetype) {
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast("请输入内容");
                    return;
                }

                // Checked after the empty-text check, so a toast for empty input is never
                // swallowed by the double-tap guard.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                String url = Api.BASE_URL + "/sounds/user/addContentNoise";
                UserInfo userInfo = SharePreUtil.getLogin();
                if (userInfo == null) {
                    OnekeyUtils.loginAuth();
                    return;
                }

                // A logged-in user without a phone number is routed to the native activity with
                // the profile-completion fragment path, and nothing is posted.
                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url", "/perfect/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                    return;
                }
                OkHttpUtils.post()
                        .url(url)
                        .addParams("contentid", contentid)
                        .addParams("replaynoiseid", replaynoiseid)
                        .addParams("noisetype", noisetype)
                        .addParams("content", msg)
                        .addParams("userid", userInfo.getUserid())
                        .addParams("token", userInfo.getToken())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(okhttp3.Call call, Exception e, int id) {
                                ToastUtil.showShortToast(e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                MyLogger.d("xx" + response);
                                // The raw response string is parsed into an untyped BodyBean only
                                // to read isOk and the return message.
                                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                                if (bodyBean.isOk()) {
                                    // Other observers are told through up_details; this dialog
                                    // listens on other channels, so it closes the input and
                                    // reloads page 1 itself.
                                    LiveDataBus.get().getChannel("up_details").setValue(true);
                                    dismissInputDialog();
                                    pagenum = 1;
                                    getContentNoise();
                                } else {
                                    ToastUtil.showShortToast(bodyBean.getReturnMsg());
                                }
                            }
                        });

            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * Cancels the backdrop animation first, so its listener stops changing mOutSide after the
     * dialog closes.
     */
    @Override
    public void dismiss() {
        if (animator.isStarted()) {
            animator.cancel();
        }
        super.dismiss();
    }

    /**
     * The window layout is applied on every resume: full width, height from the bottom-sheet
     * dimension, anchored at the bottom.
     */
    @Override
    public void onResume() {
        super.onResume();
        int btmHeight = getResources().getDimensionPixelSize(R.dimen.buttom_comment_dialog_height);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, btmHeight);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Its fields are package-private and read directly by initView. If setContentid is never
     * called, a null content id goes to the API.
     */
    public static class Builder {

        String contentid;
        String shareTitle;

        public Builder() {
        }

        public Builder setContentid(String contentid) {
            this.contentid = contentid;
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public CommentVidewDialog build() {
            return newIntance(this);
        }
    }

    /**
     * Cancels the animation again for the case where the fragment is destroyed without going
     * through dismiss.
     */
    @Override
    public void onDestroy() {
        if (animator.isStarted()) {
            animator.cancel();
        }
        super.onDestroy();
    }
}
