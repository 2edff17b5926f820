/*
 * Gives typed access to the fragment_get_password layout's Button, four EditTexts and a TextView,
 * plus a bindable model of type GetPassWordFragment. The layout's click expressions read that
 * model. FragmentGetPasswordBindingImpl wires two views without ids to the model's nocode and back
 * methods on the rebind after setModel. Until a non-null model is set, taps on those two views do
 * nothing. Static inflate and bind factories create instances and fall back to the default
 * component when none is passed.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.GetPassWordFragment;
import com.dalsalin.guest.R;

public abstract class FragmentGetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordR;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The last model passed to setModel; while it is null, the concrete binding leaves the two
   * click-wired views without listeners.
   */
  @Bindable
  protected GetPassWordFragment mModel;

  protected FragmentGetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText etCode, EditText etMobile, EditText etPassword, EditText etPasswordR,
      TextView tvGetCode) {
    // Super records the root and the observed-field count; the six view fields are then fixed for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPasswordR = etPasswordR;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Abstract here; FragmentGetPasswordBindingImpl stores the model, marks it dirty and schedules a
   * rebind that rewires the click listeners.
   */
  public abstract void setModel(@Nullable GetPassWordFragment Model);

  @Nullable
  public GetPassWordFragment getModel() {
    // Reads the stored field only and does not trigger a rebind.
    return mModel;
  }

  @NonNull
  public static FragmentGetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root now; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentGetPasswordBinding>inflateInternal(inflater, R.layout.fragment_get_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentGetPasswordBinding>inflateInternal(inflater, R.layout.fragment_get_password, null, false, component);
  }

  public static FragmentGetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from fragment_get_password, keyed by
    // that layout id.
    return (FragmentGetPasswordBinding)bind(component, view, R.layout.fragment_get_password);
  }
}
