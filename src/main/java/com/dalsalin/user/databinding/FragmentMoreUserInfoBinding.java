/*
 * Binds the fragment_more_user_info layout, holding the ImageView appLeft, the LinearLayouts
 * llAddress and llSex, and the TextViews tvAddress and tvSex. Click handling on the LinearLayouts
 * and the text shown in the TextViews are set by the caller; the static factories only inflate or
 * attach to the layout through the library's inflateInternal and bind.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentMoreUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSex;

  /**
   * Arguments arrive by position; swapping llAddress and llSex, or the two TextViews, would still
   * compile and silently cross the fields.
   */
  protected FragmentMoreUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, LinearLayout llAddress, LinearLayout llSex, TextView tvAddress,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.llAddress = llAddress;
    this.llSex = llSex;
    this.tvAddress = tvAddress;
    this.tvSex = tvSex;
  }

  public static FragmentMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreUserInfoBinding>inflateInternal(inflater, R.layout.fragment_more_user_info, root, attachToRoot, component);
  }

  public static FragmentMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so getRoot() must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreUserInfoBinding>inflateInternal(inflater, R.layout.fragment_more_user_info, null, false, component);
  }

  public static FragmentMoreUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(view) reaches here with DataBindingUtil's default component.
    return (FragmentMoreUserInfoBinding)bind(component, view, R.layout.fragment_more_user_info);
  }
}
