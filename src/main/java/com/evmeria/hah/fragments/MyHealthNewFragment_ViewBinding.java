/*
 * Looks up each view the MyHealthNewFragment uses in an inflated layout, stores it in the matching
 * fragment field, and attaches a debounced click handler to the lab-report row that calls the
 * fragment's onViewLabReportClick. The constructor does all the binding at once and must run
 * before any bound field is read. unbind nulls every one of those fields and detaches the
 * listener. The target and viewLabReport fields are the only state the two share, and unbind may
 * run just once per instance.
 */
package com.evmeria.hah.fragments;

import android.view.View;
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

public class MyHealthNewFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses the null value to reject a second call.
   */
  private MyHealthNewFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment has no field for this
   * view.
   */
  private View viewLabReport;

  public MyHealthNewFragment_ViewBinding(final MyHealthNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class. A layout change that drops or retypes one of these ids
    // therefore fails here, at binding time, rather than later.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.compeltetext = Utils.findRequiredViewAsType(source, R.id.compeltetext, "field 'compeltetext'", TextView.class);
    target.viewChild = Utils.findRequiredViewAsType(source, R.id.view_child, "field 'viewChild'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.genderAge = Utils.findRequiredViewAsType(source, R.id.gender_age, "field 'genderAge'", TextView.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
    target.bloodGroupText = Utils.findRequiredViewAsType(source, R.id.bloodGroupText, "field 'bloodGroupText'", TextView.class);
    // Field names do not always match ids: bloodGroupValue comes from R.id.bloodGroup here, and
    // currentMedicationList below comes from R.id.currentList.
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
    target.edtForKeyboardClosing = Utils.findRequiredViewAsType(source, R.id.edt_for_keyboard, "field 'edtForKeyboardClosing'", EditText.class);
    // Looked up as a plain View because only its click is needed; the quoted text names the
    // handler in the failure message.
    view = Utils.findRequiredView(source, R.id.ll_my_health_view_lab_report, "method 'onViewLabReportClick'");
    viewLabReport = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped lab-report row.
        target.onViewLabReportClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHealthNewFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released once the fragment's view is gone; code
    // reading them after unbind sees null.
    target.avatar = null;
    target.compeltetext = null;
    target.viewChild = null;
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
    target.edtForKeyboardClosing = null;

    // The anonymous listener holds the fragment through the captured target parameter, so removing
    // it drops that reference from the view.
    viewLabReport.setOnClickListener(null);
    viewLabReport = null;
  }
}
