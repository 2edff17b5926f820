/*
 * Holds typed references to the views of activity_user_info plus one bindable variable, a
 * UserInfo. Callers pass the variable in through setUserinfo and read it back through getUserinfo.
 * setUserinfo is abstract here, and ActivityUserInfoBindingImpl implements it by storing the value
 * and scheduling a rebind. The static factories either inflate the layout or bind an existing
 * tree. Overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final LinearLayout llDaohao;

  @NonNull
  public final LinearLayout llErweima;

  @NonNull
  public final LinearLayout llGxqm;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNicheng;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final TextView tvDalsalinHao;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvQianming;

  @Bindable
  protected UserInfo mUserinfo;

  /**
   * The thirteen view arguments follow this parameter order, not their order in the layout. The
   * subclass passes them in this order from its bindings array.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, CircleImageView header, LinearLayout llDaohao,
      LinearLayout llErweima, LinearLayout llGxqm, LinearLayout llHeader, LinearLayout llMore,
      LinearLayout llNicheng, LinearLayout llShopAddress, TextView tvDalsalinHao, TextView tvNicheng,
      TextView tvQianming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.header = header;
    this.llDaohao = llDaohao;
    this.llErweima = llErweima;
    this.llGxqm = llGxqm;
    this.llHeader = llHeader;
    this.llMore = llMore;
    this.llNicheng = llNicheng;
    this.llShopAddress = llShopAddress;
    this.tvDalsalinHao = tvDalsalinHao;
    this.tvNicheng = tvNicheng;
    this.tvQianming = tvQianming;
  }

  /**
   * Changing the value only marks bindings dirty and requests a rebind. tvDalsalinHao is updated
   * later, when executeBindings runs.
   */
  public abstract void setUserinfo(@Nullable UserInfo userinfo);

  @Nullable
  public UserInfo getUserinfo() {
    // Returns the last value given to setUserinfo. It is null until then and also after
    // setUserinfo(null).
    return mUserinfo;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With root null, the layout gets
    // no parent layout params.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_info. ViewDataBinding.bind
    // returns the base type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
