/*
 * Holds typed references to four views of the fragment_im_people_more layout, btnExitGrp,
 * reToushu, tvQun and tvToushu, and offers static factories that inflate that layout or bind a
 * view already inflated from it. The factories without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentImPeopleMoreBinding extends ViewDataBinding {

  /**
   * A Button here, unlike the TextView of the same name in the group setting binding, so code
   * shared by both bindings cannot assume one type.
   */
  @NonNull
  public final Button btnExitGrp;

  @NonNull
  public final RelativeLayout reToushu;

  @NonNull
  public final TextView tvQun;

  @NonNull
  public final TextView tvToushu;

  /**
   * The views are assigned once and stay fixed; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected FragmentImPeopleMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExitGrp, RelativeLayout reToushu, TextView tvQun,
      TextView tvToushu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGrp = btnExitGrp;
    this.reToushu = reToushu;
    this.tvQun = tvQun;
    this.tvToushu = tvToushu;
  }

  /**
   * When attachToRoot is false, root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentImPeopleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPeopleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImPeopleMoreBinding>inflateInternal(inflater, R.layout.fragment_im_people_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImPeopleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentImPeopleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImPeopleMoreBinding>inflateInternal(inflater, R.layout.fragment_im_people_more, null, false, component);
  }

  public static FragmentImPeopleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for fragment_im_people_more is this type, so view should
   * be the root of that layout.
   */
  @Deprecated
  public static FragmentImPeopleMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImPeopleMoreBinding)bind(component, view, R.layout.fragment_im_people_more);
  }
}
