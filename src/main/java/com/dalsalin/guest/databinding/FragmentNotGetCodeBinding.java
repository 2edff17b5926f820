/*
 * Gives typed access to the fragment_not_get_code layout, whose one referenced view is the appLeft
 * image. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * concrete subclass that the data binding library supplies for this layout.
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.R;

public abstract class FragmentNotGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  /**
   * Called only by that concrete subclass, which finds appLeft in the inflated tree; the root view
   * and component go to the base constructor unchanged.
   */
  protected FragmentNotGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
  }

  @NonNull
  public static FragmentNotGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and a non-null root also
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotGetCodeBinding>inflateInternal(inflater, R.layout.fragment_not_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotGetCodeBinding>inflateInternal(inflater, R.layout.fragment_not_get_code, null, false, component);
  }

  public static FragmentNotGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this view and layout id.
    return (FragmentNotGetCodeBinding)bind(component, view, R.layout.fragment_not_get_code);
  }
}
