/*
 * Binds the activity_linian layout and exposes only its back image and title text. The inflate
 * overloads create the layout and bind wraps an existing view. The short overloads supply
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * pass the layout id to the data binding library.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class ActivityLinianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  /**
   * Stores the two views handed in by a subclass; the field count goes to ViewDataBinding.
   */
  protected ActivityLinianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
  }

  @NonNull
  public static ActivityLinianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to the root; the root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLinianBinding>inflateInternal(inflater, R.layout.activity_linian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<ActivityLinianBinding>inflateInternal(inflater, R.layout.activity_linian, null, false, component);
  }

  public static ActivityLinianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_linian.
    return (ActivityLinianBinding)bind(component, view, R.layout.activity_linian);
  }
}
