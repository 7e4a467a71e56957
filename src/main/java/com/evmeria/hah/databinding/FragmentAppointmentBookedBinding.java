/*
 * Binds fourteen child views of the fragment_appointment_booked layout, one of them the app's
 * RoundedImageView, to typed final fields under a ConstraintLayout root. Both inflate methods
 * inflate without attaching, optionally add the root to the parent, and then call bind. bind looks
 * up the views in field order, stops at the first absent one and reports its resource name in a
 * NullPointerException. Only a complete set of views reaches the private constructor, so every
 * public field of a returned binding is non-null.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class FragmentAppointmentBookedBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout and returned by getRoot; it is the rootView given to bind, not a view
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalendar;

  /**
   * Typed as RoundedImageView, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException at this lookup.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Button btnManageAppointment;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView confirmAppoint;

  @NonNull
  public final LinearLayout dataList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView drName;

  @NonNull
  public final TextView drSpeciality;

  /**
   * Distinct from txtTimeDate: each is looked up under its own id, time_date here and
   * txt_time_date for the other.
   */
  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView titleSendNoti;

  @NonNull
  public final TextView txtBeforeCall;

  @NonNull
  public final TextView txtTimeDate;

  @NonNull
  public final TextView viewProfile;

  /**
   * Only bind calls this, once every lookup has succeeded; it copies references and checks nothing
   * itself.
   */
  private FragmentAppointmentBookedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCalendar, @NonNull RoundedImageView avatar,
      @NonNull Button btnManageAppointment, @NonNull ConstraintLayout cl,
      @NonNull TextView confirmAppoint, @NonNull LinearLayout dataList, @NonNull TextView desc,
      @NonNull TextView drName, @NonNull TextView drSpeciality, @NonNull TextView timeDate,
      @NonNull TextView titleSendNoti, @NonNull TextView txtBeforeCall,
      @NonNull TextView txtTimeDate, @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.avatar = avatar;
    this.btnManageAppointment = btnManageAppointment;
    this.cl = cl;
    this.confirmAppoint = confirmAppoint;
    this.dataList = dataList;
    this.desc = desc;
    this.drName = drName;
    this.drSpeciality = drSpeciality;
    this.timeDate = timeDate;
    this.titleSendNoti = titleSendNoti;
    this.txtBeforeCall = txtBeforeCall;
    this.txtTimeDate = txtTimeDate;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBookedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); with no parent, the inflater applies no parent
    // layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only shapes layout params, and the manual add
    // below is the single attach.
    View root = inflater.inflate(R.layout.fragment_appointment_booked, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a failed lookup can leave the new view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBookedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. Suppose
    // dr_name is absent: add_to_calendar through desc succeed, id is set to R.id.dr_name, the
    // check breaks out, the six later lookups are skipped, and the code after the block reports
    // dr_name.
    missingId: {
      id = R.id.add_to_calendar;
      TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_manage_appointment;
      Button btnManageAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAppointment == null) {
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

      id = R.id.dataList;
      LinearLayout dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.time_date;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.id.title_send_noti;
      TextView titleSendNoti = ViewBindings.findChildViewById(rootView, id);
      if (titleSendNoti == null) {
        break missingId;
      }

      id = R.id.txt_before_call;
      TextView txtBeforeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeCall == null) {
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

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here, after all fourteen lookups have passed.
      return new FragmentAppointmentBookedBinding((ConstraintLayout) rootView, addToCalendar,
          avatar, btnManageAppointment, cl, confirmAppoint, dataList, desc, drName, drSpeciality,
          timeDate, titleSendNoti, txtBeforeCall, txtTimeDate, viewProfile);
    }
    // getResourceName maps the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never hold a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
