/*
 * Gives typed access to the fragment_edit_phone_new layout: an ImageView, a Button, two EditTexts
 * and two TextViews. It declares no layout variables, so callers read and write these views
 * directly and attach their own listeners. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps an already inflated tree. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEditPhoneNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetnotCode;

  protected FragmentEditPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, Button btNext, EditText etCode, EditText etMobile, TextView tvGetCode,
      TextView tvGetnotCode) {
    // All six view fields are final and set once from the arguments, after super has recorded the
    // root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvGetCode = tvGetCode;
    this.tvGetnotCode = tvGetnotCode;
  }

  @NonNull
  public static FragmentEditPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component, so its result matches the deprecated
    // overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root straight away; false only borrows root's layout
    // parameters, and the caller must add getRoot() later.
    return ViewDataBinding.<FragmentEditPhoneNewBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent at hand; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root carries no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentEditPhoneNewBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_new, null, false, component);
  }

  public static FragmentEditPhoneNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditPhoneNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for a tree inflated from
    // fragment_edit_phone_new.
    return (FragmentEditPhoneNewBinding)bind(component, view, R.layout.fragment_edit_phone_new);
  }
}
