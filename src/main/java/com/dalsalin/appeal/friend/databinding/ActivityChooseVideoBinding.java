package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;

/**
 * Abstract data binding for activity_choose_video. A generated subclass supplies both views, which
 * never change for the binding's lifetime.
 */
public abstract class ActivityChooseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  protected ActivityChooseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView empty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was registered, so the component here may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. A null root means nothing is
    // attached.
    return ViewDataBinding.<ActivityChooseVideoBinding>inflateInternal(inflater, R.layout.activity_choose_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseVideoBinding>inflateInternal(inflater, R.layout.activity_choose_video, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_choose_video layout, not a child of it.
   */
  public static ActivityChooseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseVideoBinding)bind(component, view, R.layout.activity_choose_video);
  }
}
