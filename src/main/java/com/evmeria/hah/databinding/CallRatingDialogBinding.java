/*
 * Inflates or wraps the call_rating_dialog layout, a RelativeLayout root holding a submit button,
 * two rating bars and three text views, and exposes them as typed final fields. Both inflate
 * overloads funnel into bind, which checks the six child ids one after another and constructs the
 * holder only when every lookup succeeds. A failed lookup stops the sequence and raises
 * NullPointerException naming that id, so a returned holder never has a null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class CallRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallRatingDialogSubmit;

  @NonNull
  public final RatingBar rateCallCallRatingDialog;

  @NonNull
  public final RatingBar rateDoctorCallRatingDialog;

  @NonNull
  public final TextView tvCallRatingDialogCall;

  @NonNull
  public final TextView tvCallRatingDialogDoctor;

  @NonNull
  public final TextView tvCallRatingDialogTitle;

  private CallRatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallRatingDialogSubmit, @NonNull RatingBar rateCallCallRatingDialog,
      @NonNull RatingBar rateDoctorCallRatingDialog, @NonNull TextView tvCallRatingDialogCall,
      @NonNull TextView tvCallRatingDialogDoctor, @NonNull TextView tvCallRatingDialogTitle) {
    this.rootView = rootView;
    this.btnCallRatingDialogSubmit = btnCallRatingDialogSubmit;
    this.rateCallCallRatingDialog = rateCallCallRatingDialog;
    this.rateDoctorCallRatingDialog = rateDoctorCallRatingDialog;
    this.tvCallRatingDialogCall = tvCallRatingDialogCall;
    this.tvCallRatingDialogDoctor = tvCallRatingDialogDoctor;
    this.tvCallRatingDialogTitle = tvCallRatingDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. Attaching, when
    // requested, happens through addView afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.call_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRatingDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Example: if the submit button and the call rating bar are found but the doctor rating bar is
    // missing, id is left at rate_doctor_call_rating_dialog. The three text views are never looked
    // up, and the message carries that resource's full name.
    missingId: {
      id = R.id.btn_call_rating_dialog_submit;
      Button btnCallRatingDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCallRatingDialogSubmit == null) {
        break missingId;
      }

      id = R.id.rate_call_call_rating_dialog;
      RatingBar rateCallCallRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateCallCallRatingDialog == null) {
        break missingId;
      }

      id = R.id.rate_doctor_call_rating_dialog;
      RatingBar rateDoctorCallRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateDoctorCallRatingDialog == null) {
        break missingId;
      }

      id = R.id.tv_call_rating_dialog_call;
      TextView tvCallRatingDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRatingDialogCall == null) {
        break missingId;
      }

      id = R.id.tv_call_rating_dialog_doctor;
      TextView tvCallRatingDialogDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRatingDialogDoctor == null) {
        break missingId;
      }

      id = R.id.tv_call_rating_dialog_title;
      TextView tvCallRatingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRatingDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a RelativeLayout, even if all
      // six children exist.
      return new CallRatingDialogBinding((RelativeLayout) rootView, btnCallRatingDialogSubmit,
          rateCallCallRatingDialog, rateDoctorCallRatingDialog, tvCallRatingDialogCall,
          tvCallRatingDialogDoctor, tvCallRatingDialogTitle);
    }
    // getResourceName returns the qualified package:type/entry form of the id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
