/*
 * Binds the activity_cancellation layout with plain view binding. The root LinearLayout, the back
 * image, the title, a save text view and two edit fields are each looked up by id once and kept as
 * final fields. inflate never lets the inflater attach; it adds the root to the parent itself and
 * then calls bind. bind fails on the first required view it cannot find.
 */
package com.dalsalin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.user.R;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLeft;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPhone;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLeft,
      @NonNull TextView appTitle, @NonNull TextView btSave, @NonNull EditText etInput,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.appLeft = appLeft;
    this.appTitle = appTitle;
    this.btSave = btSave;
    this.etInput = etInput;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the view is added only by the explicit addView below. Calling with
    // attachToParent true and a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before checking, so a break leaves the first missing view's id for
    // the message. For example, if et_input is absent, the first three lookups pass and the
    // exception names et_input.
    missingId: {
      id = R.id.app_left;
      ImageView appLeft = (ImageView) rootView.findViewById(id);
      if (appLeft == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = (TextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = (TextView) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivityCancellationBinding((LinearLayout) rootView, appLeft, appTitle, btSave,
          etInput, etPhone);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
