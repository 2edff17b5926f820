/*
 * Holds direct references to eleven views of the activity_add_reflect_new layout: the title and
 * content inputs, the back, delete, video and imageItem images, a RelativeLayout, the image
 * RecyclerView and three TextViews. The fields are final and assigned only in the protected
 * constructor, which a subclass calls with views found by id. inflate builds the layout, either
 * attached to a parent or detached, and bind wraps an existing root. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;

public abstract class ActivityAddReflectNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed as a TextView despite the iv prefix, so code using it must treat it as text, not as an
   * image.
   */
  @NonNull
  public final TextView ivSpeak;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Declared as a RelativeLayout, so any cast or layout params applied to it must use that type.
   */
  @NonNull
  public final RelativeLayout llSelectMove;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityAddReflectNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTitle, ImageView imageItem,
      ImageView ivBack, ImageView ivDel, TextView ivSpeak, ImageView ivVideo,
      RelativeLayout llSelectMove, RecyclerView recyclerView, TextView tvBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imageItem = imageItem;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSpeak = ivSpeak;
    this.ivVideo = ivVideo;
    this.llSelectMove = llSelectMove;
    this.recyclerView = recyclerView;
    this.tvBar = tvBar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddReflectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReflectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReflectNewBinding>inflateInternal(inflater, R.layout.activity_add_reflect_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReflectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, using the given component. It is marked deprecated in favor
   * of the default-component overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityAddReflectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReflectNewBinding>inflateInternal(inflater, R.layout.activity_add_reflect_new, null, false, component);
  }

  public static ActivityAddReflectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing activity_add_reflect_new root using the given component instead of
   * inflating.
   */
  @Deprecated
  public static ActivityAddReflectNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddReflectNewBinding)bind(component, view, R.layout.activity_add_reflect_new);
  }
}
