/*
 * Abstract binding for fragment_comment_back that holds the back image, the title, an emptyView
 * LinearLayout, a RecyclerView, its SmartRefreshLayout, and txtNochat, typed as ImageView. Its
 * shape matches the black-list and bm-back bindings, but it inflates
 * R.layout.fragment_comment_back. The inflate overloads create the view tree, bind attaches to a
 * view that already exists, and the overloads without a component fall back to DataBindingUtil's
 * default. A subclass supplies the located views to the protected constructor once.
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

public abstract class FragmentCommentBackBinding extends ViewDataBinding {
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

    protected FragmentCommentBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLeft, TextView appTitle, LinearLayout emptyView, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, ImageView txtNochat) {
        // The base class is set up with the component, root and field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtNochat = txtNochat;
    }

    @NonNull
    public static FragmentCommentBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree joins root; otherwise root only shapes the layout
        // params.
        return ViewDataBinding.<FragmentCommentBackBinding>inflateInternal(inflater, R.layout.fragment_comment_back, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommentBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root somewhere itself.
        return ViewDataBinding.<FragmentCommentBackBinding>inflateInternal(inflater, R.layout.fragment_comment_back, null, false, component);
    }
    public static FragmentCommentBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a fragment_comment_back tree.
        return (FragmentCommentBackBinding)bind(component, view, R.layout.fragment_comment_back);
    }
}
