/*
 * Holds typed references to the views of fragment_account_security: an ImageView, a title
 * TextView, the btOut Button and six LinearLayout rows. Static factories inflate the layout or
 * bind an existing tree. Each overload without a component argument gets DataBindingUtil's default
 * component and forwards to the overload that takes one, which passes
 * R.layout.fragment_account_security to ViewDataBinding. The view fields are final and set once in
 * the constructor. Callers attach listeners or change them directly, since this class adds no
 * behaviour of its own.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Button btOut;

  @NonNull
  public final LinearLayout llAnquanzhongx;

  @NonNull
  public final LinearLayout llBindZh;

  @NonNull
  public final LinearLayout llEditPapss;

  @NonNull
  public final LinearLayout llEditPhone;

  @NonNull
  public final LinearLayout llInvitedby;

  @NonNull
  public final LinearLayout llWanshang;

  /**
   * Protected, so only ViewDataBinding creates instances through the factories. The nine view
   * arguments are stored in parameter order, and _localFieldCount is handed to the superclass.
   */
  protected FragmentAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLeft, TextView appTitle, Button btOut,
      LinearLayout llAnquanzhongx, LinearLayout llBindZh, LinearLayout llEditPapss,
      LinearLayout llEditPhone, LinearLayout llInvitedby, LinearLayout llWanshang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btOut = btOut;
    this.llAnquanzhongx = llAnquanzhongx;
    this.llBindZh = llBindZh;
    this.llEditPapss = llEditPapss;
    this.llEditPhone = llEditPhone;
    this.llInvitedby = llInvitedby;
    this.llWanshang = llWanshang;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root. With root null, no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller is responsible for adding
    // getRoot to a container.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
  }

  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast only succeeds for a view built from
    // fragment_account_security.
    return (FragmentAccountSecurityBinding)bind(component, view, R.layout.fragment_account_security);
  }
}
