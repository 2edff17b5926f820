/*
 * Abstract binding for fragment_black_list. It exposes the back image, the title, an emptyView
 * LinearLayout, a RecyclerView wrapped by a SmartRefreshLayout, and txtNochat, which is an
 * ImageView despite its prefix. Callers pick either an inflate overload to create the tree from
 * R.layout.fragment_black_list or bind to wrap a tree that already exists. The one-argument and
 * three-argument forms forward to the deprecated forms with DataBindingUtil's default component. A
 * subclass passes the located views to the protected constructor, which stores them in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBlackListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView txtNochat;

    protected FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLeft, TextView appTitle, LinearLayout emptyView, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, ImageView txtNochat) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // txtNochat holds an ImageView, so code using it must treat it as an image, not text.
        this.txtNochat = txtNochat;
    }

    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (which may be null) is used only for the layout params of
        // the new tree.
        return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
    }
    public static FragmentBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given must be the root of a fragment_black_list tree for the cast to hold.
        return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
    }
}
