/*
 * Abstract data binding for activity_sound_search that exposes nine views and declares no
 * variables. The static inflate and bind methods hand the layout id to ViewDataBinding. The
 * library creates the concrete binding, which fills these fields from its mapped bindings array.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sound.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivitySoundSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaults;

  @NonNull
  public final EditText etSerch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llSearchTeg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final XRecyclerView xrecyclerview;

  /**
   * The arguments arrive in this order from the subclass, which picks each one out of its bindings
   * array by slot number.
   */
  protected ActivitySoundSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaults, EditText etSerch, ImageView ivDel, LinearLayout llEmpty,
      RelativeLayout llSearchTeg, RecyclerView recyclerView, TextView tvCancel, TextView tvTuijian,
      XRecyclerView xrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaults = defaults;
    this.etSerch = etSerch;
    this.ivDel = ivDel;
    this.llEmpty = llEmpty;
    this.llSearchTeg = llSearchTeg;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTuijian = tvTuijian;
    this.xrecyclerview = xrecyclerview;
  }

  @NonNull
  public static ActivitySoundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and, if attachToRoot is true, attaches to root.
    return ViewDataBinding.<ActivitySoundSearchBinding>inflateInternal(inflater, R.layout.activity_sound_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params and is not attached.
    return ViewDataBinding.<ActivitySoundSearchBinding>inflateInternal(inflater, R.layout.activity_sound_search, null, false, component);
  }

  public static ActivitySoundSearchBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_sound_search.
    return (ActivitySoundSearchBinding)bind(component, view, R.layout.activity_sound_search);
  }
}
