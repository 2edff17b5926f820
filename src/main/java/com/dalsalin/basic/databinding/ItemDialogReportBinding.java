/*
 * Typed binding for the item_dialog_report layout. It exposes one TextView, text1, and one
 * bindable variable, a ReportListViewDialog.ReportList. Inflate overloads build a new tree from
 * the layout and bind wraps an existing root, using DataBindingUtil's default component when none
 * is given. A subclass must implement setBean to move the bean into the view.
 */
package com.dalsalin.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.R;
import com.dalsalin.basic.dialog.ReportListViewDialog;

public abstract class ItemDialogReportBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view supplied for this layout; it is final and
   * declared non-null.
   */
  @NonNull
  public final TextView text1;

  @Bindable
  protected ReportListViewDialog.ReportList mBean;

  protected ItemDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * Abstract, so the concrete class decides how the bean reaches text1.
   */
  public abstract void setBean(@Nullable ReportListViewDialog.ReportList Bean);

  @Nullable
  public ReportListViewDialog.ReportList getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is built, and attachToRoot set to true adds it to root
    // directly.
    return ViewDataBinding.<ItemDialogReportBinding>inflateInternal(inflater, R.layout.item_dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogReportBinding>inflateInternal(inflater, R.layout.item_dialog_report, null, false, component);
  }

  public static ItemDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogReportBinding)bind(component, view, R.layout.item_dialog_report);
  }
}
