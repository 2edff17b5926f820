/*
 * Declares the binding for the activity_kefu_new chat screen. It exposes the top bar (back
 * ImageView, title, more ImageView), the TextView tvKefu, a RecyclerView, the ChatKeyboardLayout
 * kvBar and the RecordingLayout recordingArea from the cn.hadcn.keyboard library. The inflate
 * overloads without a component supply DataBindingUtil's default component and forward to the ones
 * that call inflateInternal with activity_kefu_new. bind wraps an existing tree using the same
 * resource. The protected constructor receives all eight views from a subclass and stores them in
 * final fields, so they never change after construction.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.RecordingLayout;

import com.dalsalin.appeal.friend.R;

public abstract class ActivityKefuNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout bartop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ChatKeyboardLayout kvBar;

  @NonNull
  public final RecordingLayout recordingArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKefu;

  protected ActivityKefuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, RelativeLayout bartop, ImageView ivMore,
      ChatKeyboardLayout kvBar, RecordingLayout recordingArea, RecyclerView recyclerView,
      TextView tvKefu) {
    // The superclass is initialised with the root and observable-field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.bartop = bartop;
    this.ivMore = ivMore;
    this.kvBar = kvBar;
    this.recordingArea = recordingArea;
    this.recyclerView = recyclerView;
    this.tvKefu = tvKefu;
  }

  @NonNull
  public static ActivityKefuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource passed here decides which concrete binding inflateInternal builds, and the type
    // argument must match it.
    return ViewDataBinding.<ActivityKefuNewBinding>inflateInternal(inflater, R.layout.activity_kefu_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, forwarding to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the chat layout is inflated detached, and the caller must add it
    // to the window or a container.
    return ViewDataBinding.<ActivityKefuNewBinding>inflateInternal(inflater, R.layout.activity_kefu_new, null, false, component);
  }

  public static ActivityKefuNewBinding bind(@NonNull View view) {
    // For trees inflated by other means, this binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_kefu_new tree.
    return (ActivityKefuNewBinding)bind(component, view, R.layout.activity_kefu_new);
  }
}
