/*
 * Binding base for the face-number list row, exposing its image view and text view as fields so
 * callers can fill them directly. The static inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with the rv_item_face_number layout, and the bind overloads
 * attach to an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No data variables are declared, so all content must be
 * set on the views by the caller.
 */
package com.dao.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dao.friend.R;

public abstract class RvItemFaceNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rvItemFaceIv;
    @NonNull
    public final TextView rvItemFaceTv;

    /**
     * Takes the views the subclass found in the layout; _localFieldCount is passed straight on to
     * ViewDataBinding.
     */
    protected RvItemFaceNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rvItemFaceIv, TextView rvItemFaceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItemFaceIv = rvItemFaceIv;
        this.rvItemFaceTv = rvItemFaceTv;
    }

    @NonNull
    public static RvItemFaceNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_face_number, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static RvItemFaceNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvItemFaceNumberBinding>inflateInternal(inflater, R.layout.rv_item_face_number, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemFaceNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rv_item_face_number, null, false, component)
     */
    @Deprecated
    @NonNull
    public static RvItemFaceNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RvItemFaceNumberBinding>inflateInternal(inflater, R.layout.rv_item_face_number, null, false, component);
    }

    /**
     * Expects a view inflated from rv_item_face_number; the cast in the two-argument overload
     * depends on it.
     */
    public static RvItemFaceNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.<RvItemFaceNumberBinding>bind(view, component)
     */
    @Deprecated
    public static RvItemFaceNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvItemFaceNumberBinding)bind(component, view, R.layout.rv_item_face_number);
    }
}
