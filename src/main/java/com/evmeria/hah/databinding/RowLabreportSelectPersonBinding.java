/*
 * Holds typed references to the person-selection row's arrow, round profile image and two name
 * text views. inflate creates the row_labreport_select_person tree and attaches it to parent only
 * through an explicit addView. bind then finds ivArrow, ivProfilePic, patientName and
 * patientNameMe in that order and builds the binding only when all four exist. The first missing
 * id produces a NullPointerException that carries its resource name.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

@SuppressWarnings("unused")
public final class RowLabreportSelectPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as RoundImageView, so bind's lookup is cast to that type; a different widget under this
   * id fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RoundImageView ivProfilePic;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameMe;

  private RowLabreportSelectPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RoundImageView ivProfilePic,
      @NonNull TextView patientName, @NonNull TextView patientNameMe) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivProfilePic = ivProfilePic;
    this.patientName = patientName;
    this.patientNameMe = patientNameMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabreportSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params during inflation even if attachToParent is false;
   * asking to attach with a null parent throws at addView.
   */
  @NonNull
  public static RowLabreportSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_labreport_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabreportSelectPersonBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientNameMe;
      TextView patientNameMe = ViewBindings.findChildViewById(rootView, id);
      if (patientNameMe == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every child lookup, so a wrong root type
      // surfaces only when all four children exist.
      return new RowLabreportSelectPersonBinding((RelativeLayout) rootView, ivArrow, ivProfilePic,
          patientName, patientNameMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
