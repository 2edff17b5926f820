/*
 * Gives typed access to the fragment_me_new layout: two image views, an XRecyclerView and a
 * bindable UserInfo variable. Subclasses receive the view references through the constructor and
 * supply setUserinfo. The static inflate and bind factories create or attach the binding through
 * ViewDataBinding, and the overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.user.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentMeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Holds the value last passed to the subclass's setUserinfo. getUserinfo returns it, and it is
   * null until set.
   */
  @Bindable
  protected UserInfo mUserinfo;

  /**
   * The views must already be found in the inflated layout. The local field count tells the base
   * class how many observable fields this binding tracks.
   */
  protected FragmentMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, ImageView ivSetting, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
  }

  public abstract void setUserinfo(@Nullable UserInfo userinfo);

  @Nullable
  public UserInfo getUserinfo() {
    return mUserinfo;
  }

  /**
   * Inflates fragment_me_new under root. When attachToRoot is true, the new view is also added to
   * root.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, R.layout.fragment_me_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, R.layout.fragment_me_new, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from fragment_me_new. The cast below
   * relies on that.
   */
  public static FragmentMeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeNewBinding)bind(component, view, R.layout.fragment_me_new);
  }
}
