/*
 * Abstract binding for fragment_collection that exposes a search EditText, an llFenlei
 * LinearLayout, six TextViews (tvImage, tvLocal, tvTxt, tvVideo, tvVoice, tvWenzhang), an
 * emptyView and an XRecyclerView, along with the back image and title. A subclass locates these
 * views and passes them to the protected constructor in the exact order of its parameters. The
 * inflate overloads create the tree from R.layout.fragment_collection, and the bind overloads wrap
 * an existing one. Any overload without a component argument uses DataBindingUtil's default
 * component.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llFenlei;
    @NonNull
    public final TextView tvImage;
    @NonNull
    public final TextView tvLocal;
    @NonNull
    public final TextView tvTxt;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final TextView tvVoice;
    @NonNull
    public final TextView tvWenzhang;
    @NonNull
    public final XRecyclerView xrecyclerView;

    /**
     * Seven parameters share the TextView type, so passing two of them in swapped order would
     * compile but leave the fields pointing at the wrong views.
     */
    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLeft, TextView appTitle, LinearLayout emptyView, EditText etSearch,
        LinearLayout llFenlei, TextView tvImage, TextView tvLocal, TextView tvTxt, TextView tvVideo,
        TextView tvVoice, TextView tvWenzhang, XRecyclerView xrecyclerView) {
        // _localFieldCount is the number of observable fields that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.llFenlei = llFenlei;
        this.tvImage = tvImage;
        this.tvLocal = tvLocal;
        this.tvTxt = tvTxt;
        this.tvVideo = tvVideo;
        this.tvVoice = tvVoice;
        this.tvWenzhang = tvWenzhang;
        this.xrecyclerView = xrecyclerView;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false; when attachToRoot is true the tree is added
        // under root.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the result stays detached and has no parent layout params.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
    }
    public static FragmentCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_collection tree for this cast to succeed.
        return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
    }
}
