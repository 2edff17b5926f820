/*
 * Gives typed, final references to the seven views of fragment_verification_add: two EditTexts,
 * four TextViews and a CircleImageView. FragmentVerificationAddBindingImpl extends this class and
 * hands the located views to the protected constructor. The static inflate and bind factories pass
 * the layout's id to the base ViewDataBinding, and after that the fields are only read.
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

public abstract class FragmentVerificationAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  /**
   * The parameters follow alphabetical field order. etText and remark are both EditTexts, and
   * tvAdd, tvArea, tvUserid and tvUsername are all TextViews, so a swapped pair would compile and
   * silently cross the fields.
   */
  protected FragmentVerificationAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etText, CircleImageView header, EditText remark, TextView tvAdd,
      TextView tvArea, TextView tvUserid, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.header = header;
    this.remark = remark;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  /**
   * The parent is used for the root's layout parameters, and attachToRoot decides whether the tree
   * is also added to it.
   */
  @NonNull
  public static FragmentVerificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationAddBinding>inflateInternal(inflater, R.layout.fragment_verification_add, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and attachToRoot false, so the returned root is detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentVerificationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationAddBinding>inflateInternal(inflater, R.layout.fragment_verification_add, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_verification_add, and the result is cast to
   * this type.
   */
  public static FragmentVerificationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationAddBinding)bind(component, view, R.layout.fragment_verification_add);
  }
}
