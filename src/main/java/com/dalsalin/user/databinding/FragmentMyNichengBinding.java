/*
 * Binds the fragment_my_nicheng layout to four typed view fields: an image, a title text, a button
 * and an edit text. An instance is built either by inflating that layout or by attaching to a view
 * that already holds it. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts are
 * the only methods that name the layout id.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.R;

public abstract class FragmentMyNichengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etInput;

  /**
   * The constructor is protected, so outside code gets instances from the static factories rather
   * than by construction. Each view argument is kept as given.
   */
  protected FragmentMyNichengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLeft, TextView appTitle, Button btSave, EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btSave = btSave;
    this.etInput = etInput;
  }

  @NonNull
  public static FragmentMyNichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the returned root view stays detached.
    return ViewDataBinding.<FragmentMyNichengBinding>inflateInternal(inflater, R.layout.fragment_my_nicheng, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNichengBinding>inflateInternal(inflater, R.layout.fragment_my_nicheng, null, false, component);
  }

  public static FragmentMyNichengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNichengBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the fragment_my_nicheng id and narrows the result to
    // this class.
    return (FragmentMyNichengBinding)bind(component, view, R.layout.fragment_my_nicheng);
  }
}
