/*
 * Declares the data-binding class for the fragment_find layout: public fields for a title bar, a
 * button, an image and eight LinearLayouts, filled through the constructor by a subclass. The
 * static inflate and bind methods all route to ViewDataBinding, which builds or attaches the
 * layout and returns the binding instance for it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dalsalin.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.widget.titlebar.widget.CommonTitleBar;
import com.dalsalin.find.R;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final Button btReplay;

  @NonNull
  public final CommonTitleBar commonTitle;

  @NonNull
  public final ImageView defaults;

  @NonNull
  public final LinearLayout llCulture;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFlyz;

  @NonNull
  public final LinearLayout llNoWifi;

  @NonNull
  public final LinearLayout llSaoyisao;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTg;

  @NonNull
  public final LinearLayout llXgbuf;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FragmentFindBindingImpl passes zero.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReplay, CommonTitleBar commonTitle, ImageView defaults, LinearLayout llCulture,
      LinearLayout llData, LinearLayout llFlyz, LinearLayout llNoWifi, LinearLayout llSaoyisao,
      LinearLayout llShop, LinearLayout llTg, LinearLayout llXgbuf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReplay = btReplay;
    this.commonTitle = commonTitle;
    this.defaults = defaults;
    this.llCulture = llCulture;
    this.llData = llData;
    this.llFlyz = llFlyz;
    this.llNoWifi = llNoWifi;
    this.llSaoyisao = llSaoyisao;
    this.llShop = llShop;
    this.llTg = llTg;
    this.llXgbuf = llXgbuf;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_find, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_find and creates the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_find, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_find, using the default component.
   */
  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against fragment_find's layout id; the cast assumes the
    // view was inflated from that layout.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
