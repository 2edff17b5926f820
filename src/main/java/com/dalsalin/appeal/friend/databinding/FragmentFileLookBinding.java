/*
 * Binds the two action buttons, the image and the file-name label of the fragment_file_look layout
 * to final fields. Callers either inflate the layout with an inflate overload or wrap its existing
 * root with bind. The overloads that take no component use DataBindingUtil's default one and
 * forward to the deprecated overloads, which pass the layout id to the base class.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

public abstract class FragmentFileLookBinding extends ViewDataBinding {
  /**
   * fileDownload and fileLook are both Buttons. They differ only by the view each one was looked
   * up from.
   */
  @NonNull
  public final Button fileDownload;

  @NonNull
  public final Button fileLook;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvFileName;

  /**
   * Views are passed in field order: the two buttons, then the image, then the label. Each is
   * assigned once.
   */
  protected FragmentFileLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fileDownload, Button fileLook, ImageView image, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDownload = fileDownload;
    this.fileLook = fileLook;
    this.image = image;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static FragmentFileLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root. If it is false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentFileLookBinding>inflateInternal(inflater, R.layout.fragment_file_look, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root itself.
    return ViewDataBinding.<FragmentFileLookBinding>inflateInternal(inflater, R.layout.fragment_file_look, null, false, component);
  }

  public static FragmentFileLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_file_look layout. The result is cast to this type.
    return (FragmentFileLookBinding)bind(component, view, R.layout.fragment_file_look);
  }
}
