/*
 * Typed access to the item_dialog_comment_reply layout, exposing only its header image view and a
 * bindable CommentBean. The inflate overloads fill in DataBindingUtil's default component and end
 * in ViewDataBinding.inflateInternal with R.layout.item_dialog_comment_reply, while bind wraps an
 * already inflated view; a subclass provides setCommentBena and the view updates.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.sound.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDialogCommentReplyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final CircleImageView header;

  @Bindable
  protected CommentBean mCommentBena;

  protected ItemDialogCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setCommentBena(@Nullable CommentBean CommentBena);

  @Nullable
  public CommentBean getCommentBena() {
    return mCommentBena;
  }

  /**
   * root is used for layout params, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemDialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCommentReplyBinding>inflateInternal(inflater, R.layout.item_dialog_comment_reply, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached.
   */
  @NonNull
  public static ItemDialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCommentReplyBinding>inflateInternal(inflater, R.layout.item_dialog_comment_reply, null, false, component);
  }

  /**
   * The view must have been inflated from item_dialog_comment_reply, because the result is cast to
   * this type.
   */
  public static ItemDialogCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDialogCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogCommentReplyBinding)bind(component, view, R.layout.item_dialog_comment_reply);
  }
}
