/*
 * Holds typed references to the views of the fragment_chinese_culture layout (an ImageView, two
 * FrameLayouts and an XRecyclerView) and creates itself from that layout. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree that is already inflated. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The class is abstract and its constructor protected, so
 * callers obtain instances only through these factories.
 */
package com.dalsalin.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.find.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentChineseCultureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final FrameLayout videoFullScreen;

  @NonNull
  public final FrameLayout videoRootFl;

  @NonNull
  public final XRecyclerView xrecyclerView;

  protected FragmentChineseCultureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, FrameLayout videoFullScreen, FrameLayout videoRootFl,
      XRecyclerView xrecyclerView) {
    // The super call records the root view and the number of observed fields first; the view
    // fields are final, so they are set once here and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.videoFullScreen = videoFullScreen;
    this.videoRootFl = videoRootFl;
    this.xrecyclerView = xrecyclerView;
  }

  @NonNull
  public static FragmentChineseCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, so the result is the same as calling the
    // deprecated overload with that value explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChineseCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters and the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentChineseCultureBinding>inflateInternal(inflater, R.layout.fragment_chinese_culture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChineseCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChineseCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout parameters until
    // the caller places it somewhere.
    return ViewDataBinding.<FragmentChineseCultureBinding>inflateInternal(inflater, R.layout.fragment_chinese_culture, null, false, component);
  }

  public static FragmentChineseCultureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChineseCultureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view tree that was inflated
    // from fragment_chinese_culture without going through this class.
    return (FragmentChineseCultureBinding)bind(component, view, R.layout.fragment_chinese_culture);
  }
}
