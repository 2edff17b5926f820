/*
 * Abstract binding for fragment_coupon, whose only named view is an XRecyclerView. A subclass
 * passes that view to the protected constructor, which stores it in a final field. The inflate
 * overloads create the tree from R.layout.fragment_coupon, either under an optional parent or with
 * none. bind wraps an existing tree, and overloads without a component use DataBindingUtil's
 * default.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView xrecyclerView;

    protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView xrecyclerView) {
        // _localFieldCount is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.xrecyclerView = xrecyclerView;
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree under root; false uses root only for layout params.
        return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the returned root carries no parent layout params.
        return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
    }
    public static FragmentCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_coupon tree for this cast to hold.
        return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
    }
}
