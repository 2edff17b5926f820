/*
 * Binds the activity_font_size layout and exposes its back and right images, its title, a
 * FontSizeView, an image, a RelativeLayout row and three text views. The inflate overloads create
 * the layout and bind wraps an existing view. Every overload without a component uses
 * DataBindingUtil's default component. The layout id is handed to the data binding library, which
 * builds the matching implementation class.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;
import com.dalsalin.user.view.FontSizeView;

public abstract class ActivityFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final ImageView appRight;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final FontSizeView fsvFontSize;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final RelativeLayout llFontSize1;

  @NonNull
  public final TextView tvFontSize1;

  @NonNull
  public final TextView tvFontSize2;

  @NonNull
  public final TextView tvFontSize3;

  /**
   * Stores the views that the implementation constructor extracts from its bindings array, in this
   * parameter order.
   */
  protected ActivityFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, ImageView appRight, TextView appTitle, FontSizeView fsvFontSize,
      ImageView ivFontSize, RelativeLayout llFontSize1, TextView tvFontSize1, TextView tvFontSize2,
      TextView tvFontSize3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
    this.fsvFontSize = fsvFontSize;
    this.ivFontSize = ivFontSize;
    this.llFontSize1 = llFontSize1;
    this.tvFontSize1 = tvFontSize1;
    this.tvFontSize2 = tvFontSize2;
    this.tvFontSize3 = tvFontSize3;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters; the view is not added to it.
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is created detached.
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, null, false, component);
  }

  public static ActivityFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_font_size.
    return (ActivityFontSizeBinding)bind(component, view, R.layout.activity_font_size);
  }
}
