/*
 * Declares the binding for a verification adapter row that shows one RequestContentsBean. The bean
 * lives in mBean: subclasses implement setBean to store it and schedule a rebind, and getBean
 * reads it back. Static inflate and bind overloads create the binding from the
 * adapter_verification layout. The non-deprecated ones only add the default component.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterVerificationBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected com.dalsalin.basic.bean.RequestPeoBean.RequestContentsBean mBean;

    protected AdapterVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the argument in mBean, because getBean returns only that field.
     */
    public abstract void setBean(@Nullable com.dalsalin.basic.bean.RequestPeoBean.RequestContentsBean Bean);

    @Nullable
    public com.dalsalin.basic.bean.RequestPeoBean.RequestContentsBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterVerificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.adapter_verification, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller places the returned root, for
        // example inside an adapter's item view.
        return (AdapterVerificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.adapter_verification, null, false, component);
    }

    public static AdapterVerificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was built from adapter_verification, whose id is
        // passed here.
        return (AdapterVerificationBinding)bind(component, view, com.dalsalin.appeal.friend.R.layout.adapter_verification);
    }
}
