/*
 * Keeps final references to seven views of the activity_more_info layout: a RelativeLayout bar
 * with a left ImageView and a title TextView, two LinearLayouts and two more TextViews. Static
 * factories return an instance either by inflating that layout or by wrapping a view tree that
 * already exists. The overloads that lack a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

/**
 * Holds no binding logic of its own. A subclass must find the views and pass them to the protected
 * constructor.
 */
public abstract class ActivityMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout bartop;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llInm;

  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final TextView tvQunNum;

  /**
   * Arguments are assigned in the order they are declared. Swapping two of the same type, such as
   * tvQianming and tvQunNum, or llGroup and llInm, would still compile but would point each field
   * at the wrong view.
   */
  protected ActivityMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, RelativeLayout bartop, LinearLayout llGroup,
      LinearLayout llInm, TextView tvQianming, TextView tvQunNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.bartop = bartop;
    this.llGroup = llGroup;
    this.llInm = llInm;
    this.tvQianming = tvQianming;
    this.tvQunNum = tvQunNum;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated tree is added as a child only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMoreInfoBinding>inflateInternal(inflater, R.layout.activity_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityMoreInfoBinding>inflateInternal(inflater, R.layout.activity_more_info, null, false, component);
  }

  public static ActivityMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Inflates nothing; it returns a binding over the given view, checked against the
    // activity_more_info layout id.
    return (ActivityMoreInfoBinding)bind(component, view, R.layout.activity_more_info);
  }
}
