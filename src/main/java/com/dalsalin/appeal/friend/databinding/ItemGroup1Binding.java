/*
 * Declares the abstract data-binding holder for the item_group1 layout, with a circular image, a
 * name label and a second name label, and one bindable MoreInfoMessage.ReturnDataBean variable
 * named bean. The static inflate and bind factories give the layout id to the data-binding
 * runtime, which creates the concrete subclass; that subclass implements setBean and writes the
 * bean's data into the views. Callers get a binding first, then set the bean.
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
import com.dalsalin.basic.bean.MoreInfoMessage;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroup1Binding extends ViewDataBinding {

    /**
     * Null until setBean runs; the subclass writes it and getBean returns it as stored.
     */
    @Bindable
    protected MoreInfoMessage.ReturnDataBean mBean;

    public final CircleImageView image;

    public final TextView tvName;

    public final TextView tvNameCount;

    /**
     * The concrete subclass supplies views it has already found in the inflated layout, passing
     * zero observed fields.
     */
    protected ItemGroup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircleImageView image, TextView tvName, TextView tvNameCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvName = tvName;
        this.tvNameCount = tvNameCount;
    }

    public abstract void setBean(@Nullable MoreInfoMessage.ReturnDataBean bean);

    @Nullable
    public MoreInfoMessage.ReturnDataBean getBean() {
        return mBean;
    }

    public static ItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Uses the default binding component; the deprecated four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroup1Binding>inflateInternal(inflater, R.layout.item_group1, root, attachToRoot, component);
    }

    public static ItemGroup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach false return a detached view, which the caller must add to a
        // container.
        return ViewDataBinding.<ItemGroup1Binding>inflateInternal(inflater, R.layout.item_group1, null, false, component);
    }

    public static ItemGroup1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroup1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_group1; the cast assumes the runtime maps that
        // layout to this type.
        return (ItemGroup1Binding)bind(component, view, R.layout.item_group1);
    }
}
