/*
 * Gives code that uses the fragment_select_department layout direct references to its views: the
 * filterBtnConfirm and filterBtnReset text views and the viewpaer ViewPager. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent(). A
 * subclass fills the fields through the protected constructor.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentSelectDepartmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterBtnConfirm;
    @NonNull
    public final TextView filterBtnReset;
    @NonNull
    public final ViewPager viewpaer;

    protected FragmentSelectDepartmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView filterBtnConfirm, TextView filterBtnReset,
            ViewPager viewpaer) {
        // The base class must be set up with the root view before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterBtnConfirm = filterBtnConfirm;
        this.filterBtnReset = filterBtnReset;
        this.viewpaer = viewpaer;
    }

    @NonNull
    public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload so that the default component is chosen in this one
        // place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_select_department and returns the binding that belongs
        // to its root.
        return ViewDataBinding.<FragmentSelectDepartmentBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_select_department, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This is for callers that do not have a parent at hand. The result is neither attached
        // nor given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attachToRoot make the caller responsible for adding the view to a
        // container.
        return ViewDataBinding.<FragmentSelectDepartmentBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_select_department, null, false, component);
    }

    public static FragmentSelectDepartmentBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, instead of inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectDepartmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for the root of a fragment_select_department layout.
        return (FragmentSelectDepartmentBinding)bind(component, view, com.dalsalin.sound.R.layout.fragment_select_department);
    }
}
