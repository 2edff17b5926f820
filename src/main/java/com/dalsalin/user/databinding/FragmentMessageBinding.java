/*
 * A data-binding class for the fragment_message layout. It holds final, non-null references to two
 * TextViews, three LinearLayouts and a third TextView from that layout. Its static factories
 * either inflate that layout or bind a view already inflated from it. Unless a component is
 * passed, each one uses DataBindingUtil's default binding component. The class is abstract, so the
 * instances the factories return come from the data-binding runtime.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout llBmHf;

  @NonNull
  public final LinearLayout llSysMessage;

  @NonNull
  public final LinearLayout llWzPl;

  @NonNull
  public final TextView tvLikes;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appLeft, TextView appTitle, LinearLayout llBmHf, LinearLayout llSysMessage,
      LinearLayout llWzPl, TextView tvLikes) {
    // Component, root and local field count go to ViewDataBinding unchanged before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.llBmHf = llBmHf;
    this.llSysMessage = llSysMessage;
    this.llWzPl = llWzPl;
    this.tvLikes = tvLikes;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form supplies the default component; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached, and the layout root's layout_
    // attributes get no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast, so the view must come from fragment_message for the cast to
    // hold.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
