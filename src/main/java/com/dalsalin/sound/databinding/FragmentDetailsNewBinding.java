/*
 * Gives fragment code direct references to the views of the fragment_details_new layout: three
 * ImageViews, the appTitle TextView and an XRecyclerView. An instance comes from an inflate
 * overload, which builds the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * ones that take one. The constructor is protected, so only a subclass can create the binding and
 * supply each view.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentDetailsNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final ImageView appRead;
    @NonNull
    public final ImageView appRight;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final XRecyclerView xrecyclerview;

    protected FragmentDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appLeft, ImageView appRead, ImageView appRight, TextView appTitle,
            XRecyclerView xrecyclerview) {
        // _localFieldCount tells the base class how many observable fields it must track listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appRead = appRead;
        this.appRight = appRight;
        this.appTitle = appTitle;
        this.xrecyclerview = xrecyclerview;
    }

    @NonNull
    public static FragmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, LayoutInflater uses root only to
        // resolve the new view's layout parameters and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_details_new and returns the binding for its root view;
        // the explicit type argument fixes the return type without a cast.
        return ViewDataBinding.<FragmentDetailsNewBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_details_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout parameters unresolved
        // until the caller adds the view to a container.
        return ViewDataBinding.<FragmentDetailsNewBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_details_new, null, false, component);
    }

    public static FragmentDetailsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_details_new layout, because the
        // binding class is chosen by that layout id.
        return (FragmentDetailsNewBinding)bind(component, view, com.dalsalin.sound.R.layout.fragment_details_new);
    }
}
