/*
 * Wraps the button and text input of the fragment_edit_group_notice layout. It has the same field
 * names and types as the group edit binding, but each lookup is tied to this notice layout, so the
 * two types cannot stand in for each other. Views are obtained by inflating the layout or by
 * binding an existing root. The short overloads pass the default component to the deprecated ones.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentEditGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etInput;

  /**
   * The arguments are the two views in field order. Each is stored once and must be non-null.
   */
  protected FragmentEditGroupNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etInput = etInput;
  }

  @NonNull
  public static FragmentEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters, and nothing is
    // added to it.
    return ViewDataBinding.<FragmentEditGroupNoticeBinding>inflateInternal(inflater, R.layout.fragment_edit_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentEditGroupNoticeBinding>inflateInternal(inflater, R.layout.fragment_edit_group_notice, null, false, component);
  }

  public static FragmentEditGroupNoticeBinding bind(@NonNull View view) {
    // Preferred entry for an existing view, because it avoids the deprecated component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_edit_group_notice, and casts the result for that
    // layout id.
    return (FragmentEditGroupNoticeBinding)bind(component, view, R.layout.fragment_edit_group_notice);
  }
}
