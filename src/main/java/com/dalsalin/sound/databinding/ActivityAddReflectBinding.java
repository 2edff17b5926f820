/*
 * Holds direct references to eighteen views of the activity_add_reflect layout: the title and
 * content inputs, the back, speak and shiming images, four LinearLayouts, the image RecyclerView
 * and eight TextViews, including the tvU* labels. Each field is final and set once by the
 * protected constructor. The concrete subclass calls that constructor with views it looked up by
 * id. The static inflate overloads build the layout and bind wraps an existing root view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;

public abstract class ActivityAddReflectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShiming;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llShiming;

  @NonNull
  public final LinearLayout llShimingBar;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvUBumeng;

  @NonNull
  public final TextView tvUCard;

  @NonNull
  public final TextView tvUName;

  @NonNull
  public final TextView tvUPhone;

  @NonNull
  public final TextView tvUSex;

  /**
   * Parameters follow field-name order, which differs from the slot order the subclass uses. For
   * example, etContent comes first here but is slot 18 there, so arguments must be matched by
   * name, not by position.
   */
  protected ActivityAddReflectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView ivBack, ImageView ivShiming,
      ImageView ivSpeak, LinearLayout llBar, LinearLayout llShiming, LinearLayout llShimingBar,
      LinearLayout llVideo, RecyclerView recyclerView, TextView tvBm, TextView tvSave,
      TextView tvShiming, TextView tvUBumeng, TextView tvUCard, TextView tvUName, TextView tvUPhone,
      TextView tvUSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivShiming = ivShiming;
    this.ivSpeak = ivSpeak;
    this.llBar = llBar;
    this.llShiming = llShiming;
    this.llShimingBar = llShimingBar;
    this.llVideo = llVideo;
    this.recyclerView = recyclerView;
    this.tvBm = tvBm;
    this.tvSave = tvSave;
    this.tvShiming = tvShiming;
    this.tvUBumeng = tvUBumeng;
    this.tvUCard = tvUCard;
    this.tvUName = tvUName;
    this.tvUPhone = tvUPhone;
    this.tvUSex = tvUSex;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityAddReflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReflectBinding>inflateInternal(inflater, R.layout.activity_add_reflect, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityAddReflectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReflectBinding>inflateInternal(inflater, R.layout.activity_add_reflect, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an activity_add_reflect layout instead of inflating a
   * new one.
   */
  public static ActivityAddReflectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReflectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddReflectBinding)bind(component, view, R.layout.activity_add_reflect);
  }
}
