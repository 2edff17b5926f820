/*
 * Binding base for the single-select list row layout. It holds direct references to the row's
 * check box, avatar image, rounded header container and two name text views, plus the bound
 * MyFriends bean. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with the item_select_single layout, so the concrete subclass registered for that layout is
 * what comes back. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers set the row data through setBean, whose implementation schedules the rebind, and read it
 * back with getBean.
 */
package com.dao.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dao.friend.R;
import com.dao.friend.bean.MyFriends;
import com.dalsalin.basic.view.RoundRectLayout;

public abstract class ItemSelectSingleBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RoundRectLayout rlHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameCount;
    @Bindable
    protected MyFriends mBean;

    /**
     * Receives views the subclass already located in the inflated layout; the fields are final, so
     * each binding instance stays tied to one view tree.
     */
    protected ItemSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView image, RoundRectLayout rlHead, TextView tvName, TextView tvNameCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.image = image;
        this.rlHead = rlHead;
        this.tvName = tvName;
        this.tvNameCount = tvNameCount;
    }

    /**
     * Abstract so the layout-specific subclass can store the bean, mark it dirty and request a
     * rebind; null is accepted and results in a null name and a null image URL being bound.
     */
    public abstract void setBean(@Nullable MyFriends bean);

    @Nullable
    public MyFriends getBean() {
        return mBean;
    }

    @NonNull
    public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_single, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectSingleBinding>inflateInternal(inflater, R.layout.item_select_single, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_single, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectSingleBinding>inflateInternal(inflater, R.layout.item_select_single, null, false, component);
    }

    /**
     * Attaches to an already inflated view rather than inflating one; the cast in the two-argument
     * overload relies on the view having come from item_select_single.
     */
    public static ItemSelectSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.<ItemSelectSingleBinding>bind(view, component)
     */
    @Deprecated
    public static ItemSelectSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectSingleBinding)bind(component, view, R.layout.item_select_single);
    }
}
