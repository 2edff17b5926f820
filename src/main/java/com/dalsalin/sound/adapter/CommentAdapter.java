/*
 * Renders a list of comments and, when enabled, each comment's nested replies, wiring every row to
 * navigation, a long-press action menu and server-side deletion. The host sets the content id,
 * title, the two visibility flags and the optional tap callback, and these are read each time a
 * row is bound. Reply and avatar taps go through ARouter to one shared activity, with a "url"
 * extra naming the fragment to show. A successful delete posts true to the "up_details_rp"
 * LiveDataBus channel, and for nested replies it also drops the reply from the list.
 */
package com.dalsalin.sound.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.adapter.BaseDBRVAdapter;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ReportListViewDialog;
import com.dalsalin.basic.dialog.ShareCommentDialog;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.sound.BR;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.ItemDialogCommentBinding;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentAdapter extends BaseDBRVAdapter<CommentBean, ItemDialogCommentBinding> {

    /**
     * When true, each row shows its reply button; otherwise the button is hidden with GONE, so it
     * takes no space.
     */
    private boolean tv_reply=true;
    /**
     * When true, each row lists its nested replies from getNoises() in an inner list; when false
     * that section's visibility is never changed here.
     */
    private boolean tv_reply_chongfu=false;
    /**
     * Sent with the reply navigation so the reply screen knows which content the comment belongs
     * to.
     */
    private String contentid;
    /**
     * The title is passed both to the reply screen and to the share dialog, so set it before the
     * user can tap either.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private String title; //内容标题
    /**
     * Used as the context for every popup and dialog built from a row.
     */
    private Activity activity;

    /**
     * Binds item_dialog_comment and puts each CommentBean into its layout through the
     * BR.CommentBena variable.
     */
    public CommentAdapter(Activity filedActivity) {
        super(R.layout.item_dialog_comment, BR.CommentBena);
        activity = filedActivity;
    }

    /**
     * Like the other setters, this only affects rows bound or tapped after the call.
     */
    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setTv_reply_chongfu(boolean tv_reply_chongfu) {
        this.tv_reply_chongfu = tv_reply_chongfu;
    }

    public void setTv_reply(boolean tv_reply) {
        this.tv_reply = tv_reply;
    }

    /**
     * All listeners are attached again on every bind, so each one captures the comment of the row
     * it is attached to.
     */
    @Override
    protected void onBindViewHolder(CommentBean commentBean, ItemDialogCommentBinding binding, int position) {
        //点击回复
        binding.tvReply.setOnClickListener(view -> {
            // The "url" key names the fragment the shared "/native/activity" route hosts; the bean
            // and ids go to that fragment as extras.
            Bundle bundle = new Bundle();
            bundle.putString("url", "/reply/fragment");
            bundle.putSerializable("bean", commentBean);
            bundle.putString("title", title);
            bundle.putString("contentid", contentid);
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        // A tap on the message area does nothing unless a ReplayOncliener has been set.
        binding.llMessage.setOnClickListener(view -> {
            if (replayOncliener != null) {
                replayOncliener.ItemOnclicke(commentBean);
            }
        });
        /**长按评论*/
        binding.llMessage.setOnLongClickListener(view -> {
            // Login is read when the long press happens, so it reflects the current session rather
            // than the state at bind time.
            final UserInfo login = SharePreUtil.getLogin();
            List<String> list=new ArrayList<>();
            list.add("举报");
            list.add("收藏");
            list.add("分享");
            // Delete is added last and only for the comment's author, so the menu has three
            // entries for others and four for the author, with delete at index 3.
            if (login!=null&&login.getUserid().equals(commentBean.getUserid())){
                list.add( "删除");
            }
            new XPopup.Builder(activity)
                    .atView(binding.recyclerViewList)
                    .asCenterList("请选择", list.toArray(new String[list.size()]), (position1, text) -> {
                        // The switch relies on the fixed order report, save, share, delete.
                        switch (position1){
                            case 0:
                                // Report and share ask the user to log in first and close the menu
                                // without acting.
                                if (login==null){
                                    OnekeyUtils.loginAuth();
                                    return;
                                }
                                ReportListViewDialog reportListViewDialog = new ReportListViewDialog(activity);
                                reportListViewDialog.setSourcetype(Utils.jubao_pinglun,commentBean.getNoiseid());
                                new XPopup.Builder(activity).hasStatusBarShadow(true).asCustom(reportListViewDialog).show();
                                break;
                            case 1:
                                // Saving needs no login; it stores the author's nickname with the
                                // comment text.
                                TaskUtils.saveTxt(commentBean.getNickname(),commentBean.getContent());
                                break;
                            case 2:
                                if (login==null){
                                    OnekeyUtils.loginAuth();
                                    return;
                                }
                                String content = commentBean.getContent();
                                ShareCommentDialog shareCommentDialog = new ShareCommentDialog(activity,title,content);
                                new XPopup.Builder(activity).asCustom(shareCommentDialog).show();

                                break;
                            case 3:

                                // Delete is only offered to a logged-in author, but login and
                                // ownership are checked again here before any request is sent.
                                if (login==null){
                                    OnekeyUtils.loginAuth();
                                    return;
                                }

                                if (!commentBean.getUserid().equals(login.getUserid())){
                                    ToastUtil.showShortToast("不是你发的哦");
                                    return;
                                }
                                // The local list is not changed here; other screens listening on
                                // "up_details_rp" are expected to reload after a success.
                                Api.getInstance().delContentNoise(commentBean.getNoiseid(),login.getUserid(),login.getToken())
                                        .enqueue(new Callback<BodyBean<Object>>() {
                                            @Override
                                            public void onResponse(Call<BodyBean<Object>> call, Response<BodyBean<Object>> response) {
                                                // A failed HTTP status, a body whose isOk() is
                                                // false, and a network failure all show the same
                                                // failure toast.
                                                if (response.isSuccessful() && response.body().isOk()) {
                                                    ToastUtil.showShortToast("操作成功");
                                                    LiveDataBus.get().getChannel("up_details_rp")
                                                            .setValue(true);
                                                }else {
                                                    ToastUtil.showShortToast("操作失败");
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<BodyBean<Object>> call, Throwable t) {
                                                ToastUtil.showShortToast("操作失败");
                                            }
                                        });
                                break;
                            // With at most four menu entries, the index never goes above 3.
                            default:
                                throw new IllegalStateException("Unexpected value: " + position1);
                        }
                    })
                    .show();
            // Returning true consumes the long press, so the tap listener on the same view does
            // not also fire.
            return true;
        });
        // Both branches set visibility because row views are recycled and may still carry the
        // previous row's state.
        if (tv_reply) {
            binding.tvReply.setVisibility(View.VISIBLE);
        } else {
            binding.tvReply.setVisibility(View.GONE);
        }


        if (tv_reply_chongfu) {
            List<CommentBean> noises = commentBean.getNoises();
            // An empty reply list hides the whole reply section.
            if (noises.isEmpty()) {
                binding.relayContent.setVisibility(View.GONE);
            } else {
                binding.relayContent.setVisibility(View.VISIBLE);
                // Each bind builds a new inner adapter over this comment's own reply list, so
                // removing an item from noises changes the data this row displays.
                ReCommentAdapter remarkAdapter = new ReCommentAdapter();
                remarkAdapter.setNewData(noises);
                binding.recyclerViewList.setAdapter(remarkAdapter);
                // The inner tap and long-press handlers are attached only if the callback was set
                // before this bind; otherwise replies get no listeners.
                if (this.replayOncliener!=null){

                    remarkAdapter.setOnItemListener(new OnItemClickListener<CommentBean>() {
                        @Override
                        public void onItemClick(CommentBean bean, int position) {
                            // Tapping a reply reports the parent comment, not the reply that was
                            // tapped.
                            replayOncliener.ItemOnclicke(commentBean);
                        }

                        @Override
                        public boolean onItemLongClick(CommentBean bean, int position) {
                            // This menu works like the one for top-level comments, but acts on the
                            // pressed reply.
                            final UserInfo login = SharePreUtil.getLogin();
                            List<String> list=new ArrayList<>();
                            list.add("举报");
                            list.add("收藏");
                            list.add("分享");
                            if (login!=null&&login.getUserid().equals(bean.getUserid())){
                                list.add( "删除");
                            }
                            new XPopup.Builder(activity)
                                    .asCenterList("请选择", list.toArray(new String[list.size()]), (position1, text) -> {
                                        switch (position1){
                                            case 0:
                                                if (login==null){
                                                    OnekeyUtils.loginAuth();
                                                    return;
                                                }
                                                ReportListViewDialog reportListViewDialog = new ReportListViewDialog(activity);
                                                reportListViewDialog.setSourcetype(Utils.jubao_pinglun,bean.getNoiseid());
                                                new XPopup.Builder(activity).hasStatusBarShadow(true).asCustom(reportListViewDialog).show();
                                                break;
                                            case 1:
                                                TaskUtils.saveTxt(bean.getNickname(),bean.getContent());
                                                break;
                                            case 2:
                                                if (login==null){
                                                    OnekeyUtils.loginAuth();
                                                    return;
                                                }
                                                String content = bean.getContent();
                                                ShareCommentDialog shareCommentDialog = new ShareCommentDialog(activity,title,content);
                                                new XPopup.Builder(activity).asCustom(shareCommentDialog).show();

                                                break;
                                            case 3:

                                                if (login==null){
                                                    OnekeyUtils.loginAuth();
                                                    return;
                                                }

                                                if (!bean.getUserid().equals(login.getUserid())){
                                                    ToastUtil.showShortToast("不是你发的哦");
                                                    return;
                                                }
                                                Api.getInstance().delContentNoise(bean.getNoiseid(),login.getUserid(),login.getToken())
                                                        .enqueue(new Callback<BodyBean<Object>>() {
                                                            @Override
                                                            public void onResponse(Call<BodyBean<Object>> call, Response<BodyBean<Object>> response) {
                                                                if (response.isSuccessful() && response.body().isOk()) {
                                                                    // This path shows a success toast through
                                                                    // showSuccess, unlike the top-level delete.
                                                                    ToastUtil.showSuccess("操作成功");
                                                                    LiveDataBus.get().getChannel("up_details_rp")
                                                                            .setValue(true);
                                                                    // The reply is removed from the shared list at its
                                                                    // position, and then the outer adapter is refreshed,
                                                                    // so this row is bound again with a new inner
                                                                    // adapter. For example, with replies [a, b, c],
                                                                    // deleting b (position 1) leaves [a, c].
                                                                    noises.remove(position);
                                                                    notifyDataSetChanged();
                                                                }else {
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
                                                // The list never has more than four entries, so this
                                                // case is not reached.
                                                throw new IllegalStateException("Unexpected value: " + position1);
                                        }
                                    })
                                    .show();
                            // Consumes the long press on the reply so that its tap handler does
                            // not also run.
                            return true;
                        }
                    });
                }
            }
        }

        // Tapping the avatar opens the author's user page, keyed by the comment's userid.
        binding.header.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putString("userid",commentBean.getUserid());
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();

        });

    }



    /**
     * Public and unchecked: any caller may replace or clear it, and rows bound afterwards pick up
     * the change.
     */
    public ReplayOncliener replayOncliener;

    public void setReplayOncliener(ReplayOncliener replayOncliener) {
        this.replayOncliener = replayOncliener;
    }

    /**
     * Receives the parent comment when its message area or any of its replies is tapped.
     */
    public interface ReplayOncliener {
        void ItemOnclicke(CommentBean commentBean);
    }


}
