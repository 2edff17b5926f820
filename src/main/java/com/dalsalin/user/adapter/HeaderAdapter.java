/*
 * Renders the profile header as a RecyclerView section whose rows are HeaderItemView layouts built
 * in code, one per UserInfo in the list. NewMeFragment supplies a one-element list through setList
 * and then notifies, so the section shows a single header. Each view wires its taps once, at
 * construction, to ARouter routes, a share popup and a camera-permission-guarded scanner; setData
 * fills text, the sex icon, counters and the avatar on every bind. The activity from setActivity
 * is used only by the camera permission check.
 */
package com.dalsalin.user.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.MeShareViewDialog;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.user.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
    /**
     * Starts empty, so the section has no rows until setList is called.
     */
    private ArrayList<UserInfo> list = new ArrayList<>();
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public HeaderAdapter() {
    }

    /**
     * Swaps the reference without notifying; callers must call notifyDataSetChanged themselves, as
     * NewMeFragment does.
     */
    public void setList(ArrayList<UserInfo> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderItemView view = new HeaderItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the full width and is as
        // tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserInfo userInfo = list.get(position);
        ((HeaderItemView) holder.itemView).setData(userInfo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner, not static, so the click handlers read the adapter's list and activity fields at the
     * moment of the tap.
     */
    class HeaderItemView extends LinearLayout {
        private CircleImageView meHeader;
        private RelativeLayout llInfo;
        private TextView tvUserName;
        private TextView tvDaoHao;
        private ImageView iv_sex;
        private TextView tvBumeng;
        private ImageView ivShare;
        private ImageView ivSaoyisoa;
        private TextView tvQianming;
        private LinearLayout llLike;
        private TextView tvLike;
        private LinearLayout llMyfen;
        private TextView tvFensi;
        private LinearLayout llGuanzhu;
        private TextView tvGz;
        private LinearLayout llMySc;
        private TextView tvSc;

        public HeaderItemView(Context context) {
            super(context);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public HeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        /**
         * Inflates me_header_user into this LinearLayout with attachToRoot true and wires
         * listeners once; they still work after rebinds because they read adapter state when
         * tapped.
         */
        public void initView() {
            LayoutInflater.from(getContext()).inflate(R.layout.me_header_user, this, true);
            llInfo = findViewById(R.id.ll_info);
            iv_sex = findViewById(R.id.iv_sex);
            tvUserName = findViewById(R.id.tv_user_name);
            tvDaoHao = findViewById(R.id.tv_dao_hao);
            tvBumeng = findViewById(R.id.tv_bumeng);
            ivShare = findViewById(R.id.iv_share);
            ivSaoyisoa = findViewById(R.id.iv_saoyisoa);
            tvQianming = findViewById(R.id.tv_qianming);
            llLike = findViewById(R.id.ll_like);
            tvLike = findViewById(R.id.tv_like);
            llMyfen = findViewById(R.id.ll_myfen);
            tvFensi = findViewById(R.id.tv_fensi);
            llGuanzhu = findViewById(R.id.ll_guanzhu);
            tvGz = findViewById(R.id.tv_gz);
            llMySc = findViewById(R.id.ll_my_sc);
            tvSc = findViewById(R.id.tv_sc);
            meHeader = findViewById(R.id.me_header);
            llLike.setOnClickListener((view) -> ARouter.getInstance().build("/mylike/activity").navigation());

            // Passes the first user's hsurl as the header extra, or an empty string if no user is
            // loaded yet.
            llInfo.setOnClickListener((view) -> {
                String url = "";
                if (!list.isEmpty()) {
                    url = list.get(0).getHsurl();
                }
                ARouter.getInstance().build("/userinf/activity").withString("header", url).navigation();
            });
            ivShare.setOnClickListener(view -> {
                MeShareViewDialog meShareViewDialog = new MeShareViewDialog(getContext());
                new XPopup.Builder(getContext())
                        .asCustom(meShareViewDialog)
                        .show();
            });
            ivSaoyisoa.setOnClickListener((view) -> {
                // With CAMERA already granted the scanner opens directly; otherwise permission is
                // requested, and a denial toasts a hint and opens the system app-management
                // settings.
                if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                    XXPermissions.with(activity)
                            .permission(Manifest.permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    ARouter.getInstance().build("/native/activity").withString("url", "/scan/fragment").navigation();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    ToastUtil.showShortToast("暂无权限，请去设置里面开启照相一下。");
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                    getContext().startActivity(intent);
                                }
                            });
                } else {
                    ARouter.getInstance().build("/native/activity").withString("url", "/scan/fragment").navigation();
                }
            });
            llMyfen.setOnClickListener((view -> {
                ARouter.getInstance().build("/native/activity").withString("url", "/myfans/fragment").navigation();
            }));
            llGuanzhu.setOnClickListener((view -> {
                ARouter.getInstance().build("/native/activity").withString("url", "/myfollow/fragment").navigation();
            }));
            llMySc.setOnClickListener((view -> {
                ARouter.getInstance().build("/native/activity").withString("url", "/mycollection/fragment").navigation();

            }));

        }

        /**
         * Fills every field on each bind; the click listeners come from initView, except the
         * avatar's, which is set again here on each bind.
         */
        public void setData(UserInfo userInfo) {
            tvUserName.setText(userInfo.getNickname());
            tvDaoHao.setText("道来号：" + userInfo.getUserid());
            String address = userInfo.getAddress();
            if (TextUtils.isEmpty(address)) {
                tvBumeng.setText("暂无填写地区");
            } else {
                // Addresses are dash-separated; when the first two parts match, the first is
                // dropped, so "A-A-B" becomes "A-B", while "A-B-C" stays unchanged. A one-part
                // address skips the check.
                String[] split = address.split("-");
                StringBuffer sb = new StringBuffer();
                if (split.length > 1) {
                    if (split[0].equals(split[1])) {
                        for (int i = 1; i < split.length; i++) {
                            if (i != 1)
                                sb.append("-");
                            sb.append(split[i]);
                        }
                        address = sb.toString();
                    }
                }
                tvBumeng.setText("地区:" + address);
            }
            if (!TextUtils.isEmpty(userInfo.getSign())) {
                tvQianming.setText("个性签名:" + userInfo.getSign());
            } else tvQianming.setText("暂无填写签名");
            // The female icon is used for Utils.SEX_FEMALE or the literal 女; any other value gets
            // the male icon.
            if (Utils.SEX_FEMALE.equals(userInfo.getSex())) {
                iv_sex.setImageResource(R.mipmap.ic_sex_female);
            } else if ("女".equals(userInfo.getSex())) {
                iv_sex.setImageResource(R.mipmap.ic_sex_female);
            } else iv_sex.setImageResource(R.mipmap.ic_sex_male);
            // Appending an empty string turns each count into text, so setText shows the number
            // itself rather than treating it as a string resource id.
            tvLike.setText(userInfo.getUpcount() + "");
            tvFensi.setText(userInfo.getFollowers() + "");
            tvGz.setText(userInfo.getYfollow() + "");
            tvSc.setText(userInfo.getStores() + "");
            // Glide is bound to the application context, so the load does not follow this view's
            // lifecycle; disk caching keeps both the original and the resized image, and the
            // default avatar shows while loading.
            Glide.with(BaseApp.getApp()).load(userInfo.getHsurl()).placeholder(R.mipmap.icon_touxiang).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(meHeader);
            // Tapping the avatar opens the user info route inside the native host activity, while
            // the info row opens /userinf/activity directly with the header extra.
            meHeader.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/userinf/activity");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
        }

    }


    /**
     * Plain holder; all binding goes through the HeaderItemView it wraps.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
