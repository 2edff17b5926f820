/*
 * Declares the binding type for the item_my_frg_follow layout. It holds final references to that
 * layout's views, including a SwipeMenuLayout, a delete text view, several image views and row
 * containers. It also has two bindable values, an author and a SoundInfoBean, plus static
 * factories that inflate the layout or attach to a view already inflated from it. A concrete
 * subclass implements the setters and assigns the views through the protected constructor. Every
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * item_my_frg_follow, so this type and that layout must change together.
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

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.sound.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemMyFrgFollowBinding extends ViewDataBinding {
  /**
   * itemAdviseSwipe is a SwipeMenuLayout from the swipe menu library rather than a plain layout.
   */
  @NonNull
  public final SwipeMenuLayout itemAdviseSwipe;

  @NonNull
  public final TextView itemContactDelete;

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
  public final RelativeLayout reContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTypeNew;

  @NonNull
  public final TextView upCount;

  /**
   * The layout's expressions read these values. The getters return whatever the subclass setter
   * last stored, including null.
   */
  @Bindable
  protected SoundInfoBean.AuthorBean mTher;

  @Bindable
  protected SoundInfoBean mBean;

  /**
   * Views arrive in the same order as the field list and are assigned by position. Adding a view
   * means changing this signature and the subclass's call together.
   */
  protected ItemMyFrgFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuLayout itemAdviseSwipe, TextView itemContactDelete, ImageView ivImage4,
      ImageView ivLike, ImageView ivOne, ImageView ivThw1, ImageView ivThw2, ImageView ivThw3,
      ImageView ivVideo, TextView jiajie, LinearLayout llItem, LinearLayout llOne,
      LinearLayout llPinglun, LinearLayout llShare, LinearLayout llTwo, LinearLayout llXihuan,
      RelativeLayout reContent, TextView time, TextView tvTypeNew, TextView upCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdviseSwipe = itemAdviseSwipe;
    this.itemContactDelete = itemContactDelete;
    this.ivImage4 = ivImage4;
    this.ivLike = ivLike;
    this.ivOne = ivOne;
    this.ivThw1 = ivThw1;
    this.ivThw2 = ivThw2;
    this.ivThw3 = ivThw3;
    this.ivVideo = ivVideo;
    this.jiajie = jiajie;
    this.llItem = llItem;
    this.llOne = llOne;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.llTwo = llTwo;
    this.llXihuan = llXihuan;
    this.reContent = reContent;
    this.time = time;
    this.tvTypeNew = tvTypeNew;
    this.upCount = upCount;
  }

  public abstract void setTher(@Nullable SoundInfoBean.AuthorBean Ther);

  @Nullable
  public SoundInfoBean.AuthorBean getTher() {
    return mTher;
  }

  public abstract void setBean(@Nullable SoundInfoBean Bean);

  @Nullable
  public SoundInfoBean getBean() {
    return mBean;
  }

  /**
   * The root supplies layout parameters, attachToRoot decides whether the new view is added to it,
   * and the default binding component is used.
   */
  @NonNull
  public static ItemMyFrgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ItemMyFrgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFrgFollowBinding>inflateInternal(inflater, R.layout.item_my_frg_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemMyFrgFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFrgFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyFrgFollowBinding>inflateInternal(inflater, R.layout.item_my_frg_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_frg_follow, using the default binding component.
   */
  public static ItemMyFrgFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_my_frg_follow.
   */
  @Deprecated
  public static ItemMyFrgFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyFrgFollowBinding)bind(component, view, R.layout.item_my_frg_follow);
  }
}
