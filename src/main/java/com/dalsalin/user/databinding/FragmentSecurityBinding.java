/*
 * Maps the fragment_security layout to six final view fields: three ImageViews, one TextView and
 * two LinearLayouts. It supplies the usual static factories for that layout. inflate creates the
 * tree from R.layout.fragment_security, while bind attaches to a tree that already exists. The
 * shorter overloads add DataBindingUtil.getDefaultComponent() and call the longer deprecated ones,
 * so the deprecated methods are where the layout id lives.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final ImageView appRight;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView ivJfmd;

  @NonNull
  public final LinearLayout llForgetPass;

  @NonNull
  public final LinearLayout llWufusdyanzm;

  /**
   * Arguments must arrive in field order. appLeft, appRight and ivJfmd are all ImageView, so
   * swapping any two of them still compiles but binds the wrong widget.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, ImageView appRight, TextView appTitle, ImageView ivJfmd,
      LinearLayout llForgetPass, LinearLayout llWufusdyanzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
    this.ivJfmd = ivJfmd;
    this.llForgetPass = llForgetPass;
    this.llWufusdyanzm = llWufusdyanzm;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root right away. Passing false leaves
    // attaching to whoever owns root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the base binding returned by ViewDataBinding.bind to this layout's type.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
