/*
 * Header block that shows the signed-in user's name, id, region, signature, counts and avatar, and
 * sends taps to related screens. Every constructor inflates the layout and binds listeners through
 * initView. setData fills the fields later from a UserInfo, so it must come after construction and
 * can be called again to refresh them. Most taps navigate through ARouter; the share icon opens an
 * XPopup dialog, and the scan icon first asks for camera permission.
 */
package com.dalsalin.user.view.header;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.MeShareViewDialog;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.user.R;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

public class MeheaderUserView extends LinearLayout {
    /**
     * Only the Activity constructor sets this field, and the scan button's permission request
     * needs it, so build the view with that constructor when scanning is used.
     */
    private Activity activity;

    public MeheaderUserView(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    public MeheaderUserView(Context context) {
        super(context);
        initView();
    }

    public MeheaderUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MeheaderUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * These views are looked up once in initView and reused by the click listeners and by setData.
     */
    private RelativeLayout llInfo;
    private TextView tvUserName;
    private TextView tvDaoHao;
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
    private CircleImageView meHeader;

    public void initView() {
        // Every id looked up below must exist in this layout, because the listeners and setData
        // use the views without null checks.
        LayoutInflater.from(getContext()).inflate(R.layout.me_header_user, this, true);

        llInfo = findViewById(R.id.ll_info);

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

        llLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Likes and profile info open their own activity routes directly, while fans,
                // follows and collections go through /native/activity with a url extra.
                ARouter.getInstance().build("/mylike/activity").navigation();
            }
        });
        llInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/userinf/activity").navigation();
            }
        });
        ivShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created with this view's context, and XPopup shows it as a custom
                // popup.
                MeShareViewDialog shareViewDialog = new MeShareViewDialog(getContext());
                new XPopup.Builder(getContext()).asCustom(shareViewDialog).show();
            }
        });
        ivSaoyisoa.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // For this single permission the request emits one Boolean, which is true only
                // when camera access is granted.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Bundle bundle = new Bundle();
                            ARouter.getInstance().build("/native/activity").withString("url", "/scan/fragment").navigation();
                        } else {
                            // If access is denied, the user is asked to grant it in settings and
                            // is taken to the system's application-management list.
                            ToastUtil.showShortToast("暂无权限，请去设置里面设置一下。");
                            getContext().startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from the permission request are shown by their message alone.
                        ToastUtil.showShortToast(e.getMessage());
                    }
                });


            }
        });

        llMyfen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/native/activity").withString("url", "/myfans/fragment").navigation();
            }
        });

        llGuanzhu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/native/activity").withString("url", "/myfollow/fragment").navigation();
            }
        });

        llMySc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/native/activity").withString("url", "/mycollection/fragment").navigation();
            }
        });
    }

    /**
     * userInfo must be non-null, because every field is read without checks; after the text fields
     * are set, Glide loads the avatar tied to this view and shows the touxiang placeholder while
     * it loads.
     */
    public void setData(UserInfo userInfo) {
        tvUserName.setText(userInfo.getNickname());
        // Each label is a fixed prefix joined to the raw value, so a null field is shown as the
        // text "null".
        tvDaoHao.setText("星桥号：" + userInfo.getUserid());
        tvBumeng.setText("地区:" + userInfo.getAddress());
        tvQianming.setText("个性签名:" + userInfo.getSign());
        // Joining with "" turns each count into a string, so a numeric value is shown as text
        // rather than treated by setText as a string resource id.
        tvLike.setText("" + userInfo.getUpcount());
        tvFensi.setText("" + userInfo.getYfollow());
        tvGz.setText("" + userInfo.getFollowers());
        tvSc.setText("" + userInfo.getStores());
        ((RequestBuilder) Glide.with(this).load(userInfo.getHsurl()).placeholder(R.mipmap.touxiang)).into(meHeader);
    }
}
