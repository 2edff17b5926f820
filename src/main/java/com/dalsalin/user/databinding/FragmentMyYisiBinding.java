/*
 * Exposes the views of fragment_my_yisi as final typed fields, including a Switch and two
 * TextViews. It also provides the static inflate and bind entry points for that layout. Each
 * non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated one. The deprecated overloads are the only methods here that name
 * R.layout.fragment_my_yisi, so a layout rename touches just those three.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentMyYisiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout llHei;

  @NonNull
  public final TextView message;

  /**
   * This class holds only a reference to the Switch; it never reads or changes its checked state.
   */
  @NonNull
  public final Switch switchAllowMessage;

  /**
   * Each field is assigned exactly once here, which the final modifier enforces. The views passed
   * in must come from the same inflated tree as _root.
   */
  protected FragmentMyYisiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, LinearLayout llHei, TextView message,
      Switch switchAllowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.llHei = llHei;
    this.message = message;
    this.switchAllowMessage = switchAllowMessage;
  }

  @NonNull
  public static FragmentMyYisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyYisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_yisi and returns the binding for its root,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentMyYisiBinding>inflateInternal(inflater, R.layout.fragment_my_yisi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyYisiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyYisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyYisiBinding>inflateInternal(inflater, R.layout.fragment_my_yisi, null, false, component);
  }

  public static FragmentMyYisiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyYisiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyYisiBinding)bind(component, view, R.layout.fragment_my_yisi);
  }
}
