/*
 * Gives typed access to the views of the item_frg_follow layout: one public final reference for
 * each view that has an id, and two bindable variables, bean and ther. The static inflate and bind
 * methods build an instance in one of two ways: by inflating R.layout.item_frg_follow, or by
 * attaching to a view that was already inflated from it. Each goes through ViewDataBinding and
 * uses the default binding component unless one is passed in. A subclass supplies the view
 * references through the protected constructor and implements the two setters, which decide
 * whether setting a variable refreshes the views.
 */
package com.dalsalin.sound.databinding;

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

import com.dalsalin.sound.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFrgFollowBinding extends ViewDataBinding {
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
  public final ImageView ivVideo;

  @NonNull
  public final TextView jiajie;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPinglun;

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

  @NonNull
  public final TextView tvUpcount;

  /**
   * Last SoundInfoBean handed to setBean. The subclass reads it when it refreshes text and
   * visibility, and getBean returns it exactly as stored, which may be null.
   */
  @Bindable
  protected com.dalsalin.basic.bean.SoundInfoBean mBean;

  /**
   * Author value handed to setTher; getTher returns it as stored, which may be null.
   */
  @Bindable
  protected com.dalsalin.basic.bean.SoundInfoBean.AuthorBean mTher;

  /**
   * Receives views the subclass has already located in its bindings array. Several parameters
   * share a type, so passing them in a different order would still compile but would wire the
   * wrong view to a field. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed local fields.
   */
  protected ItemFrgFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleimage, ImageView ivImage4, ImageView ivLike,
      ImageView ivOne, ImageView ivThw1, ImageView ivThw2, ImageView ivThw3, ImageView ivVideo,
      TextView jiajie, LinearLayout llHeader, LinearLayout llItem, LinearLayout llOne,
      LinearLayout llPinglun, LinearLayout llShare, LinearLayout llTwo, LinearLayout llXihuan,
      TextView name, RelativeLayout reContent, TextView time, TextView tvGuzhu, TextView tvNotGuanzhu,
      TextView tvType, TextView tvUpcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleimage = circleimage;
    this.ivImage4 = ivImage4;
    this.ivLike = ivLike;
    this.ivOne = ivOne;
    this.ivThw1 = ivThw1;
    this.ivThw2 = ivThw2;
    this.ivThw3 = ivThw3;
    this.ivVideo = ivVideo;
    this.jiajie = jiajie;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.llOne = llOne;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.llTwo = llTwo;
    this.llXihuan = llXihuan;
    this.name = name;
    this.reContent = reContent;
    this.time = time;
    this.tvGuzhu = tvGuzhu;
    this.tvNotGuanzhu = tvNotGuanzhu;
    this.tvType = tvType;
    this.tvUpcount = tvUpcount;
  }

  /**
   * The subclass implements this, and that implementation decides whether a new bean marks the
   * views for a refresh.
   */
  public abstract void setBean(@Nullable com.dalsalin.basic.bean.SoundInfoBean Bean);

  @Nullable
  public com.dalsalin.basic.bean.SoundInfoBean getBean() {
    return mBean;
  }

  public abstract void setTher(@Nullable com.dalsalin.basic.bean.SoundInfoBean.AuthorBean Ther);

  @Nullable
  public com.dalsalin.basic.bean.SoundInfoBean.AuthorBean getTher() {
    return mTher;
  }

  /**
   * Uses the default binding component. root may be null, and attachToRoot has the usual
   * LayoutInflater meaning for the created view.
   */
  @NonNull
  public static ItemFrgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component. The layout id is fixed to R.layout.item_frg_follow,
   * so the inflated tree matches this binding's fields.
   */
  @NonNull
  @Deprecated
  public static ItemFrgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrgFollowBinding>inflateInternal(inflater, R.layout.item_frg_follow, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the root view to a
   * container themselves.
   */
  @NonNull
  public static ItemFrgFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrgFollowBinding>inflateInternal(inflater, R.layout.item_frg_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_frg_follow instead of creating a new one.
   */
  public static ItemFrgFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrgFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrgFollowBinding)bind(component, view, R.layout.item_frg_follow);
  }
}
