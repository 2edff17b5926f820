/*
 * Declares sixteen final references to the ID'd views of the fragment_authentication layout. They
 * include EditTexts, image views held in two RelativeLayouts, a ScrollView and several TextViews.
 * The class is abstract. inflate and bind pass the layout ID to ViewDataBinding, which constructs
 * the concrete implementation and returns it as this type. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.R;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  /**
   * Unlike etName, etAddress and etCardNum, this is a plain TextView, so by default it shows a
   * value rather than accepting typed input.
   */
  @NonNull
  public final TextView etType;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imFront;

  @NonNull
  public final ImageView imFrontB;

  @NonNull
  public final ImageView imFrontF;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final RelativeLayout llFront;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount sizes the set of observed local fields. The implementation class below passes
   * 0, since it observes none.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTitle, EditText etAddress, EditText etCardNum, EditText etName, TextView etType,
      ImageView imBack, ImageView imFront, ImageView imFrontB, ImageView imFrontF, ImageView ivBack,
      RelativeLayout llBack, RelativeLayout llFront, ScrollView scrollView, TextView tvSave,
      TextView tvSex, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.etAddress = etAddress;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.etType = etType;
    this.imBack = imBack;
    this.imFront = imFront;
    this.imFrontB = imFrontB;
    this.imFrontF = imFrontF;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llFront = llFront;
    this.scrollView = scrollView;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a component installed
    // through DataBindingUtil.setDefaultComponent is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still shapes the inflated root's LayoutParams. The
    // binding is returned in both cases.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_authentication, because the library result for that layout
    // ID is cast to this type.
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
