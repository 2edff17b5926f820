/*
 * Gives typed access to four views of the fragment_user_ge layout: two images, a title text and an
 * XRecyclerView. Static helpers inflate that layout or bind an existing view of it. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it as an Object.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds only view references and no bindable variables.
 */
public abstract class FragmentUserGeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Stores the views found by the subclass; the final fields are never reassigned.
   */
  protected FragmentUserGeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, ImageView ivMore, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUserGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGeBinding>inflateInternal(inflater, R.layout.fragment_user_ge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentUserGeBinding>inflateInternal(inflater, R.layout.fragment_user_ge, null, false, component);
  }

  public static FragmentUserGeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserGeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_user_ge and casts the result to this
    // type.
    return (FragmentUserGeBinding)bind(component, view, R.layout.fragment_user_ge);
  }
}
