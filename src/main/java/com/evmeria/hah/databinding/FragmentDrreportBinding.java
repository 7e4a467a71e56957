/*
 * Binds the views of the R.layout.fragment_drreport layout to typed, non-null fields so callers
 * avoid repeated id lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind can also be called directly on a root that is already
 * inflated. bind looks up each required id in turn and stops at the first one that is absent,
 * throwing with that id's resource name, so an instance exists only when every view was found. The
 * resulting object holds no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the view references never change after binding.
 */
public final class FragmentDrreportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type comes from the cast in bind,
   * so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.assessList. Like every public field here, it is the view bind found under the
   * root and is never null after construction.
   */
  @NonNull
  public final LinearLayout assessList;

  @NonNull
  public final TextView assessTitle;

  /**
   * Filled from R.id.btn_dr_report_e_prescription_upload_id. The lookup is typed as Button, so the
   * view with that id must be a Button or a subclass.
   */
  @NonNull
  public final Button btnDrReportEPrescriptionUploadId;

  @NonNull
  public final Button btnDrReportEreferralUploadId;

  @NonNull
  public final Button btnDrReportLabReportDownload;

  @NonNull
  public final Button btnFollowup;

  /**
   * Filled from R.id.btn_report_slc_request. It is one of five Button fields, and the layout must
   * provide each of them as a Button instance.
   */
  @NonNull
  public final Button btnReportSlcRequest;

  @NonNull
  public final TextView consent;

  /**
   * consentLayout and detailsLayout are LinearLayout containers found from R.id.consentLayout and
   * R.id.detailsLayout. Holding the containers lets a caller change a whole group of views at
   * once, for example its visibility.
   */
  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView drLicense;

  /**
   * Filled from R.id.dravatar and typed as the app's RoundedImageView, so the layout must use that
   * class for this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView dravatar;

  @NonNull
  public final TextView drname;

  @NonNull
  public final TextView illnessText;

  @NonNull
  public final TextView illnessTitle;

  @NonNull
  public final LinearLayout impressionList;

  @NonNull
  public final TextView impressionTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView lineImpression;

  /**
   * Filled from R.id.ll_dr_report_e_prescription. Field names turn each underscore-separated id
   * into camel case, so searching the layout for the snake_case id finds the matching view.
   */
  @NonNull
  public final LinearLayout llDrReportEPrescription;

  @NonNull
  public final LinearLayout llDrReportEreferral;

  @NonNull
  public final LinearLayout llDrReportLabReport;

  @NonNull
  public final LinearLayout llFollowup;

  @NonNull
  public final TextView medicine;

  /**
   * Filled from R.id.medlist and typed LinearLayout, so callers can add child views to it. The
   * same holds for assessList, impressionList and planList.
   */
  @NonNull
  public final LinearLayout medlist;

  @NonNull
  public final TextView noReportMsg;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final LinearLayout planList;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView referenceTxt;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView separator1;

  @NonNull
  public final TextView separator3;

  /**
   * Filled from R.id.time. The field is only a TextView reference and holds no value of its own,
   * so any text must be read from or written to the view.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvEPrescriptionDesc;

  @NonNull
  public final TextView tvEPrescriptionTitle;

  @NonNull
  public final TextView tvEPrescriptionUploadId;

  @NonNull
  public final TextView tvEreferralDesc;

  @NonNull
  public final TextView tvEreferralTitle;

  @NonNull
  public final TextView tvEreferralUploadId;

  @NonNull
  public final TextView tvFollowupStatus;

  @NonNull
  public final TextView tvFollowupStatusDesc;

  @NonNull
  public final TextView tvFollowupTitle;

  @NonNull
  public final TextView tvLabReportDesc;

  @NonNull
  public final TextView tvLabReportStatus;

  @NonNull
  public final TextView tvLabReportTitle;

  /**
   * Takes every view by position. Many arguments share the TextView type, so swapping two of them
   * in the call from bind would still compile but bind the wrong views. The argument order here
   * must match the order bind passes them.
   */
  private FragmentDrreportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assessList, @NonNull TextView assessTitle,
      @NonNull Button btnDrReportEPrescriptionUploadId,
      @NonNull Button btnDrReportEreferralUploadId,
      @NonNull Button btnDrReportLabReportDownload, @NonNull Button btnFollowup,
      @NonNull Button btnReportSlcRequest, @NonNull TextView consent,
      @NonNull LinearLayout consentLayout, @NonNull LinearLayout detailsLayout,
      @NonNull TextView doctor, @NonNull TextView drLicense, @NonNull RoundedImageView dravatar,
      @NonNull TextView drname, @NonNull TextView illnessText, @NonNull TextView illnessTitle,
      @NonNull LinearLayout impressionList, @NonNull TextView impressionTitle,
      @NonNull TextView line, @NonNull TextView line2, @NonNull TextView line4,
      @NonNull TextView lineImpression, @NonNull LinearLayout llDrReportEPrescription,
      @NonNull LinearLayout llDrReportEreferral, @NonNull LinearLayout llDrReportLabReport,
      @NonNull LinearLayout llFollowup, @NonNull TextView medicine,
      @NonNull LinearLayout medlist, @NonNull TextView noReportMsg, @NonNull TextView patient,
      @NonNull TextView patientName, @NonNull LinearLayout planList, @NonNull TextView planTitle,
      @NonNull TextView reference, @NonNull TextView referenceTxt, @NonNull TextView separator,
      @NonNull TextView separator1, @NonNull TextView separator3, @NonNull TextView time,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvEPrescriptionDesc, @NonNull TextView tvEPrescriptionTitle,
      @NonNull TextView tvEPrescriptionUploadId, @NonNull TextView tvEreferralDesc,
      @NonNull TextView tvEreferralTitle, @NonNull TextView tvEreferralUploadId,
      @NonNull TextView tvFollowupStatus, @NonNull TextView tvFollowupStatusDesc,
      @NonNull TextView tvFollowupTitle, @NonNull TextView tvLabReportDesc,
      @NonNull TextView tvLabReportStatus, @NonNull TextView tvLabReportTitle) {
    // Stores each argument unchanged. No null checks are made here because bind has already
    // rejected every missing view.
    this.rootView = rootView;
    this.assessList = assessList;
    this.assessTitle = assessTitle;
    this.btnDrReportEPrescriptionUploadId = btnDrReportEPrescriptionUploadId;
    this.btnDrReportEreferralUploadId = btnDrReportEreferralUploadId;
    this.btnDrReportLabReportDownload = btnDrReportLabReportDownload;
    this.btnFollowup = btnFollowup;
    this.btnReportSlcRequest = btnReportSlcRequest;
    this.consent = consent;
    this.consentLayout = consentLayout;
    this.detailsLayout = detailsLayout;
    this.doctor = doctor;
    this.drLicense = drLicense;
    this.dravatar = dravatar;
    this.drname = drname;
    this.illnessText = illnessText;
    this.illnessTitle = illnessTitle;
    this.impressionList = impressionList;
    this.impressionTitle = impressionTitle;
    this.line = line;
    this.line2 = line2;
    this.line4 = line4;
    this.lineImpression = lineImpression;
    this.llDrReportEPrescription = llDrReportEPrescription;
    this.llDrReportEreferral = llDrReportEreferral;
    this.llDrReportLabReport = llDrReportLabReport;
    this.llFollowup = llFollowup;
    this.medicine = medicine;
    this.medlist = medlist;
    this.noReportMsg = noReportMsg;
    this.patient = patient;
    this.patientName = patientName;
    this.planList = planList;
    this.planTitle = planTitle;
    this.reference = reference;
    this.referenceTxt = referenceTxt;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.time = time;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEPrescriptionDesc = tvEPrescriptionDesc;
    this.tvEPrescriptionTitle = tvEPrescriptionTitle;
    this.tvEPrescriptionUploadId = tvEPrescriptionUploadId;
    this.tvEreferralDesc = tvEreferralDesc;
    this.tvEreferralTitle = tvEreferralTitle;
    this.tvEreferralUploadId = tvEreferralUploadId;
    this.tvFollowupStatus = tvFollowupStatus;
    this.tvFollowupStatusDesc = tvFollowupStatusDesc;
    this.tvFollowupTitle = tvFollowupTitle;
    this.tvLabReportDesc = tvLabReportDesc;
    this.tvLabReportStatus = tvLabReportStatus;
    this.tvLabReportTitle = tvLabReportTitle;
  }

  /**
   * Returns the root passed to bind, with the covariant LinearLayout return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater builds no layout
   * params for the root, so layout_ attributes on the root element are ignored.
   */
  @NonNull
  public static FragmentDrreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attachment, so the parent only supplies layout params
    // for the root. Attaching is done separately below so that the root is returned rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_drreport, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups search only under root, so attaching does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout root of a fragment_drreport hierarchy. Any other root
   * type fails at the cast before the constructor runs, and any missing id fails with the error
   * below.
   */
  @NonNull
  public static FragmentDrreportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the id of the lookup
    // that failed.
    int id;
    // Each null check breaks out of this block and skips the return. Because the block ends in a
    // return, control reaches the code after it only through a break.
    missingId: {
      id = R.id.assessList;
      // findChildViewById searches the views under the root for the id and gives null when none
      // matches. Every later lookup follows the same assign, look up and check steps, in a fixed
      // order.
      LinearLayout assessList = ViewBindings.findChildViewById(rootView, id);
      if (assessList == null) {
        break missingId;
      }

      id = R.id.assessTitle;
      TextView assessTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessTitle == null) {
        break missingId;
      }

      id = R.id.btn_dr_report_e_prescription_upload_id;
      // The lookup's result type is inferred from this Button variable, so a view with this id of
      // another class throws ClassCastException here rather than returning null.
      Button btnDrReportEPrescriptionUploadId = ViewBindings.findChildViewById(rootView, id);
      if (btnDrReportEPrescriptionUploadId == null) {
        break missingId;
      }

      id = R.id.btn_dr_report_ereferral_upload_id;
      Button btnDrReportEreferralUploadId = ViewBindings.findChildViewById(rootView, id);
      if (btnDrReportEreferralUploadId == null) {
        break missingId;
      }

      id = R.id.btn_dr_report_lab_report_download;
      Button btnDrReportLabReportDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDrReportLabReportDownload == null) {
        break missingId;
      }

      id = R.id.btn_followup;
      Button btnFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowup == null) {
        break missingId;
      }

      id = R.id.btn_report_slc_request;
      Button btnReportSlcRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnReportSlcRequest == null) {
        break missingId;
      }

      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.consentLayout;
      // Container lookups use the LinearLayout type, so the view for this id must be a
      // LinearLayout, not merely any ViewGroup.
      LinearLayout consentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentLayout == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.doctor;
      TextView doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.drLicense;
      TextView drLicense = ViewBindings.findChildViewById(rootView, id);
      if (drLicense == null) {
        break missingId;
      }

      id = R.id.dravatar;
      RoundedImageView dravatar = ViewBindings.findChildViewById(rootView, id);
      if (dravatar == null) {
        break missingId;
      }

      id = R.id.drname;
      TextView drname = ViewBindings.findChildViewById(rootView, id);
      if (drname == null) {
        break missingId;
      }

      id = R.id.illnessText;
      TextView illnessText = ViewBindings.findChildViewById(rootView, id);
      if (illnessText == null) {
        break missingId;
      }

      id = R.id.illnessTitle;
      TextView illnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (illnessTitle == null) {
        break missingId;
      }

      id = R.id.impressionList;
      LinearLayout impressionList = ViewBindings.findChildViewById(rootView, id);
      if (impressionList == null) {
        break missingId;
      }

      id = R.id.impressionTitle;
      TextView impressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (impressionTitle == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lineImpression;
      TextView lineImpression = ViewBindings.findChildViewById(rootView, id);
      if (lineImpression == null) {
        break missingId;
      }

      id = R.id.ll_dr_report_e_prescription;
      LinearLayout llDrReportEPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llDrReportEPrescription == null) {
        break missingId;
      }

      id = R.id.ll_dr_report_ereferral;
      LinearLayout llDrReportEreferral = ViewBindings.findChildViewById(rootView, id);
      if (llDrReportEreferral == null) {
        break missingId;
      }

      id = R.id.ll_dr_report_lab_report;
      LinearLayout llDrReportLabReport = ViewBindings.findChildViewById(rootView, id);
      if (llDrReportLabReport == null) {
        break missingId;
      }

      id = R.id.ll_followup;
      LinearLayout llFollowup = ViewBindings.findChildViewById(rootView, id);
      if (llFollowup == null) {
        break missingId;
      }

      id = R.id.medicine;
      TextView medicine = ViewBindings.findChildViewById(rootView, id);
      if (medicine == null) {
        break missingId;
      }

      id = R.id.medlist;
      LinearLayout medlist = ViewBindings.findChildViewById(rootView, id);
      if (medlist == null) {
        break missingId;
      }

      // Every lookup is required. A layout variant that lacks, for example, noReportMsg makes bind
      // throw even if all the other views are present.
      id = R.id.noReportMsg;
      TextView noReportMsg = ViewBindings.findChildViewById(rootView, id);
      if (noReportMsg == null) {
        break missingId;
      }

      id = R.id.patient;
      TextView patient = ViewBindings.findChildViewById(rootView, id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.planList;
      LinearLayout planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.referenceTxt;
      TextView referenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      TextView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator3;
      TextView separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      // tv_duration and tv_duration_title are separate required ids. The title and value views can
      // be missing independently, and each is reported by its own name.
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_e_prescription_desc;
      TextView tvEPrescriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEPrescriptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_e_prescription_title;
      TextView tvEPrescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEPrescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_e_prescription_upload_id;
      TextView tvEPrescriptionUploadId = ViewBindings.findChildViewById(rootView, id);
      if (tvEPrescriptionUploadId == null) {
        break missingId;
      }

      id = R.id.tv_ereferral_desc;
      TextView tvEreferralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEreferralDesc == null) {
        break missingId;
      }

      id = R.id.tv_ereferral_title;
      TextView tvEreferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEreferralTitle == null) {
        break missingId;
      }

      id = R.id.tv_ereferral_upload_id;
      TextView tvEreferralUploadId = ViewBindings.findChildViewById(rootView, id);
      if (tvEreferralUploadId == null) {
        break missingId;
      }

      id = R.id.tv_followupStatus;
      TextView tvFollowupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowupStatus == null) {
        break missingId;
      }

      id = R.id.tv_followupStatusDesc;
      TextView tvFollowupStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowupStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_followupTitle;
      TextView tvFollowupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowupTitle == null) {
        break missingId;
      }

      id = R.id.tv_lab_report_desc;
      TextView tvLabReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_lab_report_status;
      TextView tvLabReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabReportStatus == null) {
        break missingId;
      }

      // Last lookup. A missing tv_lab_report_title is reported only after all earlier ids were
      // found, since the checks stop at the first absent view.
      id = R.id.tv_lab_report_title;
      TextView tvLabReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabReportTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout root is another type, and no instanceof check precedes
      // it.
      return new FragmentDrreportBinding((LinearLayout) rootView, assessList, assessTitle,
          btnDrReportEPrescriptionUploadId, btnDrReportEreferralUploadId,
          btnDrReportLabReportDownload, btnFollowup, btnReportSlcRequest, consent, consentLayout,
          detailsLayout, doctor, drLicense, dravatar, drname, illnessText, illnessTitle,
          impressionList, impressionTitle, line, line2, line4, lineImpression,
          llDrReportEPrescription, llDrReportEreferral, llDrReportLabReport, llFollowup, medicine,
          medlist, noReportMsg, patient, patientName, planList, planTitle, reference,
          referenceTxt, separator, separator1, separator3, time, tvDuration, tvDurationTitle,
          tvEPrescriptionDesc, tvEPrescriptionTitle, tvEPrescriptionUploadId, tvEreferralDesc,
          tvEreferralTitle, tvEreferralUploadId, tvFollowupStatus, tvFollowupStatusDesc,
          tvFollowupTitle, tvLabReportDesc, tvLabReportStatus, tvLabReportTitle);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // R.id.consent was not found, id still holds it and the name ends in :id/consent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of a return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
