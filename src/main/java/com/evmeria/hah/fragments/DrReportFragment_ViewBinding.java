/*
 * Connects a DrReportFragment to its inflated layout by putting each view, found by resource id,
 * into the matching fragment field, plus one string resource, and can later clear them. The
 * constructor does all lookups at once using ButterKnife's Utils.findRequiredViewAsType, so a
 * missing id or a view of the wrong class fails right away instead of leaving a null field. The
 * string is read from the resources of the source view's context. unbind reverses the view
 * assignments and may run only once per binding, since the first call drops the stored target and
 * any later call throws IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public class DrReportFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here marks the bindings as already cleared.
   */
  private DrReportFragment target;

  /**
   * source must be the root of the inflated report layout, because each id below is looked up
   * inside it, and the fields are filled in the order written.
   */
  public DrReportFragment_ViewBinding(DrReportFragment target, View source) {
    this.target = target;

    // The quoted "field '…'" text only names the field in the exception message when the id is not
    // found or the view's class does not match.
    target.dravatar = Utils.findRequiredViewAsType(source, R.id.dravatar, "field 'dravatar'", RoundedImageView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.noReportMsg = Utils.findRequiredViewAsType(source, R.id.noReportMsg, "field 'noReportMsg'", TextView.class);
    target.referenceTxt = Utils.findRequiredViewAsType(source, R.id.referenceTxt, "field 'referenceTxt'", TextView.class);
    target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.drname = Utils.findRequiredViewAsType(source, R.id.drname, "field 'drname'", TextView.class);
    target.illnessTitle = Utils.findRequiredViewAsType(source, R.id.illnessTitle, "field 'illnessTitle'", TextView.class);
    target.illnessText = Utils.findRequiredViewAsType(source, R.id.illnessText, "field 'illnessText'", TextView.class);
    target.assessTitle = Utils.findRequiredViewAsType(source, R.id.assessTitle, "field 'assessTitle'", TextView.class);
    target.impressionTitle = Utils.findRequiredViewAsType(source, R.id.impressionTitle, "field 'impressionTitle'", TextView.class);
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.planTitle, "field 'planTitle'", TextView.class);
    target.medicine = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicine'", TextView.class);
    // Field and id names do not always match: doctorText and patientText come from R.id.doctor and
    // R.id.patient, so renaming an id means changing it here, not the field.
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctorText'", TextView.class);
    target.patientText = Utils.findRequiredViewAsType(source, R.id.patient, "field 'patientText'", TextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
    target.drLicense = Utils.findRequiredViewAsType(source, R.id.drLicense, "field 'drLicense'", TextView.class);
    target.impressionList = Utils.findRequiredViewAsType(source, R.id.impressionList, "field 'impressionList'", LinearLayout.class);
    target.assessList = Utils.findRequiredViewAsType(source, R.id.assessList, "field 'assessList'", LinearLayout.class);
    target.planList = Utils.findRequiredViewAsType(source, R.id.planList, "field 'planList'", LinearLayout.class);
    target.medlist = Utils.findRequiredViewAsType(source, R.id.medlist, "field 'medlist'", LinearLayout.class);
    // durationTitle and callDuration are bound from the tv_duration_title and tv_duration ids, not
    // ids named after the fields.
    target.durationTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, "field 'durationTitle'", TextView.class);
    target.consent = Utils.findRequiredViewAsType(source, R.id.consent, "field 'consent'", TextView.class);
    target.callDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'callDuration'", TextView.class);
    target.btnReportSlcRequest = Utils.findRequiredViewAsType(source, R.id.btn_report_slc_request, "field 'btnReportSlcRequest'", Button.class);
    target.llEreferral = Utils.findRequiredViewAsType(source, R.id.ll_dr_report_ereferral, "field 'llEreferral'", LinearLayout.class);
    target.tvEreferralTitle = Utils.findRequiredViewAsType(source, R.id.tv_ereferral_title, "field 'tvEreferralTitle'", TextView.class);
    target.tvEreferralDesc = Utils.findRequiredViewAsType(source, R.id.tv_ereferral_desc, "field 'tvEreferralDesc'", TextView.class);
    target.tvEreferralUploadId = Utils.findRequiredViewAsType(source, R.id.tv_ereferral_upload_id, "field 'tvEreferralUploadId'", TextView.class);
    target.btnEreferralUploadId = Utils.findRequiredViewAsType(source, R.id.btn_dr_report_ereferral_upload_id, "field 'btnEreferralUploadId'", Button.class);
    target.llEprescription = Utils.findRequiredViewAsType(source, R.id.ll_dr_report_e_prescription, "field 'llEprescription'", LinearLayout.class);
    target.tvEprescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_e_prescription_title, "field 'tvEprescriptionTitle'", TextView.class);
    target.tvEprescriptionDesc = Utils.findRequiredViewAsType(source, R.id.tv_e_prescription_desc, "field 'tvEprescriptionDesc'", TextView.class);
    target.tvEprescriptionUploadId = Utils.findRequiredViewAsType(source, R.id.tv_e_prescription_upload_id, "field 'tvEprescriptionUploadId'", TextView.class);
    target.btnEprescriptionUploadId = Utils.findRequiredViewAsType(source, R.id.btn_dr_report_e_prescription_upload_id, "field 'btnEprescriptionUploadId'", Button.class);
    // The e-prescription separator is found by the id line4 and must be a TextView in the layout,
    // or the cast check fails.
    target.separatorEprescription = Utils.findRequiredViewAsType(source, R.id.line4, "field 'separatorEprescription'", TextView.class);
    // The lab report and follow-up containers are typed only as ViewGroup, so the layout may use
    // any container class for them.
    target.vglabParent = Utils.findRequiredViewAsType(source, R.id.ll_dr_report_lab_report, "field 'vglabParent'", ViewGroup.class);
    target.tvLabTitle = Utils.findRequiredViewAsType(source, R.id.tv_lab_report_title, "field 'tvLabTitle'", TextView.class);
    target.tvLabStatus = Utils.findRequiredViewAsType(source, R.id.tv_lab_report_status, "field 'tvLabStatus'", TextView.class);
    target.tvLabStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_lab_report_desc, "field 'tvLabStatusDesc'", TextView.class);
    target.btnLab = Utils.findRequiredViewAsType(source, R.id.btn_dr_report_lab_report_download, "field 'btnLab'", Button.class);
    target.vgFollowUp = Utils.findRequiredViewAsType(source, R.id.ll_followup, "field 'vgFollowUp'", ViewGroup.class);
    target.tvFollowUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_followupTitle, "field 'tvFollowUpTitle'", TextView.class);
    target.tvFollowUpStatus = Utils.findRequiredViewAsType(source, R.id.tv_followupStatus, "field 'tvFollowUpStatus'", TextView.class);
    target.tvFollowUpStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_followupStatusDesc, "field 'tvFollowUpStatusDesc'", TextView.class);
    target.btnFollowUp = Utils.findRequiredViewAsType(source, R.id.btn_followup, "field 'btnFollowUp'", Button.class);

    // The context is taken from the view, so the string resolves against the resources and
    // configuration that inflated the layout.
    Context context = source.getContext();
    // Read once at bind time, so the fragment keeps this value even if the configuration changes
    // later without a new binding.
    target.drreport = context.getResources().getString(R.string.drreport);
  }

  @Override
  public void unbind() {
    DrReportFragment target = this.target;
    // Keeps unbind to a single call; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so an exception below
    // could not let unbind run again.
    this.target = null;

    // Every view field set in the constructor is nulled here, so the fragment keeps no views after
    // its view is destroyed; the drreport string is not cleared.
    target.dravatar = null;
    target.detailsLayout = null;
    target.noReportMsg = null;
    target.referenceTxt = null;
    target.reference = null;
    target.time = null;
    target.drname = null;
    target.illnessTitle = null;
    target.illnessText = null;
    target.assessTitle = null;
    target.impressionTitle = null;
    target.planTitle = null;
    target.medicine = null;
    target.doctorText = null;
    target.patientText = null;
    target.patientName = null;
    target.drLicense = null;
    target.impressionList = null;
    target.assessList = null;
    target.planList = null;
    target.medlist = null;
    target.durationTitle = null;
    target.consent = null;
    target.callDuration = null;
    target.btnReportSlcRequest = null;
    target.llEreferral = null;
    target.tvEreferralTitle = null;
    target.tvEreferralDesc = null;
    target.tvEreferralUploadId = null;
    target.btnEreferralUploadId = null;
    target.llEprescription = null;
    target.tvEprescriptionTitle = null;
    target.tvEprescriptionDesc = null;
    target.tvEprescriptionUploadId = null;
    target.btnEprescriptionUploadId = null;
    target.separatorEprescription = null;
    target.vglabParent = null;
    target.tvLabTitle = null;
    target.tvLabStatus = null;
    target.tvLabStatusDesc = null;
    target.btnLab = null;
    target.vgFollowUp = null;
    target.tvFollowUpTitle = null;
    target.tvFollowUpStatus = null;
    target.tvFollowUpStatusDesc = null;
    target.btnFollowUp = null;
  }
}
