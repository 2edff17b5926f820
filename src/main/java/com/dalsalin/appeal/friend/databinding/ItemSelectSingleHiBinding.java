/*
 * Declares the data-binding type for the item_select_single_hi layout. It holds four view
 * references: a check box, a circular image, the root LinearLayout and a name text view. Its
 * static factories inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The class is
 * abstract, and a subclass such as ItemSelectSingleHiBindingImpl supplies the located views.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelectSingleHiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount is the
   * number of observable fields tracked, which ItemSelectSingleHiBindingImpl gives as 0.
   */
  protected ItemSelectSingleHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CircleImageView image, LinearLayout llItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectSingleHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSingleHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_single_hi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSingleHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSingleHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return the tree standalone, without layout parameters from
    // any parent.
    return ViewDataBinding.<ItemSelectSingleHiBinding>inflateInternal(inflater, R.layout.item_select_single_hi, null, false, component);
  }

  public static ItemSelectSingleHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSingleHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for view, and the
    // cast narrows the result to this type.
    return (ItemSelectSingleHiBinding)bind(component, view, R.layout.item_select_single_hi);
  }
}
