/*
 * Gives typed access to the eleven referenced views of fragment_reg and carries a RegFragment as
 * the layout's model variable. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_reg, and bind overloads end in ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. The model is written by
 * setModel, which the library's concrete subclass implements, and is read back through getModel.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.R;
import com.dalsalin.guest.RegFragment;

public abstract class FragmentRegBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRg;

  @NonNull
  public final LinearLayout llbtXy;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNoCode;

  @Bindable
  protected RegFragment mModel;

  /**
   * The model is not a constructor argument; only the views are stored here, in parameter order.
   */
  protected FragmentRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etCode, EditText etMobile, EditText etPassword,
      EditText etPasswordSure, ImageView ivBack, ImageView ivIcon, ImageView ivIconRg,
      LinearLayout llbtXy, TextView tvGetCode, TextView tvNoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPasswordSure = etPasswordSure;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivIconRg = ivIconRg;
    this.llbtXy = llbtXy;
    this.tvGetCode = tvGetCode;
    this.tvNoCode = tvNoCode;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mModel; passing null clears
   * it.
   */
  public abstract void setModel(@Nullable RegFragment Model);

  @Nullable
  public RegFragment getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot then decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegBinding>inflateInternal(inflater, R.layout.fragment_reg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: the root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentRegBinding>inflateInternal(inflater, R.layout.fragment_reg, null, false, component);
  }

  public static FragmentRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_reg; the cast narrows the
    // returned ViewDataBinding.
    return (FragmentRegBinding)bind(component, view, R.layout.fragment_reg);
  }
}
