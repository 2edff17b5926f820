/*
 * Binds the me_header_user layout, a header with an avatar, icons, counters and text fields, to
 * eighteen typed views plus the root. inflate creates the tree and hands it to bind. bind resolves
 * each id in declaration order, checks it for null and passes all of them to the private
 * constructor. Each field's Java type must match the view type the layout declares for that id. A
 * missing id raises NullPointerException and a wrong type raises ClassCastException.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold references to views inside one inflated tree, so they belong to whatever owns
 * that tree and should not outlive it.
 */
public final class MeHeaderUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout frcontent;
    @NonNull
    public final ImageView ivSaoyisoa;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llGuanzhu;
    @NonNull
    public final RelativeLayout llInfo;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llMySc;
    @NonNull
    public final LinearLayout llMyfen;
    /**
     * The avatar view is a CircleImageView, so the layout must declare that exact class, or a
     * subclass, for the me_header id.
     */
    @NonNull
    public final CircleImageView meHeader;
    @NonNull
    public final TextView tvBumeng;
    @NonNull
    public final TextView tvDaoHao;
    @NonNull
    public final TextView tvFensi;
    @NonNull
    public final TextView tvGz;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvQianming;
    @NonNull
    public final TextView tvSc;
    @NonNull
    public final TextView tvUserName;

    /**
     * Private so that every instance comes from bind, after each view has been checked for null.
     */
    private MeHeaderUserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frcontent,
                                @NonNull ImageView ivSaoyisoa, @NonNull ImageView ivSex,
                                @NonNull ImageView ivShare, @NonNull LinearLayout llGuanzhu,
                                @NonNull RelativeLayout llInfo, @NonNull LinearLayout llLike,
                                @NonNull LinearLayout llMySc, @NonNull LinearLayout llMyfen,
                                @NonNull CircleImageView meHeader, @NonNull TextView tvBumeng,
                                @NonNull TextView tvDaoHao, @NonNull TextView tvFensi,
                                @NonNull TextView tvGz, @NonNull TextView tvLike,
                                @NonNull TextView tvQianming, @NonNull TextView tvSc,
                                @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.frcontent = frcontent;
        this.ivSaoyisoa = ivSaoyisoa;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.llGuanzhu = llGuanzhu;
        this.llInfo = llInfo;
        this.llLike = llLike;
        this.llMySc = llMySc;
        this.llMyfen = llMyfen;
        this.meHeader = meHeader;
        this.tvBumeng = tvBumeng;
        this.tvDaoHao = tvDaoHao;
        this.tvFensi = tvFensi;
        this.tvGz = tvGz;
        this.tvLike = tvLike;
        this.tvQianming = tvQianming;
        this.tvSc = tvSc;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeHeaderUserBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. That way inflater.inflate
        // returns the layout root itself, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.me_header_user, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeHeaderUserBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each block assigns id before its lookup, so a break leaves id set to the failing view.
        // For example, if every view up to me_header exists but tv_bumeng does not, the exception
        // names tv_bumeng and the eight remaining TextViews are not looked up.
        missingId:
        {
            id = R.id.frcontent;
            FrameLayout frcontent = rootView.findViewById(id);
            if (frcontent == null) {
                break missingId;
            }

            id = R.id.iv_saoyisoa;
            ImageView ivSaoyisoa = rootView.findViewById(id);
            if (ivSaoyisoa == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_guanzhu;
            LinearLayout llGuanzhu = rootView.findViewById(id);
            if (llGuanzhu == null) {
                break missingId;
            }

            id = R.id.ll_info;
            // The generic findViewById result is cast to RelativeLayout on assignment. If the
            // layout gives ll_info a different view type, this line throws ClassCastException
            // rather than taking the missing-view branch.
            RelativeLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = rootView.findViewById(id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_my_sc;
            LinearLayout llMySc = rootView.findViewById(id);
            if (llMySc == null) {
                break missingId;
            }

            id = R.id.ll_myfen;
            LinearLayout llMyfen = rootView.findViewById(id);
            if (llMyfen == null) {
                break missingId;
            }

            id = R.id.me_header;
            // Same type rule as for ll_info: a view with this id that is not a CircleImageView
            // fails here with ClassCastException.
            CircleImageView meHeader = rootView.findViewById(id);
            if (meHeader == null) {
                break missingId;
            }

            id = R.id.tv_bumeng;
            TextView tvBumeng = rootView.findViewById(id);
            if (tvBumeng == null) {
                break missingId;
            }

            id = R.id.tv_dao_hao;
            TextView tvDaoHao = rootView.findViewById(id);
            if (tvDaoHao == null) {
                break missingId;
            }

            id = R.id.tv_fensi;
            TextView tvFensi = rootView.findViewById(id);
            if (tvFensi == null) {
                break missingId;
            }

            id = R.id.tv_gz;
            TextView tvGz = rootView.findViewById(id);
            if (tvGz == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_qianming;
            TextView tvQianming = rootView.findViewById(id);
            if (tvQianming == null) {
                break missingId;
            }

            id = R.id.tv_sc;
            TextView tvSc = rootView.findViewById(id);
            if (tvSc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so getRoot() depends on the layout's top element
            // being a LinearLayout. Arguments follow the constructor's parameter order exactly.
            return new MeHeaderUserBinding((LinearLayout) rootView, frcontent, ivSaoyisoa,
                    ivSex, ivShare, llGuanzhu, llInfo, llLike, llMySc,
                    llMyfen, meHeader, tvBumeng, tvDaoHao, tvFensi, tvGz,
                    tvLike, tvQianming, tvSc, tvUserName);
        }
        // getResourceName gives the full package:type/entry name, such as one ending in
        // id/tv_bumeng, so the message shows which layout id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
