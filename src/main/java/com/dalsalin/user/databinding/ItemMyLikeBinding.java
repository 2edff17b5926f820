/*
 * Abstract binding for the item_my_like row that exposes nineteen views as public final fields,
 * plus a bindable SoundInfoBean. The protected constructor takes the views in the same order as
 * the field declarations and stores each one, so a subclass must pass them in exactly that order.
 * The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_my_like, using the default binding component when none
 * is given.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.user.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThw1;

  @NonNull
  public final ImageView ivThw2;

  @NonNull
  public final ImageView ivThw3;

  @NonNull
  public final TextView jiajie;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llXihuan;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGuzhu;

  @NonNull
  public final TextView tvNotGuanzhu;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SoundInfoBean mBean;

  /**
   * Several parameters share a type, such as six ImageViews and five LinearLayouts, so passing two
   * of them swapped still compiles but wires the wrong views.
   */
  protected ItemMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleimage, ImageView ivImage4, ImageView ivLike, ImageView ivOne,
      ImageView ivThw1, ImageView ivThw2, ImageView ivThw3, TextView jiajie, LinearLayout llItem,
      LinearLayout llOne, LinearLayout llShare, LinearLayout llTwo, LinearLayout llXihuan,
      TextView name, RelativeLayout reContent, TextView time, TextView tvGuzhu,
      TextView tvNotGuanzhu, TextView tvType) {
    // _localFieldCount is handed to ViewDataBinding unchanged before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleimage = circleimage;
    this.ivImage4 = ivImage4;
    this.ivLike = ivLike;
    this.ivOne = ivOne;
    this.ivThw1 = ivThw1;
    this.ivThw2 = ivThw2;
    this.ivThw3 = ivThw3;
    this.jiajie = jiajie;
    this.llItem = llItem;
    this.llOne = llOne;
    this.llShare = llShare;
    this.llTwo = llTwo;
    this.llXihuan = llXihuan;
    this.name = name;
    this.reContent = reContent;
    this.time = time;
    this.tvGuzhu = tvGuzhu;
    this.tvNotGuanzhu = tvNotGuanzhu;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable SoundInfoBean Bean);

  @Nullable
  public SoundInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component so app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemMyLikeBinding>inflateInternal(inflater, R.layout.item_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false yield a detached row.
    return ViewDataBinding.<ItemMyLikeBinding>inflateInternal(inflater, R.layout.item_my_like, null, false, component);
  }

  public static ItemMyLikeBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_my_like layout.
    return (ItemMyLikeBinding)bind(component, view, R.layout.item_my_like);
  }
}
