/*
 * Looks up and holds the ImageView appLeft and TextView appTitle of the fragment_introduce layout
 * through plain view binding, with no data variables. inflate creates the views and hands the root
 * to bind, which finds each child by id and fails with a NullPointerException naming the first id
 * it cannot find.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.user.R;

public final class FragmentIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  private FragmentIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLeft,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appLeft = appLeft;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so addView can run as a separate step; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can report which one is missing
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor, so control
    // reaches the error path with id still holding the missing view's id.
    missingId: {
      id = R.id.app_left;
      ImageView appLeft = rootView.findViewById(id);
      if (appLeft == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentIntroduceBinding((LinearLayout) rootView, appLeft, appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
