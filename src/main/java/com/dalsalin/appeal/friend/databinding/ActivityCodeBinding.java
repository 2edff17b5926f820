/*
 * Holds typed references to the views of the activity_code layout: a content container, a user row
 * with avatar, name, message and sex icon, and a code image. Static methods return an instance.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those inflate R.layout.activity_code through ViewDataBinding. bind
 * attaches to a view that is already inflated. ActivityCodeBindingImpl supplies the views to the
 * constructor.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvmsg;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final RelativeLayout viewUser;

  /**
   * Each field is assigned once here, and _localFieldCount is the number of observable fields the
   * subclass tracks, which is zero for ActivityCodeBindingImpl.
   */
  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, CircleImageView head, ImageView imgCode, ImageView ivSex, TextView tvmsg,
      TextView tvname, RelativeLayout viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.imgCode = imgCode;
    this.ivSex = ivSex;
    this.tvmsg = tvmsg;
    this.tvname = tvname;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the inflated views are
    // not added to it.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent and is
    // attached nowhere.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the activity_code layout.
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
