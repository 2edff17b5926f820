/*
 * Binding for activity_add_sound_new that exposes twelve views as public final fields: two
 * EditTexts, four ImageViews, four TextViews, a LinearLayout and a RecyclerView. The protected
 * constructor receives each view already found and only stores it, so the subclass decides which
 * view lands in which field. The static overloads default the component to
 * DataBindingUtil.getDefaultComponent() and route to inflateInternal or bind with
 * R.layout.activity_add_sound_new.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;

public abstract class ActivityAddSoundNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDels;

  /**
   * Unlike ivBack, ivDels and ivVideo, this field is a TextView.
   */
  @NonNull
  public final TextView ivSpeak;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVideoUp;

  /**
   * Arguments must come in exactly this order, since each is stored in the field of the same
   * position; the local field count goes to ViewDataBinding.
   */
  protected ActivityAddSoundNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView imageItem, ImageView ivBack, ImageView ivDels,
      TextView ivSpeak, ImageView ivVideo, LinearLayout llItem, RecyclerView recyclerView,
      TextView tvBar, TextView tvSave, TextView tvVideoUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imageItem = imageItem;
    this.ivBack = ivBack;
    this.ivDels = ivDels;
    this.ivSpeak = ivSpeak;
    this.ivVideo = ivVideo;
    this.llItem = llItem;
    this.recyclerView = recyclerView;
    this.tvBar = tvBar;
    this.tvSave = tvSave;
    this.tvVideoUp = tvVideoUp;
  }

  @NonNull
  public static ActivityAddSoundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSoundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSoundNewBinding>inflateInternal(inflater, R.layout.activity_add_sound_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSoundNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSoundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAddSoundNewBinding>inflateInternal(inflater, R.layout.activity_add_sound_new, null, false, component);
  }

  public static ActivityAddSoundNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddSoundNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_add_sound_new; the result is cast to this type.
    return (ActivityAddSoundNewBinding)bind(component, view, R.layout.activity_add_sound_new);
  }
}
