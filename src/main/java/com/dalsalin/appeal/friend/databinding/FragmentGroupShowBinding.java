/*
 * Holds typed references to four views of the fragment_group_show layout, btJson, ivImage, tvName
 * and tvRenshu, and offers static factories that inflate that layout or bind a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the overloads without a component fill in DataBindingUtil's default component first.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentGroupShowBinding extends ViewDataBinding {

  @NonNull
  public final Button btJson;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenshu;

  /**
   * The four views are assigned once here and never reassigned, so they stay fixed for the life of
   * the binding.
   */
  protected FragmentGroupShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btJson, ImageView ivImage, TextView tvName, TextView tvRenshu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJson = btJson;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvRenshu = tvRenshu;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters.
   */
  @NonNull
  public static FragmentGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupShowBinding>inflateInternal(inflater, R.layout.fragment_group_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupShowBinding>inflateInternal(inflater, R.layout.fragment_group_show, null, false, component);
  }

  public static FragmentGroupShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for fragment_group_show is this type, so view should be
   * the root of that layout.
   */
  @Deprecated
  public static FragmentGroupShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupShowBinding)bind(component, view, R.layout.fragment_group_show);
  }
}
