/*
 * Binds the fragment_message_setting layout, exposing an ImageView appLeft, a TextView appTitle
 * and four Switch widgets: messageAddTg, messageHudong, messageJs and messageYejian. Switch states
 * are neither read nor written here; whoever holds the binding sets them and listens for changes.
 * Inflation and attachment to an existing view are delegated to the library using
 * R.layout.fragment_message_setting.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Switch messageAddTg;

  @NonNull
  public final Switch messageHudong;

  @NonNull
  public final Switch messageJs;

  @NonNull
  public final Switch messageYejian;

  /**
   * Each switch is assigned to the field of the same parameter name, so the order of the four
   * Switch arguments must match the subclass call.
   */
  protected FragmentMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLeft, TextView appTitle, Switch messageAddTg,
      Switch messageHudong, Switch messageJs, Switch messageYejian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.messageAddTg = messageAddTg;
    this.messageHudong = messageHudong;
    this.messageJs = messageJs;
    this.messageYejian = messageYejian;
  }

  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params for the inflated root; if true,
    // the inflated root is also added to root.
    return ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, root, attachToRoot, component);
  }

  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, null, false, component);
  }

  public static FragmentMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message_setting, whose concrete binding
    // is a subclass of this type.
    return (FragmentMessageSettingBinding)bind(component, view, R.layout.fragment_message_setting);
  }
}
