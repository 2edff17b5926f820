/*
 * Gives typed, final references to the four Buttons of fragment_take, built by inflating the
 * layout or by binding an existing root view. Each factory routes through the base ViewDataBinding
 * with this layout's id, and a subclass passes the found Buttons into the protected constructor.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentTakeBinding extends ViewDataBinding {
  @NonNull
  public final Button tvAudio;

  @NonNull
  public final Button tvLink;

  @NonNull
  public final Button tvQuit;

  @NonNull
  public final Button tvVideo;

  /**
   * All four parameters are Buttons in alphabetical field order. Any reordering by a subclass
   * still compiles and points each field at the wrong button, so this exact order must be kept.
   */
  protected FragmentTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvAudio, Button tvLink, Button tvQuit, Button tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudio = tvAudio;
    this.tvLink = tvLink;
    this.tvQuit = tvQuit;
    this.tvVideo = tvVideo;
  }

  /**
   * The parent supplies layout parameters, and the tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeBinding>inflateInternal(inflater, R.layout.fragment_take, root, attachToRoot, component);
  }

  /**
   * This overload has no parent and attachToRoot false, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeBinding>inflateInternal(inflater, R.layout.fragment_take, null, false, component);
  }

  public static FragmentTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload forwards the component unchanged and casts the base bind result; the
   * view must be the root of fragment_take.
   */
  @Deprecated
  public static FragmentTakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTakeBinding)bind(component, view, R.layout.fragment_take);
  }
}
