/*
 * Binds the fragment_setting layout to three view fields and also carries a SettingFragment model
 * variable. The model lives in the @Bindable field mModel. setModel is abstract, so a concrete
 * subclass supplies the setter, and getModel only reads the field. inflate and bind work as in the
 * other bindings, with the component defaulting to DataBindingUtil.getDefaultComponent() when none
 * is given.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;
import com.dalsalin.user.ui.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final ImageView appRight;

  @NonNull
  public final TextView appTitle;

  @Bindable
  protected SettingFragment mModel;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, ImageView appRight, TextView appTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
  }

  /**
   * Accepts null, which clears the model the layout reads from.
   */
  public abstract void setModel(@Nullable SettingFragment model);

  /**
   * Returns null until a model has been set, so callers must handle the absent case.
   */
  @Nullable
  public SettingFragment getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting. Any model must be set on the returned binding
    // afterwards, since no factory takes one.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded unchanged, and the result is cast from the base binding type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
