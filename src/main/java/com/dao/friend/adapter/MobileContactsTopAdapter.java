/*
 * Shows phone contacts in a RecyclerView grouped under sticky letter headers, and lets the user
 * act on each one depending on whether the contact already has an account. Each row binds one
 * UserlistBean. Contacts with a user id get their app number, avatar and a View or Add button,
 * both of which route through ARouter to "/native/activity" with a fragment URL in the bundle.
 * Contacts without one get an Invite button that asks for the SMS permission and then opens the
 * system SMS composer. The three header methods all read the first character of the same item's
 * letter field, so header grouping and header text stay in step.
 */
package com.dao.friend.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.api.Api;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MobileFriendBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.IndexAdapter;
import com.jiang.android.lib.adapter.BaseAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.Call;

/**
 * Row data, header ids and header text all come from getItem(i), so contacts sharing a first
 * letter need to sit next to each other to appear under one header.
 */
public class MobileContactsTopAdapter extends BaseAdapter<MobileFriendBean.ReturnDataBean.UserlistBean, MobileContactsTopAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, IndexAdapter {


    /**
     * Hands the whole list to the base adapter's addAll; this is the only method in this class
     * that loads contacts.
     */
    public void setmLists(List<MobileFriendBean.ReturnDataBean.UserlistBean> mLists) {
        addAll(mLists);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_contacts, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder viewHolder, int i) {
        // The contact's own name is set first so that non-users keep it; for registered users it
        // is replaced below by the account username.
        viewHolder.tvname.setText(getItem(i).getName());
        MobileFriendBean.ReturnDataBean.UserlistBean myFollowBean = getItem(i);
        // Captured as final so the click listeners created below can still read it after binding
        // returns.
        final String userid = myFollowBean.getUserid();
        // A non-empty user id marks a registered user; both null and "" fall through to the invite
        // branch.
        if (!TextUtils.isEmpty(userid)) {
            //是用户
            viewHolder.tvhao.setText("友聚号:" + userid);
            viewHolder.tvname.setText(myFollowBean.getUsername());
            // Loads the avatar through the application instance rather than the row's context,
            // with R.mipmap.touxiang as the fallback image.
            GlideUtils.showCirireImage(ApplicationController.getInstance(), Utils.getPicFullUrl(myFollowBean.getHsid(), "0"), viewHolder.iv_image, 100, R.mipmap.touxiang);
            // Uses "Y".equals, so a null isfriend value counts as not a friend instead of
            // throwing.
            if ("Y".equals(myFollowBean.getIsfriend())) {
                viewHolder.tv_not_guanzhu.setText("查看");
                viewHolder.tv_not_guanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the user's page: the host activity reads "url" to choose the
                        // fragment and receives the id under "userid".
                        Bundle bundle = new Bundle();
                        bundle.putString("userid", userid);
                        bundle.putString("url", "/userge/fragment");

                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                    }
                });
            } else {
                //不是好友，去添加
                viewHolder.tv_not_guanzhu.setText("添加");
                viewHolder.tv_not_guanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the add-friend verification screen, passing the id under
                        // "friendid" rather than "userid".
                        Bundle bundle = new Bundle();
                        bundle.putString("friendid", userid);
                        bundle.putString("url", "/addverification/fragment");
                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                    }
                });
            }
        } else {
            // Resets the avatar explicitly because a recycled holder may still show a registered
            // user's picture.
            viewHolder.iv_image.setImageResource(R.mipmap.touxiang);
            viewHolder.tv_not_guanzhu.setText("邀请");
            viewHolder.tv_not_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests SEND_SMS against the foreground activity from ActivityUtil. The
                    // first consumer gets true only when the permission is granted; a denial and
                    // an error in the permission stream both show the same hint toast.
                    new RxPermissions(ActivityUtil.getInstance().getActivity())
                            .request(Manifest.permission.SEND_SMS)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // aBoolean=true 用户同意授权
                                    if (aBoolean) {
                                        // The application instance is not an Activity, so sendSMS
                                        // adds the new-task flag before starting the composer.
                                        sendSMS(ApplicationController.getInstance(), myFollowBean.getPhone(), "小伙伴，我正在友聚app 上，等你来，http://www.invite.example");
                                    } else {
                                        ToastUtil.showShortToast("暂无权限发短信权限，请去设置里面开启");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtil.showShortToast("暂无权限发短信权限，请去设置里面开启");
                                }
                            });
                }
            });
            //不是用户
            viewHolder.tvhao.setText("手机号" + myFollowBean.getPhone());
        }
    }

    /**
     * 调起系统发短信功能
     */
    public void sendSMS(Context context, String phoneNumber, String message) {
        //用intent启动发短信界面
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        // ACTION_SENDTO with an "smsto:" URI opens a composer addressed to that number, and the
        // "sms_body" extra fills in the message text.
        intent.putExtra("sms_body", message);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context; an Activity caller keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Looks up the four row views once per holder, so each bind only sets text, images and
     * listeners.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_image;
        public TextView tvname;
        public TextView tvhao;
        public TextView tv_not_guanzhu;

        public ContactViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvhao = (TextView) itemView.findViewById(R.id.tvhao);
            tv_not_guanzhu = (TextView) itemView.findViewById(R.id.tv_not_guanzhu);
        }
    }

    @Override
    public long getHeaderId(int i) {
        // For example, a letter of "B" gives 66, so every item whose letter starts with "B" shares
        // one id. An empty letter string throws StringIndexOutOfBoundsException, and a null one
        // throws NullPointerException.
        return getItem(i).getLetter().charAt(0); //这里需要的是一个long型的参数用于用于对比是否是同一组数据。
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contacts_header, viewGroup, false);
        // A bare anonymous ViewHolder is enough because the header is a single view with nothing
        // else to cache.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * The header layout's root must be a TextView because itemView is cast directly; it shows the
     * same character that getHeaderId groups by.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((TextView) viewHolder.itemView).setText(String.valueOf(getItem(i).getLetter().charAt(0)));
    }


    /**
     * 添加好友
     */
    public void addFirends(final String friendUserId) {
        // Reads the saved login; its user id and token authenticate the POST.
        UserInfo userInfo = SharePreUtil.getLogin();
        String url = Api.BASE_URL + "/sounds/im/addFriend";
        // Sends an empty remark. The callback then runs either onError with the transport error
        // message or onResponse with the server's reply.
        OkHttpUtils.post().url(url)
                .addParams("frienduserid", friendUserId)
                .addParams("friendremark", "")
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
                        BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        // On success it shows a fixed "request sent" toast; otherwise it shows the
                        // server's returnMsg.
                        if (bodyBean.isOk()) {
                            ToastUtil.showShortToast("申请已经发送成功");
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

}
