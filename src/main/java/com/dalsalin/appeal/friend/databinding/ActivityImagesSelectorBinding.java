/*
 * Declares the binding for the activity_images_selector layout. The layout exposes no named views,
 * so the class carries only the root and the observable-field count given to the protected
 * constructor. As in the other bindings, the inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that name the
 * activity_images_selector resource.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class ActivityImagesSelectorBinding extends ViewDataBinding {
  protected ActivityImagesSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields here, so construction is only the superclass call with the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImagesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag and root are passed on unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesSelectorBinding>inflateInternal(inflater, R.layout.activity_images_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachment are absent, so the caller places the returned root.
    return ViewDataBinding.<ActivityImagesSelectorBinding>inflateInternal(inflater, R.layout.activity_images_selector, null, false, component);
  }

  public static ActivityImagesSelectorBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by the activity_images_selector resource, and the result is
    // cast to this type.
    return (ActivityImagesSelectorBinding)bind(component, view, R.layout.activity_images_selector);
  }
}
