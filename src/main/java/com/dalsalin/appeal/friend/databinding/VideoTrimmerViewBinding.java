/*
 * View binding for video_trimmer_view. Its RelativeLayout root contains text views named cancelBtn
 * and finishBtn, two icons, a progress bar, several containers, a RecyclerView and a ZVideoView.
 * bind looks up eleven ids in a fixed order, setting id before each lookup. The first null result
 * breaks out of the labelled block, and the thrown NullPointerException names that id. Only a tree
 * holding all eleven views yields a binding, so its fields never hold null. inflate creates the
 * layout unattached, optionally adds it to parent, and binds it.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.ui.video.ZVideoView;

@SuppressWarnings("unchecked")
public final class VideoTrimmerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final FrameLayout flbuttom;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final FrameLayout videoFramesLayout;

  @NonNull
  public final RecyclerView videoFramesRecyclerView;

  /**
   * findViewById is generic, so if video_loader is some other view type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ZVideoView videoLoader;

  private VideoTrimmerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView finishBtn, @NonNull FrameLayout flbuttom,
      @NonNull ImageView iconVideoPlay, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull ImageView positionIcon, @NonNull ProgressBar progress,
      @NonNull LinearLayout seekBarLayout, @NonNull FrameLayout videoFramesLayout,
      @NonNull RecyclerView videoFramesRecyclerView, @NonNull ZVideoView videoLoader) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.finishBtn = finishBtn;
    this.flbuttom = flbuttom;
    this.iconVideoPlay = iconVideoPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.positionIcon = positionIcon;
    this.progress = progress;
    this.seekBarLayout = seekBarLayout;
    this.videoFramesLayout = videoFramesLayout;
    this.videoFramesRecyclerView = videoFramesRecyclerView;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own RelativeLayout, not the parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.video_trimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimmerViewBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      // cancelBtn is checked first, so when several views are missing the message names the
      // earliest one in this order.
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.flbuttom;
      FrameLayout flbuttom = rootView.findViewById(id);
      if (flbuttom == null) {
        break missingId;
      }

      id = R.id.icon_video_play;
      ImageView iconVideoPlay = rootView.findViewById(id);
      if (iconVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = rootView.findViewById(id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.video_frames_layout;
      FrameLayout videoFramesLayout = rootView.findViewById(id);
      if (videoFramesLayout == null) {
        break missingId;
      }

      id = R.id.video_frames_recyclerView;
      RecyclerView videoFramesRecyclerView = rootView.findViewById(id);
      if (videoFramesRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_loader;
      // For example, a layout with every view but video_loader passes ten checks, then throws
      // naming video_loader.
      ZVideoView videoLoader = rootView.findViewById(id);
      if (videoLoader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type: two TextViews,
      // two ImageViews, two FrameLayouts, and two RelativeLayouts counting the root. A swapped
      // pair would therefore compile and bind the wrong view.
      return new VideoTrimmerViewBinding((RelativeLayout) rootView, cancelBtn, finishBtn, flbuttom,
          iconVideoPlay, layoutSurfaceView, positionIcon, progress, seekBarLayout,
          videoFramesLayout, videoFramesRecyclerView, videoLoader);
    }
    // getResourceName turns id into a readable resource name. It throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
