/*
 * Declares the data binding for the fragment_chat_im screen: a top bar with back image, title and
 * more icon, a RecyclerView of messages, a ChatKeyboardLayout for input and a RecordingLayout. The
 * abstract class holds the seven view fields and receives them from the concrete subclass's
 * constructor. All inflate and bind overloads name fragment_chat_im and delegate to
 * ViewDataBinding, supplying DataBindingUtil's default component if none is passed.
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

/**
 * Code refers to this type, while FragmentChatImBindingImpl supplies the views when the layout is
 * inflated or bound.
 */
public abstract class FragmentChatImBinding extends ViewDataBinding {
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

  /**
   * Parameters arrive in field order; the subclass maps them from its array slots and passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentChatImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, RelativeLayout bartop, ImageView ivMore,
      ChatKeyboardLayout kvBar, RecordingLayout recordingArea, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.bartop = bartop;
    this.ivMore = ivMore;
    this.kvBar = kvBar;
    this.recordingArea = recordingArea;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChatImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chat_im and attaches it to root only when attachToRoot is true, returning
    // the binding in both cases.
    return ViewDataBinding.<FragmentChatImBinding>inflateInternal(inflater, R.layout.fragment_chat_im, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FragmentChatImBinding>inflateInternal(inflater, R.layout.fragment_chat_im, null, false, component);
  }

  public static FragmentChatImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatImBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_chat_im; the layout ID decides which binding class the
    // library makes before the cast.
    return (FragmentChatImBinding)bind(component, view, R.layout.fragment_chat_im);
  }
}
