/*
 * Binds the five views of the fragment_book_type_appointment layout, rooted in a ConstraintLayout,
 * to typed final fields. inflate builds the tree and delegates to bind. bind looks each id up in a
 * fixed order, constructs the binding when all are found, and otherwise throws, naming the first
 * absent id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentBookTypeAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both booking buttons are Button fields. The layout must declare Buttons or subclasses under
   * their ids, or the assignments in bind fail with ClassCastException.
   */
  @NonNull
  public final Button btnBookAppointmentWithDr;

  @NonNull
  public final Button btnBookAppointmentWithoutDr;

  /**
   * A ConstraintLayout below the root, not the root itself, because bind searches beneath
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  /**
   * Private; its only caller is bind, which passes values that have already been checked non-null.
   */
  private FragmentBookTypeAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAppointmentWithDr, @NonNull Button btnBookAppointmentWithoutDr,
      @NonNull ConstraintLayout cl, @NonNull Guideline guideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBookAppointmentWithDr = btnBookAppointmentWithDr;
    this.btnBookAppointmentWithoutDr = btnBookAppointmentWithoutDr;
    this.cl = cl;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTypeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTypeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, which bind needs, while
    // parent still provides LayoutParams. A non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_book_type_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTypeAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Setting id before every lookup means a break carries out the failing id. For example, if cl
    // and title are both absent, cl is checked first and is the one reported.
    missingId: {
      id = R.id.btn_book_appointment_with_dr;
      Button btnBookAppointmentWithDr = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointmentWithDr == null) {
        break missingId;
      }

      id = R.id.btn_book_appointment_without_dr;
      Button btnBookAppointmentWithoutDr = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointmentWithoutDr == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentBookTypeAppointmentBinding((ConstraintLayout) rootView,
          btnBookAppointmentWithDr, btnBookAppointmentWithoutDr, cl, guideline, title);
    }
    // Resolves the failing id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
