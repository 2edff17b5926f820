/*
 * Gathers eight views of the activity_select_map2 layout into final fields: a left ImageView and a
 * title TextView, a send Button, a centre ImageView, a MapView from the Tencent map SDK, a
 * RecyclerView, a cancel TextView and an EditText for search. Static inflate and bind factories
 * return an instance. ActivitySelectMap2BindingImpl finds the views, passes them to the
 * constructor and tracks whether a binding pass is pending.
 */
package com.dalsalin.appeal.friend.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Compared with ActivitySelectMapBinding, this type has no llMap, and its txtSearch is an EditText
 * rather than a TextView.
 */
public abstract class ActivitySelectMap2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText txtSearch;

  /**
   * The parameter order must match the casts in ActivitySelectMap2BindingImpl, which pass slots 3,
   * 4, 5, 2, 1, 8, 7, 6 in turn. The two ImageViews, or the two TextViews, could be swapped
   * without any compile error.
   */
  protected ActivitySelectMap2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, Button btnSend, ImageView ivCenter, MapView mapView,
      RecyclerView recyclerView, TextView tvCancel, EditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btnSend = btnSend;
    this.ivCenter = ivCenter;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static ActivitySelectMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectMap2Binding>inflateInternal(inflater, R.layout.activity_select_map2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places getRoot() wherever it needs it.
    return ViewDataBinding.<ActivitySelectMap2Binding>inflateInternal(inflater, R.layout.activity_select_map2, null, false, component);
  }

  public static ActivitySelectMap2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMap2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating a new one.
    return (ActivitySelectMap2Binding)bind(component, view, R.layout.activity_select_map2);
  }
}
