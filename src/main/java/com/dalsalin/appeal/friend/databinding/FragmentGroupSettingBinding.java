/*
 * Holds typed references to the twenty views of the fragment_group_setting layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * concrete binding they return passes the located views into the protected constructor, which
 * stores them in the public final fields. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentGroupSettingBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnExitGrp;

  @NonNull
  public final TextView btnExitGrpOther;

  @NonNull
  public final CheckBox checkClosetip;

  @NonNull
  public final CheckBox checkNicheng;

  @NonNull
  public final CheckBox checkTop;

  @NonNull
  public final LinearLayout llNicheng;

  @NonNull
  public final LinearLayout llScrea;

  @NonNull
  public final LinearLayout reChangeGroupname;

  @NonNull
  public final RelativeLayout reClear;

  @NonNull
  public final RelativeLayout reGg;

  @NonNull
  public final RelativeLayout reToushu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout rlSwitchBlockGroupmsg;

  @NonNull
  public final RelativeLayout rlSwitchChattotop;

  @NonNull
  public final RelativeLayout rlSwitchShowNicheng;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGgContent;

  @NonNull
  public final TextView tvQunName;

  @NonNull
  public final TextView txtGroupname;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it tracks, and the concrete binding passes 0.
   */
  protected FragmentGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitGrp, TextView btnExitGrpOther, CheckBox checkClosetip, CheckBox checkNicheng,
      CheckBox checkTop, LinearLayout llNicheng, LinearLayout llScrea,
      LinearLayout reChangeGroupname, RelativeLayout reClear, RelativeLayout reGg,
      RelativeLayout reToushu, RecyclerView recyclerView, TextView right,
      RelativeLayout rlSwitchBlockGroupmsg, RelativeLayout rlSwitchChattotop,
      RelativeLayout rlSwitchShowNicheng, TextView tvGg, TextView tvGgContent, TextView tvQunName,
      TextView txtGroupname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGrp = btnExitGrp;
    this.btnExitGrpOther = btnExitGrpOther;
    this.checkClosetip = checkClosetip;
    this.checkNicheng = checkNicheng;
    this.checkTop = checkTop;
    this.llNicheng = llNicheng;
    this.llScrea = llScrea;
    this.reChangeGroupname = reChangeGroupname;
    this.reClear = reClear;
    this.reGg = reGg;
    this.reToushu = reToushu;
    this.recyclerView = recyclerView;
    this.right = right;
    this.rlSwitchBlockGroupmsg = rlSwitchBlockGroupmsg;
    this.rlSwitchChattotop = rlSwitchChattotop;
    this.rlSwitchShowNicheng = rlSwitchShowNicheng;
    this.tvGg = tvGg;
    this.tvGgContent = tvGgContent;
    this.tvQunName = tvQunName;
    this.txtGroupname = txtGroupname;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root, which may be
   * null, only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSettingBinding>inflateInternal(inflater, R.layout.fragment_group_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSettingBinding>inflateInternal(inflater, R.layout.fragment_group_setting, null, false, component);
  }

  /**
   * The view must come from fragment_group_setting; the cast in the two-argument overload assumes
   * the binding returned for that layout id is this type.
   */
  public static FragmentGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupSettingBinding)bind(component, view, R.layout.fragment_group_setting);
  }
}
