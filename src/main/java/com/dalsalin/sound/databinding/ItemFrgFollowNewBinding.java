/*
 * Gives typed access to the views of the item_frg_follow_new layout: one public final reference
 * for each view that has an id, and two bindable variables, bean and ther. The static inflate and
 * bind methods either inflate R.layout.item_frg_follow_new or attach to a view already inflated
 * from it. Each goes through ViewDataBinding and uses the default binding component unless one is
 * given. A subclass supplies the views through the protected constructor and implements the
 * setters that decide how new values reach the views.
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

public abstract class ItemFrgFollowNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final ImageView ivImage4;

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
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout reContent;

  /**
   * Declared as an ImageView despite its tv prefix; code that uses it must treat it as an image
   * view.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tyTypeName;

  /**
   * Last SoundInfoBean handed to setBean, readable through getBean and possibly null.
   */
  @Bindable
  protected com.dalsalin.basic.bean.SoundInfoBean mBean;

  /**
   * Value handed to setTher, readable through getTher and possibly null.
   */
  @Bindable
  protected com.dalsalin.basic.bean.SoundInfoBean.AuthorBean mTher;

  /**
   * The parameter order must match the order the subclass passes the views. Several share a type,
   * so a swap would compile but bind the wrong view.
   */
  protected ItemFrgFollowNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleimage, ImageView ivImage4, ImageView ivOne,
      ImageView ivThw1, ImageView ivThw2, ImageView ivThw3, ImageView ivVideo, LinearLayout llHeader,
      LinearLayout llItem, LinearLayout llOne, LinearLayout llTwo, TextView name,
      RelativeLayout reContent, ImageView tvShare, TextView tvTitle, TextView tyTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleimage = circleimage;
    this.ivImage4 = ivImage4;
    this.ivOne = ivOne;
    this.ivThw1 = ivThw1;
    this.ivThw2 = ivThw2;
    this.ivThw3 = ivThw3;
    this.ivVideo = ivVideo;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.name = name;
    this.reContent = reContent;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tyTypeName = tyTypeName;
  }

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
   * root may be null; attachToRoot follows the usual LayoutInflater meaning, and the default
   * binding component is used.
   */
  @NonNull
  public static ItemFrgFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to R.layout.item_frg_follow_new, so the inflated tree matches this
   * binding's fields.
   */
  @NonNull
  @Deprecated
  public static ItemFrgFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrgFollowNewBinding>inflateInternal(inflater, R.layout.item_frg_follow_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemFrgFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrgFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrgFollowNewBinding>inflateInternal(inflater, R.layout.item_frg_follow_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_frg_follow_new instead of creating a new one.
   */
  public static ItemFrgFollowNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrgFollowNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrgFollowNewBinding)bind(component, view, R.layout.item_frg_follow_new);
  }
}
