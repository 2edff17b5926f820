/*
 * Declares the data-binding handle for the details layout: five typed view fields plus static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The data binding library's mapper then supplies the
 * concrete subclass registered for the layout, which is why this type is abstract. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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

public abstract class ActivityDetailsFlyzBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replenish;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSave;

  /**
   * Called by a concrete subclass once the views have been found; _localFieldCount sizes the base
   * class's tracking of observed fields.
   */
  protected ActivityDetailsFlyzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, LinearLayout replenish, TextView tvComment,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.replenish = replenish;
    this.tvComment = tvComment;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityDetailsFlyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument casts the library's result to this type; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityDetailsFlyzBinding>inflateInternal(inflater, R.layout.activity_details_flyz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsFlyzBinding>inflateInternal(inflater, R.layout.activity_details_flyz, null, false, component);
  }

  public static ActivityDetailsFlyzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsFlyzBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's mapper is keyed by this layout id, and the cast assumes the view was inflated
    // from activity_details_flyz.
    return (ActivityDetailsFlyzBinding)bind(component, view, R.layout.activity_details_flyz);
  }
}
