/*
 * Inflates or wraps the clinic_closed_dialog layout and holds its two text views under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds closedTxt and then okBtn and
 * builds the holder only when both exist; if one is missing, it throws with that id's resource
 * name.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class ClinicClosedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closedTxt;

  @NonNull
  public final TextView okBtn;

  private ClinicClosedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closedTxt,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.closedTxt = closedTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicClosedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicClosedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; addView does it below when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.clinic_closed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicClosedDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.closedTxt;
      TextView closedTxt = ViewBindings.findChildViewById(rootView, id);
      if (closedTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new ClinicClosedDialogBinding((LinearLayout) rootView, closedTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
