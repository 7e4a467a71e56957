/*
 * Holds typed references to the views of the fragment_appointment_booking layout, so callers need
 * no repeated id lookups or casts. A caller gets an instance through inflate, which builds the
 * view tree and hands its root to bind, or calls bind directly on a tree inflated elsewhere. bind
 * looks up all twenty-six child views by id in a fixed order. It constructs the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id that was not found. The instance
 * holds nothing but final references fixed at construction, so it stays tied to the tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class FragmentAppointmentBookingBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is private and reached through getRoot, which returns it with
   * its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundedImageView. The view declared under this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Button btnConfirmBooking;

  @NonNull
  public final Button btnEdit;

  /**
   * Declared as a TextView despite its btn prefix, so only TextView members are reachable through
   * it.
   */
  @NonNull
  public final TextView btnVerified;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView changeDateTime;

  @NonNull
  public final TextView changeFilter;

  /**
   * A ConstraintLayout found below the root, so it is a different view from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView confirmAppoint;

  @NonNull
  public final TextView drFilter;

  @NonNull
  public final TextView drName;

  @NonNull
  public final TextView drSpeciality;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNumber;

  @NonNull
  public final TextView textPatientName;

  @NonNull
  public final TextView textPatientNumber;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvIsMeChild;

  @NonNull
  public final TextView tvVerifyNotify;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtTimeDate;

  @NonNull
  public final TextView viewProfile;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   * Most parameters are TextView, so swapping two arguments at the call site would compile but
   * cross-wire the fields; keep the order in step with bind.
   */
  private FragmentAppointmentBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull Button btnConfirmBooking, @NonNull Button btnEdit,
      @NonNull TextView btnVerified, @NonNull Button btnVerify, @NonNull TextView changeDateTime,
      @NonNull TextView changeFilter, @NonNull ConstraintLayout cl,
      @NonNull TextView confirmAppoint, @NonNull TextView drFilter, @NonNull TextView drName,
      @NonNull TextView drSpeciality, @NonNull TextView gender, @NonNull TextView language,
      @NonNull TextView patientName, @NonNull TextView patientNumber,
      @NonNull TextView textPatientName, @NonNull TextView textPatientNumber,
      @NonNull TextView timeDate, @NonNull TextView titleLanguage, @NonNull TextView tvImportant,
      @NonNull TextView tvIsMeChild, @NonNull TextView tvVerifyNotify, @NonNull TextView txtGender,
      @NonNull TextView txtTimeDate, @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnConfirmBooking = btnConfirmBooking;
    this.btnEdit = btnEdit;
    this.btnVerified = btnVerified;
    this.btnVerify = btnVerify;
    this.changeDateTime = changeDateTime;
    this.changeFilter = changeFilter;
    this.cl = cl;
    this.confirmAppoint = confirmAppoint;
    this.drFilter = drFilter;
    this.drName = drName;
    this.drSpeciality = drSpeciality;
    this.gender = gender;
    this.language = language;
    this.patientName = patientName;
    this.patientNumber = patientNumber;
    this.textPatientName = textPatientName;
    this.textPatientNumber = textPatientNumber;
    this.timeDate = timeDate;
    this.titleLanguage = titleLanguage;
    this.tvImportant = tvImportant;
    this.tvIsMeChild = tvIsMeChild;
    this.tvVerifyNotify = tvVerifyNotify;
    this.txtGender = txtGender;
    this.txtTimeDate = txtTimeDate;
    this.viewProfile = viewProfile;
  }

  /**
   * Implements ViewBinding with a covariant ConstraintLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater cannot build LayoutParams for the root, and the
   * root's layout_ attributes are dropped. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static FragmentAppointmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With a non-null parent the inflater still
    // creates LayoutParams for the root, and false makes it return the inflated root rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_appointment_booking, parent, false);
    // Attaching is done by hand. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate. rootView itself must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentAppointmentBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed, and
    // the code after the block is reached only through such a break. Example: with both btnEdit
    // and gender absent, the btnEdit check breaks first and the message names btnEdit's id.
    missingId: {
      id = R.id.avatar;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id raises ClassCastException instead of the missing-view error.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_confirm_booking;
      Button btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnVerified;
      TextView btnVerified = ViewBindings.findChildViewById(rootView, id);
      if (btnVerified == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.change_date_time;
      TextView changeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (changeDateTime == null) {
        break missingId;
      }

      id = R.id.change_filter;
      TextView changeFilter = ViewBindings.findChildViewById(rootView, id);
      if (changeFilter == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.confirm_appoint;
      TextView confirmAppoint = ViewBindings.findChildViewById(rootView, id);
      if (confirmAppoint == null) {
        break missingId;
      }

      id = R.id.dr_filter;
      TextView drFilter = ViewBindings.findChildViewById(rootView, id);
      if (drFilter == null) {
        break missingId;
      }

      id = R.id.dr_name;
      TextView drName = ViewBindings.findChildViewById(rootView, id);
      if (drName == null) {
        break missingId;
      }

      id = R.id.dr_speciality;
      TextView drSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (drSpeciality == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_number;
      TextView patientNumber = ViewBindings.findChildViewById(rootView, id);
      if (patientNumber == null) {
        break missingId;
      }

      id = R.id.text_patient_name;
      TextView textPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textPatientName == null) {
        break missingId;
      }

      id = R.id.text_patient_number;
      TextView textPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPatientNumber == null) {
        break missingId;
      }

      id = R.id.time_date;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.id.title_language;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.tvImportant;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tvIsMeChild;
      TextView tvIsMeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMeChild == null) {
        break missingId;
      }

      id = R.id.tvVerifyNotify;
      TextView tvVerifyNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNotify == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_time_date;
      TextView txtTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDate == null) {
        break missingId;
      }

      id = R.id.view_profile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The argument order must match
      // the constructor's parameters one for one.
      return new FragmentAppointmentBookingBinding((ConstraintLayout) rootView, avatar,
          btnConfirmBooking, btnEdit, btnVerified, btnVerify, changeDateTime, changeFilter, cl,
          confirmAppoint, drFilter, drName, drSpeciality, gender, language, patientName,
          patientNumber, textPatientName, textPatientNumber, timeDate, titleLanguage, tvImportant,
          tvIsMeChild, tvVerifyNotify, txtGender, txtTimeDate, viewProfile);
    }
    // Turns the numeric id into its package:type/entry resource name, resolved through rootView's
    // resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also escapes from inflate, because inflate calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
