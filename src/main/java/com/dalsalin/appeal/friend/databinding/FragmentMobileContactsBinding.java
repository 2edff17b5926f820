/*
 * Gives typed access to four views of the R.layout.fragment_mobile_contacts layout: two ImageViews
 * named defaults and ivDel, an EditText named etSerch and a TouchableRecyclerView. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id. Forms without a
 * component supply DataBindingUtil's default one, and forms without a parent pass null and false.
 * The bind overloads wrap a view that is already inflated. The protected constructor stores each
 * view in its own final field once.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.view.recycler.TouchableRecyclerView;

public abstract class FragmentMobileContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaults;

  @NonNull
  public final EditText etSerch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TouchableRecyclerView recyclerView;

  /**
   * defaults and ivDel are both ImageViews, so their order against the layout's views cannot be
   * checked by the compiler.
   */
  protected FragmentMobileContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView defaults, EditText etSerch, ImageView ivDel,
      TouchableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaults = defaults;
    this.etSerch = etSerch;
    this.ivDel = ivDel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMobileContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root gives layout params if present, and attachToRoot decides
    // whether the views are added to it.
    return ViewDataBinding.<FragmentMobileContactsBinding>inflateInternal(inflater, R.layout.fragment_mobile_contacts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMobileContactsBinding>inflateInternal(inflater, R.layout.fragment_mobile_contacts, null, false, component);
  }

  public static FragmentMobileContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the general bind with this layout's id and casts the result to this type.
    return (FragmentMobileContactsBinding)bind(component, view, R.layout.fragment_mobile_contacts);
  }
}
