/*
 * Declares a binding for the item_image_view layout. It holds three ImageView references and no
 * bindable variables, so it only spares callers the view lookups. The static factories inflate
 * item_image_view or wrap a view already inflated from it, using the default binding component
 * unless one is given.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.sound.R;

public abstract class ItemImageViewBinding extends ViewDataBinding {
  /**
   * Unlike the item_image binding, imageItem here is a plain ImageView.
   */
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The subclass passes the views in field order. With no variables, nothing needs setting after
   * construction.
   */
  protected ItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView ivDel, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.ivDel = ivDel;
    this.ivVideo = ivVideo;
  }

  /**
   * The root supplies layout parameters, and attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_image_view, using the default binding component.
   */
  public static ItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_image_view.
    return (ItemImageViewBinding)bind(component, view, R.layout.item_image_view);
  }
}
