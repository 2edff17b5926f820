/*
 * Typed handle for the activity_ims layout, exposing five views with ids as final fields, among
 * them a RecyclerView and a bottom area typed only as View. The static inflate and bind overloads
 * all target the activity_ims layout id, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.dao.friend.databinding;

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

import com.dao.friend.R;

public abstract class ActivityImsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as plain View, so any view class can carry the layout_bottom id; callers that need a
   * specific type must cast.
   */
  @NonNull
  public final View layoutBottom;

  /**
   * Parameters follow alphabetical field order, and the subclass picks each one from its mapped
   * slot.
   */
  protected ActivityImsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, RecyclerView chatList, TextView chatTitle, ImageView ivMore,
      View layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
  }

  @NonNull
  public static ActivityImsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImsBinding>inflateInternal(inflater, R.layout.activity_ims, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImsBinding>inflateInternal(inflater, R.layout.activity_ims, null, false, component);
  }

  public static ActivityImsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast expects the binding that the base bind creates for
    // activity_ims.
    return (ActivityImsBinding)bind(component, view, R.layout.activity_ims);
  }
}
