/*
 * Gives typed access to six views of the R.layout.fragment_masshai layout: an ImageView, a title
 * TextView, a RelativeLayout, a RecyclerView, and the ChatKeyboardLayout and RecordingLayout
 * widgets from cn.hadcn.keyboard. Callers create the hierarchy through the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with this layout id. Alternatively, callers wrap
 * an inflated view through bind. Overloads without a component argument use DataBindingUtil's
 * default component. The protected constructor stores each view in its own final field, so the
 * references cannot change after construction.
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

public abstract class FragmentMasshaiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout bartop;

  @NonNull
  public final ChatKeyboardLayout kvBar;

  @NonNull
  public final RecordingLayout recordingArea;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow alphabetical field order; recordingArea and recyclerView sit next to each
   * other but differ in type, so a swap there would be caught at compile time.
   */
  protected FragmentMasshaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, RelativeLayout bartop, ChatKeyboardLayout kvBar,
      RecordingLayout recordingArea, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.bartop = bartop;
    this.kvBar = kvBar;
    this.recordingArea = recordingArea;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMasshaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the returned root is not attached to anything and the caller adds
    // it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMasshaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasshaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields views from fragment_masshai.
    return ViewDataBinding.<FragmentMasshaiBinding>inflateInternal(inflater, R.layout.fragment_masshai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMasshaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMasshaiBinding>inflateInternal(inflater, R.layout.fragment_masshai, null, false, component);
  }

  public static FragmentMasshaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasshaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type before it is returned.
    return (FragmentMasshaiBinding)bind(component, view, R.layout.fragment_masshai);
  }
}
