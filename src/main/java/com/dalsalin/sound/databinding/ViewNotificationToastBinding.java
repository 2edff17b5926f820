/*
 * Binds the notification-toast layout, whose root is a ConstraintLayout with no child views kept
 * as fields. Both inflate overloads inflate that layout without attaching it, add it to the parent
 * only when asked, and pass the root to bind, which wraps it.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.sound.R;

public final class ViewNotificationToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewNotificationToastBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root and not the parent.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_notification_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationToastBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a null root, and a cast of null would
    // succeed silently, so this explicit check is what makes a null root fail fast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNotificationToastBinding((ConstraintLayout) rootView);
  }
}
