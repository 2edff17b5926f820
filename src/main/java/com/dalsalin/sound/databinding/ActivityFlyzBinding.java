/*
 * Declares the data-binding handle for the list screen layout: seven typed view fields, including
 * a SmartRefreshLayout, a RecyclerView and an empty-state LinearLayout with its error image and
 * text. Each static factory forwards to ViewDataBinding's inflateInternal or bind with this layout
 * id. The data binding library supplies the concrete subclass, ActivityFlyzBindingImpl, which
 * fills these fields. The overloads without a component use DataBindingUtil's default component.
 */
package com.dalsalin.sound.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFlyzBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView igError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes the views in this parameter order, after mapBindings has collected them
   * from the tree.
   */
  protected ActivityFlyzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ImageView igError, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvError, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.igError = igError;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvError = tvError;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityFlyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast through the type argument; no view lookup happens here, since the
    // concrete subclass does it.
    return ViewDataBinding.<ActivityFlyzBinding>inflateInternal(inflater, R.layout.activity_flyz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlyzBinding>inflateInternal(inflater, R.layout.activity_flyz, null, false, component);
  }

  public static ActivityFlyzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlyzBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's mapper keyed by this layout id; the cast assumes the view came
    // from activity_flyz.
    return (ActivityFlyzBinding)bind(component, view, R.layout.activity_flyz);
  }
}
