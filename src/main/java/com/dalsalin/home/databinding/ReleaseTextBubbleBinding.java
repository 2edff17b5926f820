/*
 * Holds only the root LinearLayout of the release_text_bubble layout, with no child view fields.
 * Inflation ends in bind, which rejects a null root and casts any other root.
 */
package com.dalsalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.home.R;

public final class ReleaseTextBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ReleaseTextBubbleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.release_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseTextBubbleBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation. Without it, a null root
    // would pass the cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReleaseTextBubbleBinding((LinearLayout) rootView);
  }
}
