/*
 * Holds typed references to the views of fragment_about_list: an ImageView, a title TextView,
 * three more TextViews (name, nameTime, tvContent) and a WebView. Static factories inflate the
 * layout or bind an existing view tree. Each overload without a component argument gets
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes R.layout.fragment_about_list to ViewDataBinding. All view fields are final and assigned
 * once in the constructor.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentAboutListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WebView webview;

  /**
   * Protected, so instances come through ViewDataBinding from the factories below. The views are
   * stored as passed, and _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentAboutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, TextView name, TextView nameTime, TextView tvContent,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.name = name;
    this.nameTime = nameTime;
    this.tvContent = tvContent;
    this.webview = webview;
  }

  @NonNull
  public static FragmentAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. A null root gives the layout no parent
    // layout params.
    return ViewDataBinding.<FragmentAboutListBinding>inflateInternal(inflater, R.layout.fragment_about_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentAboutListBinding>inflateInternal(inflater, R.layout.fragment_about_list, null, false, component);
  }

  public static FragmentAboutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view came from fragment_about_list. ViewDataBinding.bind
    // returns the base type.
    return (FragmentAboutListBinding)bind(component, view, R.layout.fragment_about_list);
  }
}
