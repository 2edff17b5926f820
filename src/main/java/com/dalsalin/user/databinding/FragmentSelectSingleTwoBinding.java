/*
 * Wraps the fragment_select_single_two layout, exposing an ImageView, three TextViews and an
 * androidx RecyclerView as final fields. Its static inflate and bind factories are keyed to
 * R.layout.fragment_select_single_two. The factories differ only in whether a parent is given,
 * whether the result attaches to it, and whether the caller names a binding component or takes
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.user.R;

public abstract class FragmentSelectSingleTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  /**
   * Here appRight is a TextView, unlike the ImageView of the same name in FragmentSecurityBinding
   * and FragmentSettingBinding. Code shared across those bindings cannot treat it uniformly.
   */
  @NonNull
  public final TextView appRight;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  /**
   * appRight and appTitle are adjacent TextView parameters, so their order must match the field
   * order or the two swap without a compile error.
   */
  protected FragmentSelectSingleTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLeft, TextView appRight, TextView appTitle,
      RecyclerView recyclerView, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
  }

  @NonNull
  public static FragmentSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the one inflate path that both names the layout and honours the caller's parent and
    // attach flag.
    return ViewDataBinding.<FragmentSelectSingleTwoBinding>inflateInternal(inflater, R.layout.fragment_select_single_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSingleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached and the caller places getRoot()
    // itself.
    return ViewDataBinding.<FragmentSelectSingleTwoBinding>inflateInternal(inflater, R.layout.fragment_select_single_two, null, false, component);
  }

  public static FragmentSelectSingleTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSingleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding from ViewDataBinding.bind to this layout's type.
    return (FragmentSelectSingleTwoBinding)bind(component, view, R.layout.fragment_select_single_two);
  }
}
