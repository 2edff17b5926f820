/*
 * Abstract binding for fragment_complaint that gives typed access to the back image, the title,
 * two EditText inputs (etInput and etPhone) and the btSave Button. A subclass passes these views
 * to the protected constructor, which stores them in final fields that never change afterwards.
 * The inflate overloads build the tree from R.layout.fragment_complaint, and the bind overloads
 * wrap an inflated tree. Overloads without a component substitute DataBindingUtil's default.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentComplaintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLeft;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final Button btSave;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etPhone;

    protected FragmentComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLeft, TextView appTitle, Button btSave, EditText etInput, EditText etPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLeft = appLeft;
        this.appTitle = appTitle;
        this.btSave = btSave;
        this.etInput = etInput;
        this.etPhone = etPhone;
    }

    @NonNull
    public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params; when attachToRoot is true the tree is also added to root.
        return ViewDataBinding.<FragmentComplaintBinding>inflateInternal(inflater, R.layout.fragment_complaint, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attachment, so the root view returned is detached.
        return ViewDataBinding.<FragmentComplaintBinding>inflateInternal(inflater, R.layout.fragment_complaint, null, false, component);
    }
    public static FragmentComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of a fragment_complaint tree.
        return (FragmentComplaintBinding)bind(component, view, R.layout.fragment_complaint);
    }
}
