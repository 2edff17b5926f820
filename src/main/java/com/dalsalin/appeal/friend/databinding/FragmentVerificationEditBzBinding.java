/*
 * Exposes the verification edit screen's eight views as final fields: an EditText, a
 * CircleImageView from the hdodenhof library and six TextViews. A subclass passes the views to the
 * protected constructor. The static inflate overloads build the view tree from
 * R.layout.fragment_verification_edit_bz through inflateInternal, defaulting the component through
 * DataBindingUtil, and bind wraps a tree that already exists. No binding variables are declared.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentVerificationEditBzBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIndicatorMessage;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  protected FragmentVerificationEditBzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, CircleImageView head, TextView tvArea, TextView tvIndicator,
      TextView tvIndicatorMessage, TextView tvPass, TextView tvUserid, TextView tvUsername) {
    // _localFieldCount is forwarded so the base class can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order mirrors the parameter list; swapping two TextView arguments in a subclass
    // would still compile but point the fields at the wrong views.
    this.etContent = etContent;
    this.head = head;
    this.tvArea = tvArea;
    this.tvIndicator = tvIndicator;
    this.tvIndicatorMessage = tvIndicatorMessage;
    this.tvPass = tvPass;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentVerificationEditBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationEditBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentVerificationEditBzBinding>inflateInternal(inflater, R.layout.fragment_verification_edit_bz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationEditBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationEditBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<FragmentVerificationEditBzBinding>inflateInternal(inflater, R.layout.fragment_verification_edit_bz, null, false, component);
  }

  public static FragmentVerificationEditBzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVerificationEditBzBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base bind builds the binding and it is cast
    // here.
    return (FragmentVerificationEditBzBinding)bind(component, view, R.layout.fragment_verification_edit_bz);
  }
}
