/*
 * Gives typed, final references to the views of the fragment_select_man_call layout. It can build
 * them by inflating that layout or by wrapping a view tree already inflated from it. Every factory
 * passes this layout's id to the base ViewDataBinding, and a subclass hands the found views to the
 * protected constructor. After a factory returns, callers read the view fields directly; nothing
 * here changes them again.
 */
package com.dalsalin.appeal.friend.databinding;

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

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.widget.StateButton;

public abstract class FragmentSelectManCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateButton tvSure;

  /**
   * The views arrive in alphabetical order of the field names, not their order in the layout, so a
   * subclass must pass them in exactly this order. _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentSelectManCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, RecyclerView recyclerView, StateButton tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
  }

  /**
   * The parent supplies layout parameters for the layout's top view, and attachToRoot decides
   * whether the new tree is also added to that parent.
   */
  @NonNull
  public static FragmentSelectManCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectManCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectManCallBinding>inflateInternal(inflater, R.layout.fragment_select_man_call, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent and attachToRoot false, so the caller must add the binding's
   * root view to a container itself.
   */
  @NonNull
  public static FragmentSelectManCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectManCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectManCallBinding>inflateInternal(inflater, R.layout.fragment_select_man_call, null, false, component);
  }

  /**
   * The view must be the root of fragment_select_man_call, and the base bind result is cast to
   * this type.
   */
  public static FragmentSelectManCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectManCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectManCallBinding)bind(component, view, R.layout.fragment_select_man_call);
  }
}
