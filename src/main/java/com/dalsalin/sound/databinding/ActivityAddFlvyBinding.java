/*
 * Holds direct references to the five views of the activity_add_flvy layout: the title and content
 * inputs, the back image, the save text and an image RecyclerView. The static inflate overloads
 * build the layout and return its binding, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it explicitly. Each field is final and set only by the protected constructor, which
 * the concrete subclass calls with views it found by id.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;

public abstract class ActivityAddFlvyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  protected ActivityAddFlvyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView ivBack, RecyclerView recyclerView,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddFlvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFlvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFlvyBinding>inflateInternal(inflater, R.layout.activity_add_flvy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params from XML are not
   * applied against a parent.
   */
  @NonNull
  public static ActivityAddFlvyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFlvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFlvyBinding>inflateInternal(inflater, R.layout.activity_add_flvy, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_add_flvy layout.
   */
  public static ActivityAddFlvyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFlvyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFlvyBinding)bind(component, view, R.layout.activity_add_flvy);
  }
}
