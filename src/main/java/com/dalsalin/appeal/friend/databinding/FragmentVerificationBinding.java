/*
 * Gives typed, final references to the seven views of fragment_verification: a CircleImageView, a
 * RecyclerView and five TextViews. It can inflate that layout or wrap a root view already inflated
 * from it. Every factory passes this layout's id to the base ViewDataBinding, and a subclass hands
 * the located views to the protected constructor, which sets each field once.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRepare;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  /**
   * The parameters follow alphabetical field order. tvArea, tvPass, tvRepare, tvUserid and
   * tvUsername are all TextViews, so any reordering by a subclass compiles and mixes up those
   * fields.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView head, RecyclerView recyclerView, TextView tvArea, TextView tvPass,
      TextView tvRepare, TextView tvUserid, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.tvArea = tvArea;
    this.tvPass = tvPass;
    this.tvRepare = tvRepare;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  /**
   * The parent supplies the root's layout parameters, and the tree is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }

  /**
   * This overload passes no parent and attachToRoot false, so the caller must add the returned
   * root to a container.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
  }

  /**
   * The view must be the root of fragment_verification, and the default component is used, as in
   * the non-deprecated inflate overloads.
   */
  public static FragmentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationBinding)bind(component, view, R.layout.fragment_verification);
  }
}
