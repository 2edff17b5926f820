/*
 * Gives typed access to the fragment_improve_data layout: a Button, an EditText, two ImageViews, a
 * LinearLayout and two TextViews. There are no layout variables, so all behavior comes from
 * callers working on these fields directly. Static inflate overloads inflate the layout, and the
 * bind overloads wrap an already inflated tree. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsalin.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.R;

public abstract class FragmentImproveDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etNike;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView selectSex;

  @NonNull
  public final TextView tvRz;

  protected FragmentImproveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etNike, ImageView ivBack, ImageView ivHeader, LinearLayout llHeader,
      TextView selectSex, TextView tvRz) {
    // Super first records the root and the observed-field count; the seven final view fields are
    // then assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etNike = etNike;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.selectSex = selectSex;
    this.tvRz = tvRz;
  }

  @NonNull
  public static FragmentImproveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the common call needs only inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentImproveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false only uses root for layout
    // parameters, so the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentImproveDataBinding>inflateInternal(inflater, R.layout.fragment_improve_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImproveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for cases with no parent; the default component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentImproveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentImproveDataBinding>inflateInternal(inflater, R.layout.fragment_improve_data, null, false, component);
  }

  public static FragmentImproveDataBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentImproveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fragment_improve_data layout id to build this binding for a view tree inflated
    // without it.
    return (FragmentImproveDataBinding)bind(component, view, R.layout.fragment_improve_data);
  }
}
