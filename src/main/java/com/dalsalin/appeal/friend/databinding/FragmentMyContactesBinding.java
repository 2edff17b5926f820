/*
 * Gives typed access to four views of the R.layout.fragment_my_contactes layout: a search EditText
 * named etSerch, an ImageView ivDel, a LinearLayout llEmpty and an XRecyclerView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The shorter forms fill in
 * DataBindingUtil's default component and, when no parent is given, null and false. The bind
 * overloads wrap an already inflated view. The protected constructor assigns each view to a final
 * field once.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentMyContactesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSerch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Arguments follow alphabetical field order; all four differ in type, so a misordered call fails
   * to compile.
   */
  protected FragmentMyContactesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSerch, ImageView ivDel, LinearLayout llEmpty, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSerch = etSerch;
    this.ivDel = ivDel;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMyContactesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyContactesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContactesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the views are added
    // to it.
    return ViewDataBinding.<FragmentMyContactesBinding>inflateInternal(inflater, R.layout.fragment_my_contactes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyContactesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the method above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMyContactesBinding>inflateInternal(inflater, R.layout.fragment_my_contactes, null, false, component);
  }

  public static FragmentMyContactesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyContactesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result for this layout's id to this type.
    return (FragmentMyContactesBinding)bind(component, view, R.layout.fragment_my_contactes);
  }
}
