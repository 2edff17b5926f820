/*
 * Declares the data-binding contract for activity_sound_details: twenty-three typed view
 * references plus one bindable variable holding a SoundInfoBean author record. The static inflate
 * and bind methods hand the layout id to ViewDataBinding. The library creates the concrete binding
 * registered for that layout, and it is cast back to this type. A subclass implements setUserinfo
 * and moves the stored value into the views.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.sound.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySoundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView auCard;

  @NonNull
  public final TextView auName;

  @NonNull
  public final TextView auPhone;

  @NonNull
  public final TextView auSex;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRenzhen;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rvCommentlist;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingCount;

  @NonNull
  public final TextView tvScCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XRecyclerView xrecyclerview;

  @Bindable
  protected SoundInfoBean.AuthorBean mUserinfo;

  /**
   * The view arguments arrive in this parameter order from the subclass, which pulls each one out
   * of its mapped bindings array by slot. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ActivitySoundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auCard, TextView auName, TextView auPhone, TextView auSex, CircleImageView header,
      ImageView ivBack, ImageView ivLike, ImageView ivScore, ImageView ivShare,
      LinearLayout llHeader, LinearLayout llLike, LinearLayout llRenzhen,
      RelativeLayout rlScore, RelativeLayout rvCommentlist, TextView tvComment,
      TextView tvContent, TextView tvLikeCount, TextView tvName, TextView tvPingCount,
      TextView tvScCount, TextView tvTime, TextView tvTitle, XRecyclerView xrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auCard = auCard;
    this.auName = auName;
    this.auPhone = auPhone;
    this.auSex = auSex;
    this.header = header;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivScore = ivScore;
    this.ivShare = ivShare;
    this.llHeader = llHeader;
    this.llLike = llLike;
    this.llRenzhen = llRenzhen;
    this.rlScore = rlScore;
    this.rvCommentlist = rvCommentlist;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPingCount = tvPingCount;
    this.tvScCount = tvScCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.xrecyclerview = xrecyclerview;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Passing null is
   * allowed; the header image is then bound with a null URL.
   */
  public abstract void setUserinfo(@Nullable SoundInfoBean.AuthorBean Userinfo);

  @Nullable
  public SoundInfoBean.AuthorBean getUserinfo() {
    // This only returns the stored field and triggers no rebind. It stays null until setUserinfo
    // is called.
    return mUserinfo;
  }

  @NonNull
  public static ActivitySoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflating and the attaching, so attachToRoot is passed
    // straight through instead of calling addView by hand.
    return ViewDataBinding.<ActivitySoundDetailsBinding>inflateInternal(inflater, R.layout.activity_sound_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return ViewDataBinding.<ActivitySoundDetailsBinding>inflateInternal(inflater, R.layout.activity_sound_details, null, false, component);
  }

  public static ActivitySoundDetailsBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sound_details; a view from another
    // layout yields a different binding type or none.
    return (ActivitySoundDetailsBinding)bind(component, view, R.layout.activity_sound_details);
  }
}
