/*
 * Base binding type for the fragment_people_setting layout. It exposes thirteen views as final
 * fields: three check boxes, a delete button, three images, three clickable rows and three text
 * labels. The constructor stores them once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads return the binding for a
 * view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentPeopleSettingBinding extends ViewDataBinding {
  /**
   * All thirteen fields are non-null and final, so a view removed from the layout must also be
   * removed here and from the subclass call.
   */
  @NonNull
  public final ImageView appRight;

  @NonNull
  public final Button btnDelFriend;

  /**
   * The three CheckBox fields are adjacent parameters of the same type, so their order is the only
   * thing that keeps checkBlack, checkClosetip and checkTop from being mixed up.
   */
  @NonNull
  public final CheckBox checkBlack;

  @NonNull
  public final CheckBox checkClosetip;

  @NonNull
  public final CheckBox checkTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAddPeople;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final RelativeLayout reClear;

  @NonNull
  public final RelativeLayout reToushu;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNew;

  /**
   * The parameter order must match the order in which the concrete subclass passes its mapped
   * views. Several parameters share a type (three ImageView, three CheckBox, three RelativeLayout,
   * three TextView), so a mismatched order still compiles but wires the wrong view.
   */
  protected FragmentPeopleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appRight, Button btnDelFriend, CheckBox checkBlack, CheckBox checkClosetip,
      CheckBox checkTop, ImageView image, ImageView imageAddPeople, RelativeLayout llInfo,
      RelativeLayout reClear, RelativeLayout reToushu, TextView tvId, TextView tvName,
      TextView tvNameNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRight = appRight;
    this.btnDelFriend = btnDelFriend;
    this.checkBlack = checkBlack;
    this.checkClosetip = checkClosetip;
    this.checkTop = checkTop;
    this.image = image;
    this.imageAddPeople = imageAddPeople;
    this.llInfo = llInfo;
    this.reClear = reClear;
    this.reToushu = reToushu;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameNew = tvNameNew;
  }

  @NonNull
  public static FragmentPeopleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only provides layout params.
    return ViewDataBinding.<FragmentPeopleSettingBinding>inflateInternal(inflater, R.layout.fragment_people_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view is unattached and its root layout_* attributes are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentPeopleSettingBinding>inflateInternal(inflater, R.layout.fragment_people_setting, null, false, component);
  }

  public static FragmentPeopleSettingBinding bind(@NonNull View view) {
    // Resolves the binding of an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPeopleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from fragment_people_setting; a view from another
    // layout gives a different binding type and the cast throws ClassCastException.
    return (FragmentPeopleSettingBinding)bind(component, view, R.layout.fragment_people_setting);
  }
}
