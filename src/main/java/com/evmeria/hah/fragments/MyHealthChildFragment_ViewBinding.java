/*
 * Connects MyHealthChildFragment's fields to views under a root view and routes clicks on the
 * lab-report container to target.onViewLabReportClick. The constructor does every lookup and sets
 * the one listener. unbind clears each field on the fragment and then removes that listener, and
 * it can succeed once per binding; a later call throws IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public class MyHealthChildFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also marks whether the binding is still
   * live.
   */
  private MyHealthChildFragment target;

  /**
   * Kept separately because unbind nulls target.viewLabReport before removing the listener and
   * still needs a reference to the clicked view.
   */
  private View labReportClickView;

  public MyHealthChildFragment_ViewBinding(final MyHealthChildFragment target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    // Field names here differ from their ids: parentIcon takes child_icon and viewParent takes
    // view_child, so layout changes must keep those ids.
    target.parentIcon = Utils.findRequiredViewAsType(source, R.id.child_icon, "field 'parentIcon'", RoundedImageView.class);
    target.compeltetext = Utils.findRequiredViewAsType(source, R.id.compeltetext, "field 'compeltetext'", TextView.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_child, "field 'viewParent'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.genderAge = Utils.findRequiredViewAsType(source, R.id.gender_age, "field 'genderAge'", TextView.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
    target.bloodGroupText = Utils.findRequiredViewAsType(source, R.id.bloodGroupText, "field 'bloodGroupText'", TextView.class);
    target.bloodGroupValue = Utils.findRequiredViewAsType(source, R.id.bloodGroup, "field 'bloodGroupValue'", TextView.class);
    target.bloodGroupType = Utils.findRequiredViewAsType(source, R.id.bloodGroup_type, "field 'bloodGroupType'", TextView.class);
    target.pastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.pastMedicalHistory, "field 'pastMedicalHistory'", TextView.class);
    target.currentMedication = Utils.findRequiredViewAsType(source, R.id.currentMedication, "field 'currentMedication'", TextView.class);
    target.familyHistory = Utils.findRequiredViewAsType(source, R.id.familyHistory, "field 'familyHistory'", TextView.class);
    target.heighttext = Utils.findRequiredViewAsType(source, R.id.heighttext, "field 'heighttext'", TextView.class);
    target.cm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'cm'", EditText.class);
    target.weighttext = Utils.findRequiredViewAsType(source, R.id.weighttext, "field 'weighttext'", TextView.class);
    target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", EditText.class);
    target.allergies = Utils.findRequiredViewAsType(source, R.id.allergies, "field 'allergies'", TextView.class);
    target.smoking = Utils.findRequiredViewAsType(source, R.id.smoking, "field 'smoking'", SwitchCompat.class);
    target.alcohol = Utils.findRequiredViewAsType(source, R.id.alcohol, "field 'alcohol'", SwitchCompat.class);
    // Both dividers are bound as plain View with no type check, so any view type with these ids is
    // accepted.
    target.divider1 = Utils.findRequiredView(source, R.id.blank_view, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.blank_view2, "field 'divider2'");
    target.botlist = Utils.findRequiredViewAsType(source, R.id.botlist, "field 'botlist'", ListView.class);
    target.currentMedicationList = Utils.findRequiredViewAsType(source, R.id.currentList, "field 'currentMedicationList'", ListView.class);
    target.medicalHistoryList = Utils.findRequiredViewAsType(source, R.id.medicalHistoryList, "field 'medicalHistoryList'", ListView.class);
    target.familyHistoryList = Utils.findRequiredViewAsType(source, R.id.familyHistoryList, "field 'familyHistoryList'", ListView.class);
    target.childProfile = Utils.findRequiredViewAsType(source, R.id.child_profile, "field 'childProfile'", LinearLayout.class);
    target.bloodGroupLayout = Utils.findRequiredViewAsType(source, R.id.bloodGroupLayout, "field 'bloodGroupLayout'", LinearLayout.class);
    target.allergiesLayout = Utils.findRequiredViewAsType(source, R.id.allergies_layout, "field 'allergiesLayout'", LinearLayout.class);
    target.currentMedicationLayout = Utils.findRequiredViewAsType(source, R.id.current_medication_layout, "field 'currentMedicationLayout'", LinearLayout.class);
    target.pastMedicalHistoryLayout = Utils.findRequiredViewAsType(source, R.id.past_medical_history_layout, "field 'pastMedicalHistoryLayout'", LinearLayout.class);
    target.familyHistoryLayout = Utils.findRequiredViewAsType(source, R.id.family_history_layout, "field 'familyHistoryLayout'", LinearLayout.class);
    target.tvLabResult = Utils.findRequiredViewAsType(source, R.id.tv_my_health_view_lab_report, "field 'tvLabResult'", TextView.class);
    // One lookup serves both the field and the click handler, so a failure message names both.
    View view = Utils.findRequiredView(source, R.id.ll_my_health_view_lab_report, "field 'viewLabReport' and method 'onViewLabReportClick'");
    // Checks that the same view is a ViewGroup before assigning it to the field.
    target.viewLabReport = Utils.castView(view, R.id.ll_my_health_view_lab_report, "field 'viewLabReport'", ViewGroup.class);
    labReportClickView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so a double tap
    // opens the lab report once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the call reaches the fragment
        // as long as the listener stays attached.
        target.onViewLabReportClick(p0);
      }
    });
    target.edtForKeyboardClosing = Utils.findRequiredViewAsType(source, R.id.edt_for_keyboard, "field 'edtForKeyboardClosing'", EditText.class);
  }

  @Override
  public void unbind() {
    MyHealthChildFragment target = this.target;
    // Guards against a second unbind, since this.target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.parentIcon = null;
    target.compeltetext = null;
    target.viewParent = null;
    target.name = null;
    target.genderAge = null;
    target.pbar = null;
    target.bloodGroupText = null;
    target.bloodGroupValue = null;
    target.bloodGroupType = null;
    target.pastMedicalHistory = null;
    target.currentMedication = null;
    target.familyHistory = null;
    target.heighttext = null;
    target.cm = null;
    target.weighttext = null;
    target.kg = null;
    target.allergies = null;
    target.smoking = null;
    target.alcohol = null;
    target.divider1 = null;
    target.divider2 = null;
    target.botlist = null;
    target.currentMedicationList = null;
    target.medicalHistoryList = null;
    target.familyHistoryList = null;
    target.childProfile = null;
    target.bloodGroupLayout = null;
    target.allergiesLayout = null;
    target.currentMedicationLayout = null;
    target.pastMedicalHistoryLayout = null;
    target.familyHistoryLayout = null;
    target.tvLabResult = null;
    target.viewLabReport = null;
    target.edtForKeyboardClosing = null;

    // Removing the listener drops the anonymous class's reference to the fragment; the view
    // reference is then cleared as well.
    labReportClickView.setOnClickListener(null);
    labReportClickView = null;
  }
}
