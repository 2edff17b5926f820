/*
 * Declares the binding type for the item_image layout. It holds final references to an image view
 * and two icon views, a bindable PicBean, and static factories that inflate item_image or attach
 * to a view already inflated from it. A concrete subclass implements setBean and fills the view
 * fields through the protected constructor.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.sound.R;

import io.rong.imkit.widget.AsyncImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * imageItem is an AsyncImageView, not a plain ImageView; the subclass loads the bean's weburl
   * into it.
   */
  @NonNull
  public final AsyncImageView imageItem;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The layout's expressions read this value. The getter returns whatever setBean last stored,
   * including null.
   */
  @Bindable
  protected PicBean mBean;

  /**
   * Views arrive in field order and are assigned as given.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsyncImageView imageItem, ImageView ivDel, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
  }

  public abstract void setBean(@Nullable PicBean Bean);

  @Nullable
  public PicBean getBean() {
    return mBean;
  }

  /**
   * The root supplies layout parameters, and attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  /**
   * Wraps a view inflated from item_image, using the default binding component.
   */
  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
