/*
 * A data-binding class for the frg_setting_ty layout, holding non-null references to its appLeft
 * ImageView and swithSave CheckBox. Every static factory resolves to inflating or binding that
 * layout, passing a supplied component or DataBindingUtil's default.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FrgSettingTyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final CheckBox swithSave;

  protected FrgSettingTyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, CheckBox swithSave) {
    // Passes component, root and local field count up to ViewDataBinding before storing the two
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.swithSave = swithSave;
  }

  @NonNull
  public static FrgSettingTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated root joins the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgSettingTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSettingTyBinding>inflateInternal(inflater, R.layout.frg_setting_ty, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSettingTyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgSettingTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgSettingTyBinding>inflateInternal(inflater, R.layout.frg_setting_ty, null, false, component);
  }

  public static FrgSettingTyBinding bind(@NonNull View view) {
    // For a view already inflated from frg_setting_ty, e.g. one built by a LayoutInflater
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FrgSettingTyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, which holds only for views from frg_setting_ty.
    return (FrgSettingTyBinding)bind(component, view, R.layout.frg_setting_ty);
  }
}
