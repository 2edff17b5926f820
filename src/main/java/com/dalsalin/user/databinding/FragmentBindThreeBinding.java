/*
 * Abstract binding for fragment_bind_three that exposes the back image, the title, three
 * LinearLayout rows (llQq, llWeibo, llWeixin) and three name TextViews (tvQqName, tvWeiboNam,
 * tvWxName). A subclass fills these final fields once through the protected constructor, and they
 * never change afterwards. The inflate overloads build a new tree from
 * R.layout.fragment_bind_three, either under an optional parent or with none. The bind overloads
 * instead attach to an existing view. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentBindThreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final LinearLayout llQq;
    @NonNull
    public final LinearLayout llWeibo;
    @NonNull
    public final LinearLayout llWeixin;
    @NonNull
    public final TextView tvQqName;
    @NonNull
    public final TextView tvWeiboNam;
    @NonNull
    public final TextView tvWxName;

    protected FragmentBindThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLeft, TextView appTitle, LinearLayout llQq, LinearLayout llWeibo,
        LinearLayout llWeixin, TextView tvQqName, TextView tvWeiboNam, TextView tvWxName) {
        // The base class records the component and root before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.llQq = llQq;
        this.llWeibo = llWeibo;
        this.llWeixin = llWeixin;
        this.tvQqName = tvQqName;
        this.tvWeiboNam = tvWeiboNam;
        this.tvWxName = tvWxName;
    }

    @NonNull
    public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated tree to root; with false, root only
        // provides layout params.
        return ViewDataBinding.<FragmentBindThreeBinding>inflateInternal(inflater, R.layout.fragment_bind_three, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent here, so the layout's root gets no parent-derived layout params.
        return ViewDataBinding.<FragmentBindThreeBinding>inflateInternal(inflater, R.layout.fragment_bind_three, null, false, component);
    }
    public static FragmentBindThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBindThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_bind_three tree for this cast to succeed.
        return (FragmentBindThreeBinding)bind(component, view, R.layout.fragment_bind_three);
    }
}
