/*
 * Declares the data-binding holder for R.layout.fragment_add_report, with final fields for its
 * nine child views, among them an image preview, delete and add buttons, a RecyclerView and a
 * submit button. The class is abstract: the static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the concrete subclass,
 * FragmentAddReportBindingImpl. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin that takes one.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;

import io.rong.imkit.widget.AsyncImageView;

/**
  * 举报
 */
public abstract class FragmentAddReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final Button btTj;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AsyncImageView imageItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already resolved from the inflated tree; _localFieldCount sizes the base
   * class's table of observed fields and is forwarded to super before the fields are assigned.
   */
  protected FragmentAddReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, Button btTj, EditText etContent, AsyncImageView imageItem, ImageView ivAdd,
      ImageView ivDel, RecyclerView recyclerView, RelativeLayout rlImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.btTj = btTj;
    this.etContent = etContent;
    this.imageItem = imageItem;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.recyclerView = recyclerView;
    this.rlImage = rlImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_report and returns the binding the library maps to
    // that layout; with attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentAddReportBinding>inflateInternal(inflater, R.layout.fragment_add_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReportBinding>inflateInternal(inflater, R.layout.fragment_add_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_report, using the default component.
   */
  public static FragmentAddReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast holds only for a view
    // from this layout.
    return (FragmentAddReportBinding)bind(component, view, R.layout.fragment_add_report);
  }
}
