/*
 * Declares the binding for the activity_look_group_gg layout. It exposes a left ImageView, title
 * and right TextViews, a CircleImageView from the de.hdodenhof library, and content, user-id and
 * user-name TextViews. The inflate overloads without a component add DataBindingUtil's default
 * component and forward to the overloads that pass activity_look_group_gg to inflateInternal. The
 * two bind overloads wrap a tree that is already inflated in the same way. The protected
 * constructor assigns all seven views to final fields after initialising the superclass.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLookGroupGgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appRight;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  protected ActivityLookGroupGgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appRight, TextView appTitle, CircleImageView circleimage,
      TextView tvContent, TextView tvUserid, TextView tvUsername) {
    // The root and observable-field count go to ViewDataBinding first, and the seven view fields
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
    this.circleimage = circleimage;
    this.tvContent = tvContent;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityLookGroupGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookGroupGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityLookGroupGgBinding>inflateInternal(inflater, R.layout.activity_look_group_gg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookGroupGgBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless form goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookGroupGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither a parent nor attachment.
    return ViewDataBinding.<ActivityLookGroupGgBinding>inflateInternal(inflater, R.layout.activity_look_group_gg, null, false, component);
  }

  public static ActivityLookGroupGgBinding bind(@NonNull View view) {
    // Binds with the default component to a tree inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookGroupGgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_look_group_gg, which is the
    // layout this call names.
    return (ActivityLookGroupGgBinding)bind(component, view, R.layout.activity_look_group_gg);
  }
}
