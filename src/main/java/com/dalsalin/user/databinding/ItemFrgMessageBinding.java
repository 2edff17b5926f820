/*
 * Declares the typed handle for the item_frg_message layout, exposing a delete TextView, a
 * SwipeItemLayout and a MessageBean variable. setBean is left to a concrete subclass, and getBean
 * returns the value held in mBean. The inflate and bind overloads all resolve to the library's
 * inflateInternal or bind lookup with this layout id. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.MessageBean;
import com.dalsalin.user.R;
import com.jiang.android.lib.widget.SwipeItemLayout;

public abstract class ItemFrgMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemContactDelete;
    @NonNull
    public final SwipeItemLayout swipeitemlayout;
    @Bindable
    protected MessageBean mBean;
    /**
     * Stores the two views found by the subclass; no other children of the row are held here.
     */
    protected ItemFrgMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemContactDelete, SwipeItemLayout swipeitemlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContactDelete = itemContactDelete;
        this.swipeitemlayout = swipeitemlayout;
    }

    public abstract void setBean(@Nullable MessageBean Bean);

    @Nullable
    public MessageBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemFrgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFrgMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frg_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFrgMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller adds getRoot() to a container.
        return (ItemFrgMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frg_message, null, false, component);
    }

    public static ItemFrgMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFrgMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFrgMessageBinding) bind(component, view, R.layout.item_frg_message);
    }
}
