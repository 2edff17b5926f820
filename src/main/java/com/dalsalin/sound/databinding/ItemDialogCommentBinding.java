/*
 * Typed access to the item_dialog_comment layout: final references to five of its views plus a
 * bindable CommentBean, with static factories that produce the binding. Each inflate overload
 * either fills in DataBindingUtil's default component and delegates, or hands
 * R.layout.item_dialog_comment to ViewDataBinding.inflateInternal; bind does the same through
 * ViewDataBinding.bind for a view that is already inflated. ItemDialogCommentBindingImpl supplies
 * the views and implements the setter that pushes the bean into the layout.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.sound.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDialogCommentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor, so they point at the same
   * views for the life of the binding.
   */
  @NonNull
  public final CircleImageView header;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final XRecyclerView recyclerViewList;

  @NonNull
  public final RelativeLayout relayContent;

  @NonNull
  public final TextView tvReply;

  @Bindable
  protected CommentBean mCommentBena;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields of its variables.
   */
  protected ItemDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView header, LinearLayout llMessage, XRecyclerView recyclerViewList,
      RelativeLayout relayContent, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llMessage = llMessage;
    this.recyclerViewList = recyclerViewList;
    this.relayContent = relayContent;
    this.tvReply = tvReply;
  }

  public abstract void setCommentBena(@Nullable CommentBean CommentBena);

  @Nullable
  public CommentBean getCommentBena() {
    return mCommentBena;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the view
   * is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCommentBinding>inflateInternal(inflater, R.layout.item_dialog_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static ItemDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCommentBinding>inflateInternal(inflater, R.layout.item_dialog_comment, null, false, component);
  }

  /**
   * The view must be the root of an item_dialog_comment inflation, since the result is cast to
   * this type.
   */
  public static ItemDialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogCommentBinding)bind(component, view, R.layout.item_dialog_comment);
  }
}
