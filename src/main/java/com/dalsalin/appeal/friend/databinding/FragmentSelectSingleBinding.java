/*
 * Gives typed, final references to the five views of fragment_select_single, three of which are
 * TextViews. It can inflate that layout or wrap an existing root inflated from it. Every factory
 * passes this layout's id to the base ViewDataBinding, and a subclass supplies the located views
 * through the protected constructor, which assigns each field once.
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

public abstract class FragmentSelectSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appRight;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  /**
   * The parameters follow alphabetical field order. appRight, appTitle and tvGroup are all
   * TextViews, so a subclass that passed them in another order would compile, and each field would
   * hold the wrong view.
   */
  protected FragmentSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appRight, TextView appTitle, RecyclerView recyclerView,
      TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
  }

  /**
   * The parent provides layout parameters, and attachToRoot decides whether the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSingleBinding>inflateInternal(inflater, R.layout.fragment_select_single, root, attachToRoot, component);
  }

  /**
   * This overload uses no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSingleBinding>inflateInternal(inflater, R.layout.fragment_select_single, null, false, component);
  }

  /**
   * The view must be the root of fragment_select_single, and the base bind result is cast to this
   * type.
   */
  public static FragmentSelectSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSingleBinding)bind(component, view, R.layout.fragment_select_single);
  }
}
