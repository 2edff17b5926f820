/*
 * Abstract binding for the fragment_add_way layout that holds typed references to its back image,
 * its title text and five Switch controls, so callers can reach them directly. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_add_way. The two deprecated overloads
 * take an explicit component, and the others pass DataBindingUtil's default. bind wraps a view
 * that was already inflated from that layout. The protected constructor is for a subclass, which
 * passes in the views it found in the tree.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentAddWayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final Switch switchAddCart;
    @NonNull
    public final Switch switchAddCode;
    @NonNull
    public final Switch switchAddDalsalin;
    @NonNull
    public final Switch switchAddPhone;
    @NonNull
    public final Switch switchAddQun;

    protected FragmentAddWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLeft, TextView appTitle, Switch switchAddCart, Switch switchAddCode,
        Switch switchAddDalsalin, Switch switchAddPhone, Switch switchAddQun) {
        // _localFieldCount is the number of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.switchAddCart = switchAddCart;
        this.switchAddCode = switchAddCode;
        this.switchAddDalsalin = switchAddDalsalin;
        this.switchAddPhone = switchAddPhone;
        this.switchAddQun = switchAddQun;
    }

    @NonNull
    public static FragmentAddWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which stays null unless
        // setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new tree; when attachToRoot is true the tree is also
        // added to root as a child.
        return ViewDataBinding.<FragmentAddWayBinding>inflateInternal(inflater, R.layout.fragment_add_way, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent layout params and is
        // attached nowhere.
        return ViewDataBinding.<FragmentAddWayBinding>inflateInternal(inflater, R.layout.fragment_add_way, null, false, component);
    }
    public static FragmentAddWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddWayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_add_way tree.
        return (FragmentAddWayBinding)bind(component, view, R.layout.fragment_add_way);
    }
}
