/*
 * Gives fragment code ready references to the views of the fragment_my_sound layout: appLeft,
 * appTitle, the emptyView and llSearch layouts, and an XRecyclerView. Instances come from inflate,
 * which builds the layout, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentMySoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final XRecyclerView xrecyclerview;

    protected FragmentMySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appLeft, TextView appTitle, LinearLayout emptyView, LinearLayout llSearch,
            XRecyclerView xrecyclerview) {
        // The base class receives the root view and the number of observable fields to watch
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.emptyView = emptyView;
        this.llSearch = llSearch;
        this.xrecyclerview = xrecyclerview;
    }

    @NonNull
    public static FragmentMySoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegating with the default component means only one overload per pair actually calls
        // into ViewDataBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMySoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_my_sound under root and returns the matching binding.
        // If attachToRoot is true, the new view is also added to root.
        return ViewDataBinding.<FragmentMySoundBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_my_sound, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMySoundBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the short form for callers that have no parent yet. It goes through the
        // component overload below, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMySoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout parameters are not resolved until the view is
        // added to a container.
        return ViewDataBinding.<FragmentMySoundBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_my_sound, null, false, component);
    }

    public static FragmentMySoundBinding bind(@NonNull View view) {
        // Use this when the layout was inflated elsewhere, for example by the fragment framework,
        // and only the binding object is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMySoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_my_sound, since the layout id
        // chooses the binding class.
        return (FragmentMySoundBinding)bind(component, view, com.dalsalin.sound.R.layout.fragment_my_sound);
    }
}
