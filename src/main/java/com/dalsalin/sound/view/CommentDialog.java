/*
 * Shows a bottom-sheet list of comments for one content item, paged ten at a time through
 * getContentNoise, and lets the user post comments or replies and save, report or delete them. A
 * constructor either supplies a preloaded list, which also yields contentid, or just the ids.
 * onCreate then builds the list and either shows the preloaded items or fetches page 1. Scrolling
 * to the end raises pagenum and fetches the next page. Posting goes through InputTextMsgDialog as
 * a form POST, and tapping an item sets replaynoiseid so the next post becomes a reply. A
 * successful post sets the sucess flag, which is passed to OnBackResult when the close icon is
 * tapped.
 */
package com.dalsalin.sound.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.CommentAdapter;
import com.dalsalin.sound.api.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Bottom popup whose state (page number, reply target, success flag) is shared by the list
 * callbacks, the input dialog listener and the close button.
 */
public class CommentDialog extends BottomPopupView {
    private InputTextMsgDialog inputTextMsgDialog;
    private CommentAdapter adapter;
    private XRecyclerView recyclerView;
    /**
     * contentid selects the thread to load and post to; replaynoiseid holds the noiseid of the
     * comment being replied to and is empty for a top-level comment.
     */
    private String contentid, replaynoiseid;
    private String noisetype;
    /**
     * Starts empty and is replaced only by the list constructor; onCreate fetches from the server
     * only when it is still empty.
     */
    private List<CommentBean> list = new ArrayList<>();
    /**
     * One-based page index. It is raised before a load-more request, lowered again when that
     * request fails, and reset to 1 after a successful post.
     */
    int pagenum = 1;
    /**
     * Set only by the id and list constructors; the adapter and the long-press menu builder both
     * use it.
     */
    public Activity activity;

    /**
     * Sets no ids and no activity, so contentid, replaynoiseid, noisetype and activity stay null.
     */
    public CommentDialog(@NonNull Context context) {
        super(context);
    }

    public CommentDialog(@NonNull Context context, String contentid, String replaynoiseid, String noisetype) {
        super(context);
        // The cast throws ClassCastException when the context is not an Activity.
        activity = (Activity) context;
        this.contentid = contentid;
        this.replaynoiseid = replaynoiseid;
        this.noisetype = noisetype;

    }

    /**
     * Keeps the caller's list reference and takes contentid from its first element. An empty list
     * leaves contentid null and makes onCreate fetch page 1 instead.
     */
    public CommentDialog(@NonNull Context context, List<CommentBean> list, String replaynoiseid, String noisetype) {
        super(context);
        activity = (Activity) context;
        this.list = list;
        if (!list.isEmpty()) {
            contentid = list.get(0).getContentid();
        }
        this.replaynoiseid = replaynoiseid;
        this.noisetype = noisetype;
    }


