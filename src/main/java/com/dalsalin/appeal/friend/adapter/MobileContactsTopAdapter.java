/*
 * Lists phone contacts under sticky letter headers. Each row shows a name, a number, an avatar and
 * an action button whose text and target depend on whether the contact has an account and is
 * already a friend. A contact with no userid gets an invite button that asks for SEND_SMS and then
 * opens the SMS app with a prefilled message. A registered contact gets either a view-profile
 * button or an add-friend button. getHeaderId gives the same id to rows that share a first letter,
 * and the Activity passed in is used for permission prompts, dialogs and starting other screens.
 */
package com.dalsalin.appeal.friend.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.MobileFriendBean;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.PermissionUtils;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.IndexAdapter;
import com.jiang.android.lib.adapter.BaseAdapter;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import java.util.List;

public class MobileContactsTopAdapter extends BaseAdapter<MobileFriendBean.ReturnDataBean.UserlistBean, MobileContactsTopAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, IndexAdapter {

    /**
     * Used for permission requests, the denial dialog and starting the SMS and settings screens.
     */
    private Activity activity;

    public MobileContactsTopAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Appends to the current items without clearing, unlike setRLists.
     */
    public void setmLists(List<MobileFriendBean.ReturnDataBean.UserlistBean> mLists) {
        addAll(mLists);
    }
    /**
     * Clears first, so the list ends up holding exactly mLists.
     */
    public void setRLists(List<MobileFriendBean.ReturnDataBean.UserlistBean> mLists) {
        clear();
        addAll(mLists);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_contacts, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public View ll_item;
        public ImageView iv_image;
        public TextView tvname;
        public TextView tvhao;
        public TextView tv_not_guanzhu;

        public ContactViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvhao = (TextView) itemView.findViewById(R.id.tvhao);
            tv_not_guanzhu = (TextView) itemView.findViewById(R.id.tv_not_guanzhu);
        }
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        holder.tvname.setText(getItem(position).getName());
        MobileFriendBean.ReturnDataBean.UserlistBean myFollowBean = getItem(position);
        String userid = myFollowBean.getUserid();
        // A null or empty userid means the contact has no account, so the button becomes an invite
        // ("邀请").
        if (TextUtils.isEmpty(userid)) {
            holder.tv_not_guanzhu.setText("邀请");
            holder.tv_not_guanzhu.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
            // Unregistered contacts always get the default avatar; nothing is loaded from the
            // network.
            Glide.with(ApplicationController.getInstance()).load(R.mipmap.icon_touxiang)
                    .placeholder(R.mipmap.icon_touxiang).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_image);
            // Tapping invite requests SEND_SMS. The rationale callback asks again at once, and the
            // result leads either to sendSMS or to the explanation dialog.
            holder.tv_not_guanzhu.setOnClickListener(v ->
                    PermissionUtils.
                            permission(activity, Manifest.permission.SEND_SMS)
                            .rationale(shouldRequest -> shouldRequest.again(true))
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    // The message text is followed by the download link from
                                    // Utils.urlDownloadApp.
                                    sendSMS(myFollowBean.getPhone(), "汇集大家智慧，解决公众难题！欢迎下载道来APP，" + Utils.urlDownloadApp);
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    // The dialog cannot be dismissed by tapping outside it. Its
                                    // positive button opens this app's system details page so the
                                    // user can grant the permission there, and the negative button
                                    // only closes the dialog.
                                    new AlertDialog.Builder(activity)
                                            .setCancelable(false)
                                            .setTitle("提示")
                                            .setMessage("发送短信权限被拒绝，请开启权限进行使用该功能")
                                            .setPositiveButton("去设置", (dialogInterface, i) -> {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                                intent.setData(uri);
                                                activity.startActivity(intent);
                                            })
                                            .setNegativeButton("取消", (dialogInterface, i) -> {

                                            }).show();
                                }
                            }).request());
            holder.tvhao.setText("手机号码：" + myFollowBean.getPhone());
        } else {
            holder.tvname.setText(getItem(position).getName());
            holder.tvhao.setText("手机号码：" + myFollowBean.getPhone());
            // The avatar URL is built by Utils.getPicFullUrl from the contact's hsid.
            GlideUtils.showCirireImage(ApplicationController.getInstance(), Utils.getPicFullUrl(myFollowBean.getHsid(), "0"), holder.iv_image, 100, R.mipmap.icon_touxiang);
            // An isfriend value of exactly "Y" marks an existing friend; any other value,
            // including null, falls to the add branch.
            if ("Y".equals(myFollowBean.getIsfriend())) {
                holder.tv_not_guanzhu.setText("查看");
                holder.tv_not_guanzhu.setBackgroundResource(R.drawable.shape_bg_lr_circular_green);
                // "查看" opens the friend's profile through the same route the row tap uses.
                holder.tv_not_guanzhu.setOnClickListener(v -> {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("userid", userid);
                    bundle1.putString("url", "/userge/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
                });
            } else {
                holder.tv_not_guanzhu.setText("添加");
                holder.tv_not_guanzhu.setBackgroundResource(R.drawable.shape_bg_lr_circular_blue);
                // "添加" opens the add-verification fragment, passing the contact's id as "friendid"
                // rather than "userid".
                holder.tv_not_guanzhu.setOnClickListener(v -> {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("friendid", userid);
                    bundle1.putString("url", "/addverification/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
                });
            }
        }
        // A whole-row tap is decided by isfriend, not by userid. A null or empty isfriend starts
        // the SMS invite flow, and any non-empty value, "Y" or not, opens the profile for userid.
        holder.ll_item.setOnClickListener(v -> {
            if (TextUtils.isEmpty(myFollowBean.getIsfriend())) {
                PermissionUtils.
                        permission(activity, Manifest.permission.SEND_SMS)
                        .rationale(shouldRequest -> shouldRequest.again(true))
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                sendSMS(myFollowBean.getPhone(), "汇集大家智慧，解决公众难题！欢迎下载道来APP，" + Utils.urlDownloadApp);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                new AlertDialog.Builder(activity)
                                        .setCancelable(false)
                                        .setTitle("提示")
                                        .setMessage("发送短信权限被拒绝，请开启权限进行使用该功能")
                                        .setPositiveButton("去设置", (dialogInterface, i) -> {
                                            Intent intent = new Intent();
                                            // Unlike the settings intent in the button's dialog,
                                            // this one adds FLAG_ACTIVITY_NEW_TASK.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                            intent.setData(uri);
                                            activity.startActivity(intent);
                                        })
                                        .setNegativeButton("取消", (dialogInterface, i) -> {

                                        }).show();
                            }
                        }).request();
            } else {
                Bundle bundle1 = new Bundle();
                bundle1.putString("userid", userid);
                bundle1.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
            }
        });
    }

    /**
     * ACTION_SENDTO with an "smsto:" URI opens a messaging app addressed to phoneNumber with the
     * text prefilled in "sms_body". Nothing is sent until the user confirms there.
     */
    public void sendSMS(String phoneNumber, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }


    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first letter: a letter starting with "A" gives 65,
        // and rows with equal ids share one header. getLetter must be non-empty, or charAt(0)
        // throws.
        return getItem(position).getLetter().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_header, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView)
                .setText(String.valueOf(getItem(position).getLetter().charAt(0)));
    }


}
