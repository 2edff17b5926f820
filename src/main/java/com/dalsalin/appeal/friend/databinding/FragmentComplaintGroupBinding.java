/*
 * Binds the fragment_complaint_group layout, exposing a next button and a content EditText for
 * entering complaint text. The abstract class keeps the two view fields and receives them from the
 * concrete subclass. Every inflate and bind overload resolves to fragment_complaint_group through
 * ViewDataBinding, using DataBindingUtil's default component when the caller supplies none.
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

/**
 * Callers hold this type; the view lookup and constructor arguments come from the subclass that
 * the library creates for this layout.
 */
public abstract class FragmentComplaintGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etContent;

  protected FragmentComplaintGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etContent = etContent;
  }

  @NonNull
  public static FragmentComplaintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null.
    return ViewDataBinding.<FragmentComplaintGroupBinding>inflateInternal(inflater, R.layout.fragment_complaint_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false: the returned binding's root is detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentComplaintGroupBinding>inflateInternal(inflater, R.layout.fragment_complaint_group, null, false, component);
  }

  public static FragmentComplaintGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_complaint_group for the layout-ID lookup and this cast
    // to yield this type.
    return (FragmentComplaintGroupBinding)bind(component, view, R.layout.fragment_complaint_group);
  }
}
