/*
 * Holds typed references to the twelve views of fragment_select_collection: an ImageView, two
 * LinearLayouts, an XRecyclerView and eight TextViews. Outside code gets instances through the
 * static inflate and bind methods. These resolve the layout as R.layout.fragment_select_collection
 * through ViewDataBinding and default the binding component to
 * DataBindingUtil.getDefaultComponent(). All fields are final, so the set of views is fixed for
 * the life of the binding.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentSelectCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llFenlei;

  /**
   * This list widget comes from the com.jcodecraeer.xrecyclerview library, not androidx
   * RecyclerView, so its API follows that library.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvWenzhang;

  /**
   * The twelve view arguments follow the field order. Seven consecutive TextView parameters, tvAll
   * through tvWenzhang, mean a misordered call still compiles and silently swaps widgets.
   */
  protected FragmentSelectCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLeft, TextView appTitle, LinearLayout emptyView,
      LinearLayout llFenlei, XRecyclerView recyclerView, TextView tvAll, TextView tvImage,
      TextView tvLocal, TextView tvTxt, TextView tvVideo, TextView tvVoice, TextView tvWenzhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.emptyView = emptyView;
    this.llFenlei = llFenlei;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvImage = tvImage;
    this.tvLocal = tvLocal;
    this.tvTxt = tvTxt;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.tvWenzhang = tvWenzhang;
  }

  @NonNull
  public static FragmentSelectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCollectionBinding>inflateInternal(inflater, R.layout.fragment_select_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and its XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentSelectCollectionBinding>inflateInternal(inflater, R.layout.fragment_select_collection, null, false, component);
  }

  public static FragmentSelectCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one. The view is expected to be the
    // root of this layout.
    return (FragmentSelectCollectionBinding)bind(component, view, R.layout.fragment_select_collection);
  }
}
