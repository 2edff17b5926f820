/*
 * Gives typed access to the seven referenced views of fragment_re_password: two password inputs,
 * two show icons, the save button, the appLeft icon and the tvZhanghu text. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with that layout id, and the bind overloads route to
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil.getDefaultComponent() fills
 * it in.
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

public abstract class FragmentRePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final EditText retPassword;

  @NonNull
  public final ImageView rivShow;

  @NonNull
  public final TextView tvZhanghu;

  /**
   * Only the library's concrete subclass calls this. The fields are final and set once here, so a
   * fragment can keep using them for as long as it keeps the binding.
   */
  protected FragmentRePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, Button btSave, EditText etPassword, ImageView ivShow, EditText retPassword,
      ImageView rivShow, TextView tvZhanghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.btSave = btSave;
    this.etPassword = etPassword;
    this.ivShow = ivShow;
    this.retPassword = retPassword;
    this.rivShow = rivShow;
    this.tvZhanghu = tvZhanghu;
  }

  @NonNull
  public static FragmentRePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so changing the layout id there changes it here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRePasswordBinding>inflateInternal(inflater, R.layout.fragment_re_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, as the overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRePasswordBinding>inflateInternal(inflater, R.layout.fragment_re_password, null, false, component);
  }

  public static FragmentRePasswordBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_re_password and returns its binding rather than
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRePasswordBinding)bind(component, view, R.layout.fragment_re_password);
  }
}
