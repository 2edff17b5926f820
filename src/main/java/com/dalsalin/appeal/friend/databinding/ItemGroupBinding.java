/*
 * Declares the abstract data-binding holder for the item_group layout, with a circular image, a
 * name label and a second label, and one bindable CreateGroupBean variable whose name is
 * CreateGroupBean. The static inflate and bind factories give the layout id to the data-binding
 * runtime, which creates the concrete subclass; that subclass implements setCreateGroupBean and
 * fills the image and name from the bean. Callers get a binding first, then set the variable.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.CreateGroupBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroupBinding extends ViewDataBinding {

    /**
     * Null until setCreateGroupBean runs; the subclass writes it and the getter returns it as
     * stored.
     */
    @Bindable
    protected CreateGroupBean mCreateGroupBean;

    public final CircleImageView image;

    public final TextView tvName;

    public final TextView tvNameCount;

    /**
     * The concrete subclass supplies the views it has found in the layout, passing zero observed
     * fields.
     */
    protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CircleImageView image, TextView tvName, TextView tvNameCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvName = tvName;
        this.tvNameCount = tvNameCount;
    }

    public abstract void setCreateGroupBean(@Nullable CreateGroupBean createGroupBean);

    @Nullable
    public CreateGroupBean getCreateGroupBean() {
        return mCreateGroupBean;
    }

    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
    }

    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach false give a detached view, which the caller must add to a
        // container.
        return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
    }

    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_group; the cast assumes the runtime maps that
        // layout to this type.
        return (ItemGroupBinding)bind(component, view, R.layout.item_group);
    }
}
