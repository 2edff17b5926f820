/*
 * Declares the binding type for the item_frg_follow_old layout. It holds final references to that
 * layout's views and two bindable values, an author and a sound entry, plus static factories that
 * inflate the layout or attach to a view that is already inflated. A concrete subclass implements
 * the setters and fills the view fields through the protected constructor, so callers get the
 * views without looking them up one by one. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so this type
 * and the item_frg_follow_old layout must change together.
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
import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFrgFollowOldBinding extends ViewDataBinding {
  /**
   * Each view field is fixed once the constructor runs. The subclass's rebind only changes tvGuzhu
   * and tvNotGuanzhu among these fields; code that uses the binding sets up the others itself.
   */
  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView jiajie;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llXihuan;

  @NonNull
  public final TextView name;

  @NonNull
  public final NineGridTestLayout nineTestlayout;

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

  /**
   * The layout's expressions read these values. The getters below return whatever the subclass
   * setter last stored, including null.
   */
  @Bindable
  protected SoundInfoBean.AuthorBean mTher;

  @Bindable
  protected SoundInfoBean mBean;

  /**
   * Receives views the subclass has already located and passes the binding component, the root and
   * the count of observed fields on to ViewDataBinding. Each view is assigned by its parameter
   * position, so the argument order must match the field list.
   */
  protected ItemFrgFollowOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleimage, ImageView ivImage4, ImageView ivLike, ImageView ivVideo,
      TextView jiajie, LinearLayout llHeader, LinearLayout llItem, LinearLayout llPinglun,
      LinearLayout llShare, LinearLayout llXihuan, TextView name, NineGridTestLayout nineTestlayout,
      RelativeLayout reContent, TextView time, TextView tvGuzhu, TextView tvNotGuanzhu,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleimage = circleimage;
    this.ivImage4 = ivImage4;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.jiajie = jiajie;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.llXihuan = llXihuan;
    this.name = name;
    this.nineTestlayout = nineTestlayout;
    this.reContent = reContent;
    this.time = time;
    this.tvGuzhu = tvGuzhu;
    this.tvNotGuanzhu = tvNotGuanzhu;
    this.tvType = tvType;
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
   * Usual path from an adapter: the root supplies layout parameters, attachToRoot decides whether
   * the new view is added to it, and the default binding component is used.
   */
  @NonNull
  public static ItemFrgFollowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ItemFrgFollowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrgFollowOldBinding>inflateInternal(inflater, R.layout.item_frg_follow_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemFrgFollowOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrgFollowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrgFollowOldBinding>inflateInternal(inflater, R.layout.item_frg_follow_old, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_frg_follow_old, using the default binding component.
   */
  public static ItemFrgFollowOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_frg_follow_old.
   */
  @Deprecated
  public static ItemFrgFollowOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrgFollowOldBinding)bind(component, view, R.layout.item_frg_follow_old);
  }
}
