/*
 * Holds typed references to five views of the image pager layout: an ImageView, two LinearLayouts,
 * a PhotoView and a title TextView, so callers reach them without looking views up by id. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_image_pager, and each shorter form fills in DataBindingUtil's default
 * component. Where no parent is given, the shorter forms also pass null and false. The bind
 * overloads wrap a view that is already inflated instead of creating one. Subclasses pass the
 * views in through the protected constructor, which stores each in a final field exactly once.
 */
package com.dalsalin.appeal.friend.databinding;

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

import com.dalsalin.appeal.friend.R;

import io.rong.photoview.PhotoView;

public abstract class FragmentImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final PhotoView rcPhotoView;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in alphabetical order of field name, not layout order; layoutTop and
   * llContents share a type, so passing them swapped would compile and wire the wrong view.
   */
  protected FragmentImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout layoutTop, LinearLayout llContents, PhotoView rcPhotoView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutTop = layoutTop;
    this.llContents = llContents;
    this.rcPhotoView = rcPhotoView;
    this.title = title;
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the view is created with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and attachToRoot decides whether the new
    // hierarchy is also added to it.
    return ViewDataBinding.<FragmentImagePagerBinding>inflateInternal(inflater, R.layout.fragment_image_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePagerBinding>inflateInternal(inflater, R.layout.fragment_image_pager, null, false, component);
  }

  public static FragmentImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id and the view to the general bind and casts the result down to this
    // type.
    return (FragmentImagePagerBinding)bind(component, view, R.layout.fragment_image_pager);
  }
}
