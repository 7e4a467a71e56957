/*
 * Binds the six views of the fragment_book_manage_appointment layout, rooted in a
 * ConstraintLayout, to typed final fields. inflate creates the tree and passes its root to bind.
 * bind checks each id in the order written and returns a binding only when all views exist;
 * otherwise it throws with the name of the first missing id.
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

public final class FragmentBookManageAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final Button btnSeeDr;

  /**
   * Found below the root, so it is a separate view from rootView. The id is shared with other
   * layouts, but the lookup is scoped to this tree.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A ConstraintLayout Guideline. It is still a view in the tree, so bind requires it like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies every argument after its null check, in this parameter order.
   */
  private FragmentBookManageAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull Button btnSeeDr, @NonNull ConstraintLayout cl,
      @NonNull Guideline guideline, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.btnSeeDr = btnSeeDr;
    this.cl = cl;
    this.guideline = guideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookManageAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookManageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root. Attaching is then
    // done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_manage_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookManageAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is updated before each lookup, breaking out leaves it set to the first id that
    // returned null.
    missingId: {
      id = R.id.btn_book_appointment;
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.btn_see_dr;
      Button btnSeeDr = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDr == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // R.id.title also names views in other layouts. Only a match below this rootView counts.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentBookManageAppointmentBinding((ConstraintLayout) rootView,
          btnBookAppointment, btnSeeDr, cl, guideline, subtitle, title);
    }
    // getResourceName maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
