/*
 * Declares the typed handle for the item_frg_me_sound layout, exposing fourteen views as final
 * fields and a SoundInfoBean variable. The subclass constructor supplies the views and implements
 * setBean, which stores the value in mBean for getBean to return. The static inflate and bind
 * overloads all route to the library's inflateInternal or bind lookup with this layout id. They
 * use DataBindingUtil.getDefaultComponent() when no component is passed and cast the result to
 * this type.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.user.R;

public abstract class ItemFrgMeSoundBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView ivImage4;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivThw1;
    @NonNull
    public final ImageView ivThw2;
    @NonNull
    public final ImageView ivThw3;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final TextView jiajieNew;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final RelativeLayout reContent;
    @NonNull
    public final TextView tvTimeNew;
    @NonNull
    public final TextView tvTypeNew;
    @Bindable
    protected SoundInfoBean mBean;
    /**
     * Views arrive already found and cast by the subclass, which takes them from its mapped
     * bindings array; this constructor only stores them.
     */
    protected ItemFrgMeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, ImageView ivImage4, ImageView ivOne, ImageView ivThw1,
        ImageView ivThw2, ImageView ivThw3, ImageView ivVideo, TextView jiajieNew,
        LinearLayout llItem, LinearLayout llOne, LinearLayout llTwo, RelativeLayout reContent,
        TextView tvTimeNew, TextView tvTypeNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivImage4 = ivImage4;
        this.ivOne = ivOne;
        this.ivThw1 = ivThw1;
        this.ivThw2 = ivThw2;
        this.ivThw3 = ivThw3;
        this.ivVideo = ivVideo;
        this.jiajieNew = jiajieNew;
        this.llItem = llItem;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.reContent = reContent;
        this.tvTimeNew = tvTimeNew;
        this.tvTypeNew = tvTypeNew;
    }

    /**
     * Implemented by the subclass, which also marks the bound text views for refresh.
     */
    public abstract void setBean(@Nullable SoundInfoBean Bean);

    @Nullable
    public SoundInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemFrgMeSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrgMeSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFrgMeSoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frg_me_sound, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFrgMeSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFrgMeSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches to a parent; the caller must add getRoot() to a container.
        return (ItemFrgMeSoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frg_me_sound, null, false, component);
    }

    public static ItemFrgMeSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFrgMeSoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFrgMeSoundBinding) bind(component, view, R.layout.item_frg_me_sound);
    }
}
