/*
 * Binding for the item_details_comment row, exposing a round header image, a NineGridTestLayout
 * and a RelativeLayout, plus one bindable SoundInfoBean variable. setBean is left abstract for the
 * subclass, which stores the bean and requests a rebind; getBean returns whatever was last stored.
 * The static overloads default the component and pass R.layout.item_details_comment to
 * inflateInternal or bind.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView header;

  @NonNull
  public final NineGridTestLayout nineTestlayout;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Null until setBean runs; the subclass's executeBindings reads it whenever a bean or
   * full-rebind flag is dirty.
   */
  @Bindable
  protected SoundInfoBean mBean;

  protected ItemDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView header, NineGridTestLayout nineTestlayout, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nineTestlayout = nineTestlayout;
    this.rlTop = rlTop;
  }

  /**
   * Implementations must store the bean in mBean, since getBean and the bindings read that field.
   */
  public abstract void setBean(@Nullable SoundInfoBean Bean);

  @Nullable
  public SoundInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the row to root; false leaves it detached, with
    // root only giving layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, null, false, component);
  }

  public static ItemDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDetailsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_details_comment; the result is cast to this type.
    return (ItemDetailsCommentBinding)bind(component, view, R.layout.item_details_comment);
  }
}
