/*
 * Binds the activity_about layout and gives typed access to its back image, title text and six
 * LinearLayout rows. A caller either inflates the layout through an inflate overload or wraps an
 * existing view with bind. The overloads without a component add DataBindingUtil's default
 * component and delegate to the ones that take it. Those pass the layout id to the data binding
 * library, which returns the matching binding instance.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout llGongnengJs;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLinian;

  @NonNull
  public final LinearLayout llUpdata;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llXieyi;

  /**
   * Receives views that a subclass has already looked up and only stores them. The local field
   * count goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, LinearLayout llGongnengJs, LinearLayout llHelp,
      LinearLayout llLinian, LinearLayout llUpdata, LinearLayout llVersion, LinearLayout llXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.llGongnengJs = llGongnengJs;
    this.llHelp = llHelp;
    this.llLinian = llLinian;
    this.llUpdata = llUpdata;
    this.llVersion = llVersion;
    this.llXieyi = llXieyi;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view takes no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
