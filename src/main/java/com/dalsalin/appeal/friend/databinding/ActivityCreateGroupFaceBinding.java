/*
 * Abstract data-binding holder for the activity_create_group_face layout. It gives typed access to
 * a top bar (left and right images, title), four face images inside a head LinearLayout, two
 * RecyclerViews, a tag text and a next button. A subclass passes the views into the constructor,
 * which sets each final field once. Callers get an instance through the static inflate or bind
 * methods. The overloads without a component pass DataBindingUtil's default component on, and the
 * component overloads either inflate R.layout.activity_create_group_face through
 * ViewDataBinding.inflateInternal or bind a view that is already inflated.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;

public abstract class ActivityCreateGroupFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final ImageView appRight;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Button faceBtnNext;

  @NonNull
  public final ImageView faceIvFour;

  @NonNull
  public final ImageView faceIvOne;

  @NonNull
  public final ImageView faceIvThere;

  @NonNull
  public final ImageView faceIvTwo;

  @NonNull
  public final LinearLayout faceLlHead;

  @NonNull
  public final RecyclerView faceRecyclerViewMember;

  @NonNull
  public final RecyclerView faceRecyclerViewNumber;

  @NonNull
  public final TextView faceTvTag;

  /**
   * The argument order must match the field list: the two RecyclerViews and several ImageViews
   * share types, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityCreateGroupFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLeft, ImageView appRight, TextView appTitle,
      Button faceBtnNext, ImageView faceIvFour, ImageView faceIvOne, ImageView faceIvThere,
      ImageView faceIvTwo, LinearLayout faceLlHead, RecyclerView faceRecyclerViewMember,
      RecyclerView faceRecyclerViewNumber, TextView faceTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appRight = appRight;
    this.appTitle = appTitle;
    this.faceBtnNext = faceBtnNext;
    this.faceIvFour = faceIvFour;
    this.faceIvOne = faceIvOne;
    this.faceIvThere = faceIvThere;
    this.faceIvTwo = faceIvTwo;
    this.faceLlHead = faceLlHead;
    this.faceRecyclerViewMember = faceRecyclerViewMember;
    this.faceRecyclerViewNumber = faceRecyclerViewNumber;
    this.faceTvTag = faceTvTag;
  }

  @NonNull
  public static ActivityCreateGroupFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, which may be
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_group_face, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateGroupFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the views are added to it only if attachToRoot is true.
    return ViewDataBinding.<ActivityCreateGroupFaceBinding>inflateInternal(inflater, R.layout.activity_create_group_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_group_face, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateGroupFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityCreateGroupFaceBinding>inflateInternal(inflater, R.layout.activity_create_group_face, null, false, component);
  }

  /**
   * Use this when the view tree already exists, since nothing is inflated.
   */
  public static ActivityCreateGroupFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateGroupFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the activity_create_group_face layout.
    return (ActivityCreateGroupFaceBinding)bind(component, view, R.layout.activity_create_group_face);
  }
}
