/*
 * Gives typed access to the two buttons and the result text view of its test layout. Static
 * inflate overloads build the view tree, with or without a parent, and bind wraps a tree that
 * already exists. The non-deprecated overloads only add the default binding component and forward
 * to the deprecated ones, which call the data-binding base class with the activity_vivo_test
 * layout id.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVivoTestBinding extends ViewDataBinding {

    /**
     * The three view fields are assigned once in the constructor, in the order the parameters are
     * given.
     */
    @NonNull
    public final android.widget.Button btChange;

    @NonNull
    public final android.widget.Button btGet;

    @NonNull
    public final android.widget.TextView tvResult;

    protected ActivityVivoTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btChange
        , android.widget.Button btGet
        , android.widget.TextView tvResult
    ) {
        // A local field count of zero is passed through to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btChange = btChange;
        this.btGet = btGet;
        this.tvResult = tvResult;
    }

    @NonNull
    public static ActivityVivoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVivoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVivoTestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.activity_vivo_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVivoTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVivoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root is not yet in any
        // hierarchy.
        return (ActivityVivoTestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.activity_vivo_test, null, false, component);
    }

    public static ActivityVivoTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVivoTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view; the cast assumes the view came
        // from activity_vivo_test.
        return (ActivityVivoTestBinding)bind(component, view, com.dalsalin.appeal.friend.R.layout.activity_vivo_test);
    }
}
