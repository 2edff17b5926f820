/*
 * Keeps a typed handle on the text field and the confirm TextView of the fragment_edit_nicheng
 * layout. A caller gets one by inflating the layout or by binding a view already built from it.
 * The overloads without a component argument use DataBindingUtil's default component and hand off
 * to the deprecated variants, which carry the layout resource id.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentEditNichengBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * tvSure is a TextView, so click handling is attached to it like any other view.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * The views come in field order, etContent then tvSure, and are assigned exactly once.
   */
  protected FragmentEditNichengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static FragmentEditNichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters. With attachToRoot true,
    // the inflated tree becomes one of root's children.
    return ViewDataBinding.<FragmentEditNichengBinding>inflateInternal(inflater, R.layout.fragment_edit_nicheng, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the result floats free until it is placed in a
    // container.
    return ViewDataBinding.<FragmentEditNichengBinding>inflateInternal(inflater, R.layout.fragment_edit_nicheng, null, false, component);
  }

  public static FragmentEditNichengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNichengBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_edit_nicheng layout. The returned binding is
    // cast to this type.
    return (FragmentEditNichengBinding)bind(component, view, R.layout.fragment_edit_nicheng);
  }
}
