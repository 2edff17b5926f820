/*
 * Holds typed references to the views of the activity_my_like layout: an ImageView, a title
 * TextView, an llEmpty LinearLayout and an XRecyclerView. Each factory overload without a
 * component argument gets DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload passes R.layout.activity_my_like to ViewDataBinding for inflation or
 * binding. The four view fields are final and set only in the constructor.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Only reachable through ViewDataBinding via the static factories. It stores the views exactly
   * as passed and hands _localFieldCount to the superclass.
   */
  protected ActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, LinearLayout llEmpty, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view tree is added to root. Otherwise it is only returned
    // through getRoot on the binding.
    return ViewDataBinding.<ActivityMyLikeBinding>inflateInternal(inflater, R.layout.activity_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout gets no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ActivityMyLikeBinding>inflateInternal(inflater, R.layout.activity_my_like, null, false, component);
  }

  public static ActivityMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the view having come from activity_my_like. ViewDataBinding.bind
    // itself returns the base type.
    return (ActivityMyLikeBinding)bind(component, view, R.layout.activity_my_like);
  }
}
