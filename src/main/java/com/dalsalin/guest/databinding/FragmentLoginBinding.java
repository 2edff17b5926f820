/*
 * Gives typed access to eleven views of the fragment_login layout (a Button, four EditTexts, an
 * ImageView, two LinearLayouts and three TextViews), plus a bindable LoginFragment model.
 * FragmentLoginBindingImpl reads that model to route eight click targets to it. The targets are
 * tvGetCode, tvPass, btLogin and five views without ids, and they call methods such as
 * sendCodeData, loginApp, regApp and back. Clicks reach the model only after a non-null model is
 * set and a rebind runs. Instances come from the static inflate and bind factories, which use the
 * default component when none is given.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.LoginFragment;
import com.dalsalin.guest.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etZh;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetError;

  @NonNull
  public final TextView tvPass;

  /**
   * The last model given to setModel; null until then, and while null the concrete binding clears
   * all eight click listeners.
   */
  @Bindable
  protected LoginFragment mModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etCode, EditText etMobile, EditText etPassword, EditText etZh,
      ImageView ivShow, LinearLayout llCodeLogin, LinearLayout llPassword, TextView tvGetCode,
      TextView tvGetError, TextView tvPass) {
    // Super records the root and the observed-field count; the eleven final view fields are then
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etZh = etZh;
    this.ivShow = ivShow;
    this.llCodeLogin = llCodeLogin;
    this.llPassword = llPassword;
    this.tvGetCode = tvGetCode;
    this.tvGetError = tvGetError;
    this.tvPass = tvPass;
  }

  /**
   * Abstract here; FragmentLoginBindingImpl stores the model, sets its dirty bit and schedules the
   * rebind that rewires the eight click listeners.
   */
  public abstract void setModel(@Nullable LoginFragment Model);

  @Nullable
  public LoginFragment getModel() {
    // Reads the stored field without causing any rebind.
    return mModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root now; false borrows root only for layout parameters
    // and leaves attaching to the caller.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_login layout id tells the library which binding to build for the given view
    // tree.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
