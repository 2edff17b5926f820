package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

/**
 * Abstract data binding for activity_conversation_list. It exposes only the container FrameLayout,
 * set once by the constructor.
 */
public abstract class ActivityConversationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // _localFieldCount is the count of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversation_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_conversation_list. attachToRoot has effect only with a non-null
    // root.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_conversation_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
  }

  /**
   * view must already be the root of an inflated activity_conversation_list layout.
   */
  public static ActivityConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationListBinding)bind(component, view, R.layout.activity_conversation_list);
  }
}
