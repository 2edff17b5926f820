/*
 * Holds typed references to the ten referenced views of the fragment_perfect_pass layout: the
 * phone, code and two password inputs, the finish button, the back and two show-password icons,
 * and the get-code and no-code texts. Inflating goes through ViewDataBinding.inflateInternal with
 * that layout id, and binding an existing view goes through ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The library's concrete subclass
 * fills the fields through the protected constructor.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.R;

public abstract class FragmentPerfectPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btFinish;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordSure;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowPassword1;

  @NonNull
  public final ImageView ivShowPassword2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetnotCode;

  /**
   * Arguments arrive in the order of the parameter list, and each goes into the final field of the
   * same name, so the references cannot change for the life of the binding. Swapping two arguments
   * of the same type, such as the two password EditTexts, would still compile but would wire the
   * wrong view.
   */
  protected FragmentPerfectPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFinish, EditText etCode, EditText etPassword, EditText etPasswordSure,
      EditText etPhone, ImageView ivBack, ImageView ivShowPassword1, ImageView ivShowPassword2,
      TextView tvGetCode, TextView tvGetnotCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordSure = etPasswordSure;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivShowPassword1 = ivShowPassword1;
    this.ivShowPassword2 = ivShowPassword2;
    this.tvGetCode = tvGetCode;
    this.tvGetnotCode = tvGetnotCode;
  }

  @NonNull
  public static FragmentPerfectPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view is neither attached nor given parent layout params, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPerfectPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerfectPassBinding>inflateInternal(inflater, R.layout.fragment_perfect_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPerfectPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates a detached tree: the root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentPerfectPassBinding>inflateInternal(inflater, R.layout.fragment_perfect_pass, null, false, component);
  }

  public static FragmentPerfectPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPerfectPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_perfect_pass instead of inflating a new tree.
    return (FragmentPerfectPassBinding)bind(component, view, R.layout.fragment_perfect_pass);
  }
}
