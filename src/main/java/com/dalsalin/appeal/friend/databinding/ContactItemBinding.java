/*
 * Describes the contact item layout's five views, each exposed as a final field: a checkbox, a
 * round avatar image, a catalog text, a row layout and a nickname text. The constructor only
 * stores the views it is given, and the implementation class chooses which mapped view feeds each
 * parameter. Static inflate overloads build the view tree from contact_item, and bind wraps an
 * existing tree. The non-deprecated overloads add the default component and forward.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView contactitemAvatarIv;

    @NonNull
    public final android.widget.TextView contactitemCatalog;

    @NonNull
    public final android.widget.LinearLayout contactitemLayout;

    @NonNull
    public final android.widget.TextView contactitemNick;

    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , de.hdodenhof.circleimageview.CircleImageView contactitemAvatarIv
        , android.widget.TextView contactitemCatalog
        , android.widget.LinearLayout contactitemLayout
        , android.widget.TextView contactitemNick
    ) {
        // The base class receives the root and field count before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contactitemAvatarIv = contactitemAvatarIv;
        this.contactitemCatalog = contactitemCatalog;
        this.contactitemLayout = contactitemLayout;
        this.contactitemNick = contactitemNick;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.contact_item, root, attachToRoot, component);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attaching the root is left to the caller, for example a
        // list adapter.
        return (ContactItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.contact_item, null, false, component);
    }

    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from contact_item.
        return (ContactItemBinding)bind(component, view, com.dalsalin.appeal.friend.R.layout.contact_item);
    }
}
