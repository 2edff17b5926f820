/*
 * Provides typed fields for the save control and the text field of the fragment_edit_remark
 * layout. Instances come from inflate, which builds the layout, or from bind, which wraps a view
 * already inflated from it. Each overload without a component fetches DataBindingUtil's default
 * and delegates to a deprecated overload that names the layout.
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

public abstract class FragmentEditRemarkBinding extends ViewDataBinding {
  /**
   * btSave is typed as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etContent;

  /**
   * The two views are given in field order and stored once. Neither may be null.
   */
  protected FragmentEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etContent = etContent;
  }

  @NonNull
  public static FragmentEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree into root. Otherwise root, when present, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEditRemarkBinding>inflateInternal(inflater, R.layout.fragment_edit_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters and is not attached.
    return ViewDataBinding.<FragmentEditRemarkBinding>inflateInternal(inflater, R.layout.fragment_edit_remark, null, false, component);
  }

  public static FragmentEditRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_edit_remark layout. The result for that layout
    // id is cast to this type.
    return (FragmentEditRemarkBinding)bind(component, view, R.layout.fragment_edit_remark);
  }
}
