/*
 * Exposes the views of the fragment_home_list layout as final fields, so fragment code reaches
 * them without findViewById. The fields hold the llSearch row and its tvSearchTeg text, a
 * SmartRefreshLayout, a RecyclerView, and the emptyView and emptyViewLogin layouts with the
 * igError image and the tvError and tvErrorLogin texts. Callers get an instance from an inflate
 * overload, which creates the layout, or from bind, which attaches to a view already built from
 * it. The subclass passes every view to the protected constructor in one call.
 */
package com.dalsalin.sound.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeListBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so a reference read from the
     * binding stays valid for the binding's whole life.
     */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout emptyViewLogin;
    @NonNull
    public final ImageView igError;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvErrorLogin;
    @NonNull
    public final TextView tvSearchTeg;

    protected FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout emptyView, LinearLayout emptyViewLogin, ImageView igError,
            LinearLayout llSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView tvError, TextView tvErrorLogin, TextView tvSearchTeg) {
        // The count is forwarded unchanged; FragmentHomeListBindingImpl passes 0, so no observable
        // fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.emptyViewLogin = emptyViewLogin;
        this.igError = igError;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvError = tvError;
        this.tvErrorLogin = tvErrorLogin;
        this.tvSearchTeg = tvSearchTeg;
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This overload and the one-argument inflate both resolve the binding component through
        // DataBindingUtil.getDefaultComponent(). Changing which component is used therefore needs
        // a change only in that call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fragment_home_list decides which concrete binding inflateInternal builds
        // for the inflated root.
        return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_home_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root to a container itself.
        return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_home_list, null, false, component);
    }

    public static FragmentHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_home_list layout for the binding lookup to yield
        // this type and the cast to succeed.
        return (FragmentHomeListBinding)bind(component, view, com.dalsalin.sound.R.layout.fragment_home_list);
    }
}
