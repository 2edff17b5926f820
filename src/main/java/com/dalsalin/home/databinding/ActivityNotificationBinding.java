/*
 * Gives typed access to the two buttons of the activity_notification layout, whose root must be a
 * LinearLayout. Every inflate overload ends in bind. bind looks up each required view by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.dalsalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.home.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBySend1;

  @NonNull
  public final Button btBySend2;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btBySend1,
      @NonNull Button btBySend2) {
    this.rootView = rootView;
    this.btBySend1 = btBySend1;
    this.btBySend2 = btBySend2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind runs on the new root itself, then added only on
    // request. A null parent with attachToParent true throws a NullPointerException when addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_by_send1;
      Button btBySend1 = rootView.findViewById(id);
      if (btBySend1 == null) {
        break missingId;
      }

      id = R.id.bt_by_send2;
      Button btBySend2 = rootView.findViewById(id);
      if (btBySend2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNotificationBinding((LinearLayout) rootView, btBySend1, btBySend2);
    }
    // Reached only through a break, so id holds the first missing id: bt_by_send2 when only the
    // first button is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
