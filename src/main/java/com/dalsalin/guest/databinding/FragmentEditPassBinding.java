/*
 * Declares seven final references to the ID'd views of fragment_edit_pass, each typed as its
 * concrete widget class. Every inflate and bind overload ends in a ViewDataBinding call carrying
 * that layout ID. That call builds the concrete subclass and returns it as this abstract type.
 * Overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.R;

public abstract class FragmentEditPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etZh;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llPassword;

  /**
   * Each field is assigned once here and is final, so a binding's references stay tied to the view
   * tree it was built from.
   */
  protected FragmentEditPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, Button btNext, EditText etPassword, EditText etZh,
      ImageView ivShow, LinearLayout llPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btNext = btNext;
    this.etPassword = etPassword;
    this.etZh = etZh;
    this.ivShow = ivShow;
    this.llPassword = llPassword;
  }

  @NonNull
  public static FragmentEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build LayoutParams for the new root; when attachToRoot is
    // true, the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPassBinding>inflateInternal(inflater, R.layout.fragment_edit_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the result is detached, and its root layout_ attributes are ignored
    // until the caller places it.
    return ViewDataBinding.<FragmentEditPassBinding>inflateInternal(inflater, R.layout.fragment_edit_pass, null, false, component);
  }

  public static FragmentEditPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a fragment_edit_pass root, because the library's bind result is
    // cast to this type.
    return (FragmentEditPassBinding)bind(component, view, R.layout.fragment_edit_pass);
  }
}
