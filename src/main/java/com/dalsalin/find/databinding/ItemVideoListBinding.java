/*
 * Typed binding for the video list item layout, holding seven non-null view references and a
 * bindable String bean. Its static inflate and bind factories all go through the base class with
 * R.layout.item_video_list. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual inflating or binding. A concrete
 * subclass supplies setBean and the update logic.
 */
package com.dalsalin.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.find.R;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImagePlay;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final FrameLayout itemVideoRootFl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setBean. getBean returns it as held, so it is null until a
   * value is set.
   */
  @Bindable
  protected String mBean;

  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImagePlay, ImageView itemImageview, FrameLayout itemVideoRootFl,
      LinearLayout llContent, RelativeLayout rlContent, TextView tvCount, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the layout watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImagePlay = itemImagePlay;
    this.itemImageview = itemImageview;
    this.itemVideoRootFl = itemVideoRootFl;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. A non-null root also
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // parent itself.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_list layout for this cast to fit.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
