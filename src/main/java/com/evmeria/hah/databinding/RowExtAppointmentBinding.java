/*
 * Keeps direct references to every child view of the appointment row, so callers reach them
 * without repeated lookups. Either inflate overload builds the row_ext_appointment tree and passes
 * its root to bind. bind resolves each required child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. A missing child ends bind with a
 * NullPointerException naming that id's resource name, and a root that is not a ConstraintLayout
 * fails at a cast.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

/**
 * Implements ViewBinding by exposing the inflated root through getRoot and each child as a public
 * final field; the constructor is private, so instances come only from the static factories.
 */
@SuppressWarnings("unused")
public final class RowExtAppointmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot; cl refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToCalendar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Button btnJoinVideoCall;

  /**
   * Not found by id: bind takes it from the root by a cast, so it is the object getRoot returns
   * and not a nested layout.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView drName;

  @NonNull
  public final TextView drSpeciality;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAppointmentStatus;

  @NonNull
  public final TextView tvCancelAppointment;

  @NonNull
  public final TextView tvConsultation;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManageBooking;

  @NonNull
  public final TextView tvPasscode;

  @NonNull
  public final TextView tvPasscodeToJoin;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvVideoCallInstructions;

  @NonNull
  public final TextView tvViewReport;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references; which
   * views it covers is not set here.
   */
  @NonNull
  public final Group viewGroup;

  @NonNull
  public final TextView viewProfile;

  /**
   * Stores the already-resolved views with no checks of its own; bind is its only caller and
   * passes only views whose lookups succeeded.
   */
  private RowExtAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCalendar, @NonNull RoundedImageView avatar,
      @NonNull Button btnJoinVideoCall, @NonNull ConstraintLayout cl, @NonNull TextView drName,
      @NonNull TextView drSpeciality, @NonNull TextView tvAppointment,
      @NonNull TextView tvAppointmentStatus, @NonNull TextView tvCancelAppointment,
      @NonNull TextView tvConsultation, @NonNull TextView tvConsultationTime,
      @NonNull TextView tvDate, @NonNull TextView tvManageBooking, @NonNull TextView tvPasscode,
      @NonNull TextView tvPasscodeToJoin, @NonNull TextView tvPatient, @NonNull TextView tvPatientName,
      @NonNull TextView tvVideoCallInstructions, @NonNull TextView tvViewReport, @NonNull View view,
      @NonNull View view2, @NonNull Group viewGroup, @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.avatar = avatar;
    this.btnJoinVideoCall = btnJoinVideoCall;
    this.cl = cl;
    this.drName = drName;
    this.drSpeciality = drSpeciality;
    this.tvAppointment = tvAppointment;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvCancelAppointment = tvCancelAppointment;
    this.tvConsultation = tvConsultation;
    this.tvConsultationTime = tvConsultationTime;
    this.tvDate = tvDate;
    this.tvManageBooking = tvManageBooking;
    this.tvPasscode = tvPasscode;
    this.tvPasscodeToJoin = tvPasscodeToJoin;
    this.tvPatient = tvPatient;
    this.tvPatientName = tvPatientName;
    this.tvVideoCallInstructions = tvVideoCallInstructions;
    this.tvViewReport = tvViewReport;
    this.view = view;
    this.view2 = view2;
    this.viewGroup = viewGroup;
    this.viewProfile = viewProfile;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to turn the root's layout_ attributes
   * into layout params for.
   */
  @NonNull
  public static RowExtAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the row's own root rather than
   * parent, and adds it by hand only when asked; parent still supplies layout params during
   * inflation. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static RowExtAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ext_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id a failure names. For example, with both dr_name and tv_date
   * absent, the dr_name check breaks first, so the message names dr_name.
   */
  @NonNull
  public static RowExtAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left it still holds the id that
      // failed.
      id = R.id.add_to_calendar;
      ImageView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_join_video_call;
      Button btnJoinVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinVideoCall == null) {
        break missingId;
      }

      // This cast comes after three lookups. A root of the wrong type therefore raises a
      // ClassCastException only once add_to_calendar, avatar and btn_join_video_call are all
      // found; if one of those is missing, the NullPointerException is raised first.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment_status;
      TextView tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_appointment;
      TextView tvCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppointment == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      TextView tvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tv_consultation_time;
      TextView tvConsultationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_manage_booking;
      TextView tvManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBooking == null) {
        break missingId;
      }

      id = R.id.tv_passcode;
      TextView tvPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscode == null) {
        break missingId;
      }

      id = R.id.tv_passcode_to_join;
      TextView tvPasscodeToJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscodeToJoin == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_video_call_instructions;
      TextView tvVideoCallInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallInstructions == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      // view and view2 are typed as plain View, so any widget class under these ids passes without
      // a narrower cast.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_group;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_profile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing cl, so the root field and cl hold the same object.
      return new RowExtAppointmentBinding((ConstraintLayout) rootView, addToCalendar, avatar,
          btnJoinVideoCall, cl, drName, drSpeciality, tvAppointment, tvAppointmentStatus,
          tvCancelAppointment, tvConsultation, tvConsultationTime, tvDate, tvManageBooking,
          tvPasscode, tvPasscodeToJoin, tvPatient, tvPatientName, tvVideoCallInstructions,
          tvViewReport, view, view2, viewGroup, viewProfile);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
