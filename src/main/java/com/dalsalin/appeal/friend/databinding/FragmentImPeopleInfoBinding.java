/*
 * Holds typed references to nineteen views of the fragment_im_people_info layout plus one bindable
 * UserInfo, and offers static factories that inflate or bind that layout. The UserInfo is set
 * through the abstract setBean, which the concrete binding implements by storing it in mBean and
 * scheduling a rebind. getBean only returns that stored reference. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones that pass
 * it to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.bean.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentImPeopleInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAddFriends;

  @NonNull
  public final CheckBox checkClosetip;

  /**
   * A CircleImageView from the de.hdodenhof library, so this binding needs that library on the
   * classpath.
   */
  @NonNull
  public final CircleImageView hsurl;

  /**
   * line1 to line4 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llIm;

  @NonNull
  public final LinearLayout llInm;

  @NonNull
  public final LinearLayout llShipin;

  @NonNull
  public final RelativeLayout rlSwitchBlockGroupmsg;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvMoreMessage;

  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final TextView tvToushu;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  /**
   * Marks bean as a bindable property whose id is used by setVariable and notifyPropertyChanged;
   * the field is protected so the concrete binding writes it directly.
   */
  @Bindable
  protected UserInfo mBean;

  /**
   * Receives the views the subclass has already located and cast; _localFieldCount goes to
   * ViewDataBinding, and the concrete binding passes 0.
   */
  protected FragmentImPeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddFriends, CheckBox checkClosetip, CircleImageView hsurl, View line1, View line2,
      View line3, View line4, LinearLayout llIm, LinearLayout llInm, LinearLayout llShipin,
      RelativeLayout rlSwitchBlockGroupmsg, TextView tvArea, TextView tvBeizhu,
      TextView tvMoreMessage, TextView tvQianming, TextView tvToushu, TextView tvTuijian,
      TextView tvUserid, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriends = btnAddFriends;
    this.checkClosetip = checkClosetip;
    this.hsurl = hsurl;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llIm = llIm;
    this.llInm = llInm;
    this.llShipin = llShipin;
    this.rlSwitchBlockGroupmsg = rlSwitchBlockGroupmsg;
    this.tvArea = tvArea;
    this.tvBeizhu = tvBeizhu;
    this.tvMoreMessage = tvMoreMessage;
    this.tvQianming = tvQianming;
    this.tvToushu = tvToushu;
    this.tvTuijian = tvTuijian;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the value in mBean and mark the binding dirty; null is accepted.
   */
  public abstract void setBean(@Nullable UserInfo bean);

  /**
   * Returns whatever setBean last stored, or null if it was never called.
   */
  @Nullable
  public UserInfo getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentImPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImPeopleInfoBinding>inflateInternal(inflater, R.layout.fragment_im_people_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentImPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImPeopleInfoBinding>inflateInternal(inflater, R.layout.fragment_im_people_info, null, false, component);
  }

  public static FragmentImPeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for fragment_im_people_info is this type.
   */
  @Deprecated
  public static FragmentImPeopleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImPeopleInfoBinding)bind(component, view, R.layout.fragment_im_people_info);
  }
}
