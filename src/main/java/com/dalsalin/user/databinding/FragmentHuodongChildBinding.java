/*
 * Gives typed access to the single RecyclerView of the fragment_huodong_child layout. The static
 * methods either inflate that layout, optionally into a parent, or attach to an existing root
 * view, and each resolves to the library's inflateInternal or bind keyed by
 * R.layout.fragment_huodong_child; the adapter and layout manager are not touched here and are
 * left to the caller.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.user.R;

public abstract class FragmentHuodongChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is handed straight to the base class, which sizes its tracking of observable
   * fields by it.
   */
  protected FragmentHuodongChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentHuodongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuodongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, but the returned binding still
    // describes the inflated layout rather than root.
    return ViewDataBinding.<FragmentHuodongChildBinding>inflateInternal(inflater, R.layout.fragment_huodong_child, root, attachToRoot, component);
  }

  public static FragmentHuodongChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuodongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuodongChildBinding>inflateInternal(inflater, R.layout.fragment_huodong_child, null, false, component);
  }

  public static FragmentHuodongChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuodongChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHuodongChildBinding)bind(component, view, R.layout.fragment_huodong_child);
  }
}