    @Override
    protected int getImplLayoutId() {

        return R.layout.dialog_comment_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // Creates the input dialog first, because the click listeners below call show on it.
        initInputTextMsgDialog();
        recyclerView = findViewById(R.id.dialog_bottomsheet_lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Pull refresh is turned off, so paging goes through onLoadMore.
        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getContentNoise();
            }

            @Override
            public void onLoadMore() {
                // Pages advance before the request; the error paths in getContentNoise step
                // pagenum back so the same page is retried.
                pagenum++;
                getContentNoise();
            }
        });
        adapter = new CommentAdapter(activity);
        // The adapter gets contentid before it is attached to the list.
        adapter.setContentid(contentid);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.rl_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the hint and replaynoiseid makes the next post a top-level comment
                // rather than a reply to the last tapped item.
                inputTextMsgDialog.setHint("");
                replaynoiseid = "";
                showInputTextMsgDialog();
            }
        });

        findViewById(R.id.dialog_bottomsheet_iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Passes true to the callback only if a post succeeded while this popup was open.
                if (onBackResult != null) {
                    onBackResult.BackResult(sucess);
                }
            }
        });
        // A preloaded list stands in for page 1 and pagenum stays 1, so the first load-more asks
        // for page 2. For example, 5 preloaded items are below 9, so no further pages are offered.
        if (!list.isEmpty()) {
            adapter.setNewData(list);
            if (list.size() < 9) {
                recyclerView.setNoMore(true);
            }
        } else {
            getContentNoise();
        }
        adapter.setOnItemListener(new OnItemClickListener<CommentBean>() {
            @Override
            public void onItemClick(CommentBean bean, int positon) {
                // The tapped comment becomes the reply target for the next send.
                replaynoiseid = bean.getNoiseid();

                // When the dialog is null it is created and shown before the hint is set;
                // otherwise the hint is set before showing.
                if (inputTextMsgDialog == null) {
                    initInputTextMsgDialog();
                    showInputTextMsgDialog();
                    inputTextMsgDialog.setHint("评论" + bean.getNickname());
                } else {
                    inputTextMsgDialog.setHint("评论" + bean.getNickname());
                    showInputTextMsgDialog();
                }
            }

            @Override
            public boolean onItemLongClick(CommentBean commentBean, int position) {
                // Menu positions 0, 1 and 2 map to the switch cases below: save to text, report,
                // and delete.
                String[] ss = {"收藏", "举报", "删除"};
                new XPopup.Builder(activity)
                        .asCenterList("请选择", ss,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        switch (position) {
                                            case 0:
                                                // Needs no login; it stores the author nickname and
                                                // the comment content through TaskUtils.
                                                TaskUtils.saveTxt(commentBean.getNickname(), commentBean.getContent());
                                                break;
                                            case 1:
                                                UserInfo userInfo1 = SharePreUtil.getLogin();
                                                // Reporting and deleting need a stored login;
                                                // without one the user is routed to the login
                                                // fragment and nothing else runs.
                                                if (userInfo1 == null) {
                                                    ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                                    return;
                                                }
                                                ReportListViewDialog reportListDialog = new ReportListViewDialog(getContext());
                                                reportListDialog.setSourcetype(Utils.jubao_pinglun, commentBean.getNoiseid());
                                                new XPopup.Builder(getContext())
                                                        .hasStatusBarShadow(true)
                                                        .asCustom(reportListDialog)
                                                        .show();
                                                break;
                                            case 2:
                                                UserInfo userInfo = SharePreUtil.getLogin();
                                                if (userInfo == null) {
                                                    ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                                    return;
                                                }
                                                // The delete request runs asynchronously; the result
                                                // is only shown as a toast.
                                                Api.getInstance().delContentNoise(commentBean.getNoiseid(), userInfo.getUserid(), userInfo.getToken()).enqueue(new retrofit2.Callback<BodyBean<Object>>() {
                                                    @Override
                                                    public void onResponse(retrofit2.Call<BodyBean<Object>> call, retrofit2.Response<BodyBean<Object>> response) {
                                                        if (response.isSuccessful() && response.body().isOk()) {
                                                            ToastUtil.showShortToast("操作成功");

                                                        } else {
                                                            ToastUtil.showShortToast("操作失败");
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(retrofit2.Call<BodyBean<Object>> call, Throwable t) {
                                                        ToastUtil.showShortToast("操作失败");
                                                    }
                                                });
                                                break;
                                            default:
                                                throw new IllegalStateException("Unexpected value: " + position);
                                        }

                                    }
                                })
                        .show();
                return true;
            }
        });

    }

    /**
     * Loads page pagenum of comments for contentid with a page size of "10", and first sends the
     * user to login when no login is stored.
     */
    public void getContentNoise() {

        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
            return;
        }
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // adapter and list can be updated directly.
        Api.getInstance().getContentNoise(contentid, "", pagenum + "", "10", "", "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BodyBean<Pages<CommentBean>>>() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void accept(BodyBean<Pages<CommentBean>> bean) {

                        if (bean.isOk()) {
                            // Page 1 replaces the adapter data and re-enables loading, while later
                            // pages are appended.
                            if (pagenum == 1) {
                                List<CommentBean> list = bean.getReturnData().getList();

                                adapter.setNewData(list);
                                recyclerView.setNoMore(false);
                                // With a page size of 10, a page of 10 or 9 items keeps load-more
                                // enabled. A page of 7 marks the end because 7 < 9.
                                if (list.size() < 9) {
                                    recyclerView.setNoMore(true);

                                }

                            } else {
                                List<CommentBean> list = bean.getReturnData().getList();
                                // Ends the load-more spinner before the end-of-data check and the
                                // append.
                                recyclerView.loadMoreComplete();
                                if (list.size() < 9) {
                                    recyclerView.setNoMore(true);

                                }
                                adapter.addData(list);
                            }

                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                            // Rolls back a failed load-more. For example, if page 3 fails, pagenum
                            // returns to 2 and the next scroll asks for 3 again. A failed page-1
                            // load is left as is.
                            if (pagenum > 1) {
                                pagenum--;
                                recyclerView.loadMoreComplete();
                            }
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                        // Same rollback for transport or parsing errors as for a server-side
                        // failure.
                        if (pagenum > 1) {
                            pagenum--;
                            recyclerView.loadMoreComplete();
                        }
                    }
                });

    }


    /**
     * Closes any showing input dialog and creates one only when none exists, so the send listener
     * is attached once and reused across openings.
     */
    private void initInputTextMsgDialog() {
        dismissInputDialog();

        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Empty text is rejected with a toast, and rapid repeated taps are dropped
                    // before any network call.
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtil.showShortToast("请输入内容");
                        return;
                    }
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    String url = Api.BASE_URL + "/sounds/user/addContentNoise";
                    UserInfo userInfo = SharePreUtil.getLogin();
                    if (userInfo == null) {
                        ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                        return;
                    }
                    // Sent as form parameters. replaynoiseid is empty for a top-level comment or
                    // holds the tapped comment's noiseid for a reply, and noisetype is sent as the
                    // literal "0".
                    OkHttpUtils.post()
                            .url(url)
                            .addParams("contentid", contentid)
                            .addParams("replaynoiseid", replaynoiseid)
                            .addParams("noisetype", "0")
                            .addParams("content", msg)
                            .addParams("userid", userInfo.getUserid())
                            .addParams("token", userInfo.getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.showShortToast(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    MyLogger.d("xx" + response);
                                    BodyBean bodyBean = GsonUtilss.fromCommJson(response);

                                    // On success the code posts true on the "up_details"
                                    // LiveDataBus channel, closes the input, records sucess, and
                                    // reloads page 1 so the new comment appears at the current
                                    // ordering.
                                    if (bodyBean.isOk()) {
                                        LiveDataBus.get().getChannel("up_details").setValue(true);
                                        dismissInputDialog();
                                        sucess = true;
                                        pagenum = 1;
                                        getContentNoise();

                                    } else {
                                        ToastUtil.showShortToast(bodyBean.getReturnMsg());

                                    }

                                }
                            });

                }

                // Dismissal of the input dialog needs no extra handling here.
                @Override
                public void dismiss() {

                }
            });
        }

    }

    /**
     * Dismisses only when the dialog exists and is showing, so it can be called at any time.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.dismiss();
        }
    }

    /**
     * Relies on inputTextMsgDialog being non-null, which initInputTextMsgDialog in onCreate
     * ensures.
     */
    private void showInputTextMsgDialog() {

        inputTextMsgDialog.show();

    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height. For example, a 2000-pixel window gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    /**
     * Optional callback; the close handler checks it for null.
     */
    OnBackResult onBackResult;
    /**
     * Starts false and is set only by a successful post, after which it stays true for this popup.
     */
    boolean sucess = false;

    public void setOnBackResult(OnBackResult onBackResult) {
        this.onBackResult = onBackResult;
    }

    /**
     * Receives the sucess flag when the close icon is tapped.
     */
    public interface OnBackResult {
        void BackResult(boolean result);
    }
}
