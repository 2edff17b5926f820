/*
 * Binds the activity_about_version layout and exposes its back image, title and three text views.
 * The inflate overloads create the layout and bind wraps a view that already exists. Each overload
 * without a component fills in DataBindingUtil's default and forwards to the overload that takes
 * one. That overload passes the layout id to the data binding library.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class ActivityAboutVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView tvServerAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores the views it is handed. The field count goes to ViewDataBinding for tracking
   * observed fields.
   */
  protected ActivityAboutVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, TextView tvServerAgreement, TextView tvUserAgreement,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.tvServerAgreement = tvServerAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root supplies only layout parameters and does not receive
    // the view.
    return ViewDataBinding.<ActivityAboutVersionBinding>inflateInternal(inflater, R.layout.activity_about_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<ActivityAboutVersionBinding>inflateInternal(inflater, R.layout.activity_about_version, null, false, component);
  }

  public static ActivityAboutVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_about_version.
    return (ActivityAboutVersionBinding)bind(component, view, R.layout.activity_about_version);
  }
}
