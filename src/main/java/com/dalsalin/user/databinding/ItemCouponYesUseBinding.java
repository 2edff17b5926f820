/*
 * Declares the typed handle for the item_coupon_yes_use layout and the static ways to obtain one.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in the library's bind lookup. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class ItemCouponYesUseBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is forwarded
     * unchanged.
     */
    protected ItemCouponYesUseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemCouponYesUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponYesUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouponYesUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_yes_use, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCouponYesUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponYesUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add getRoot() to a
        // container itself.
        return (ItemCouponYesUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_yes_use, null, false, component);
    }
    public static ItemCouponYesUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponYesUseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponYesUseBinding)bind(component, view, R.layout.item_coupon_yes_use);
    }
}
