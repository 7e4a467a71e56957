/*
 * Wraps the fragment_myhealth_new layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Both inflate methods build the view tree and hand its
 * root to bind, which looks up each required child by id in a fixed order and only then calls the
 * private constructor. A binding therefore exists only when every listed view was found, so no
 * field is null. The first absent id stops the lookups and is reported by name in a
 * NullPointerException. The fields and getRoot all point into the one tree passed to bind, for the
 * binding's whole lifetime.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class FragmentMyhealthNewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree: bind casts its argument to ScrollView and stores that
   * exact object here, so getRoot hands back the view that was bound, not a copy.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of the two SwitchCompat fields, with smoking; both are resolved by their own ids in bind
   * like every other child.
   */
  @NonNull
  public final SwitchCompat alcohol;

  @NonNull
  public final TextView allergies;

  @NonNull
  public final LinearLayout allergiesLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView blankView;

  @NonNull
  public final TextView blankView2;

  @NonNull
  public final TextView bloodGroup;

  @NonNull
  public final LinearLayout bloodGroupLayout;

  @NonNull
  public final TextView bloodGroupText;

  @NonNull
  public final TextView bloodGroupType;

  /**
   * First of four ListView fields, along with currentList, familyHistoryList and
   * medicalHistoryList, each found under a separate id.
   */
  @NonNull
  public final ListView botlist;

  @NonNull
  public final RoundedImageView childIcon;

  @NonNull
  public final LinearLayout childProfile;

  @NonNull
  public final LinearLayout cicilin;

  @NonNull
  public final EditText cm;

  @NonNull
  public final TextView compeltetext;

  @NonNull
  public final ListView currentList;

  @NonNull
  public final TextView currentMedication;

  @NonNull
  public final LinearLayout currentMedicationLayout;

  /**
   * One of the three EditText fields in this binding, alongside cm and kg.
   */
  @NonNull
  public final EditText edtForKeyboard;

  @NonNull
  public final TextView familyHistory;

  @NonNull
  public final LinearLayout familyHistoryLayout;

  @NonNull
  public final ListView familyHistoryList;

  @NonNull
  public final LinearLayout fourlayout;

  @NonNull
  public final TextView genderAge;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView heighttext;

  @NonNull
  public final EditText kg;

  @NonNull
  public final RelativeLayout llMyHealthViewLabReport;

  @NonNull
  public final ListView medicalHistoryList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pastMedicalHistory;

  @NonNull
  public final LinearLayout pastMedicalHistoryLayout;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final SwitchCompat smoking;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMyHealthViewLabReport;

  @NonNull
  public final TextView viewChild;

  @NonNull
  public final TextView weighttext;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed bind's
   * null check before it arrives here.
   */
  private FragmentMyhealthNewBinding(@NonNull ScrollView rootView, @NonNull SwitchCompat alcohol,
      @NonNull TextView allergies, @NonNull LinearLayout allergiesLayout,
      @NonNull RoundedImageView avatar, @NonNull TextView blankView, @NonNull TextView blankView2,
      @NonNull TextView bloodGroup, @NonNull LinearLayout bloodGroupLayout,
      @NonNull TextView bloodGroupText, @NonNull TextView bloodGroupType, @NonNull ListView botlist,
      @NonNull RoundedImageView childIcon, @NonNull LinearLayout childProfile,
      @NonNull LinearLayout cicilin, @NonNull EditText cm, @NonNull TextView compeltetext,
      @NonNull ListView currentList, @NonNull TextView currentMedication,
      @NonNull LinearLayout currentMedicationLayout, @NonNull EditText edtForKeyboard,
      @NonNull TextView familyHistory, @NonNull LinearLayout familyHistoryLayout,
      @NonNull ListView familyHistoryList, @NonNull LinearLayout fourlayout,
      @NonNull TextView genderAge, @NonNull LinearLayout header, @NonNull TextView heighttext,
      @NonNull EditText kg, @NonNull RelativeLayout llMyHealthViewLabReport,
      @NonNull ListView medicalHistoryList, @NonNull TextView name,
      @NonNull TextView pastMedicalHistory, @NonNull LinearLayout pastMedicalHistoryLayout,
      @NonNull ProgressBar pbar, @NonNull SwitchCompat smoking, @NonNull TextView textView,
      @NonNull TextView tvMyHealthViewLabReport, @NonNull TextView viewChild,
      @NonNull TextView weighttext) {
    // Plain reference assignments: the binding holds the same view objects that live in the tree,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.alcohol = alcohol;
    this.allergies = allergies;
    this.allergiesLayout = allergiesLayout;
    this.avatar = avatar;
    this.blankView = blankView;
    this.blankView2 = blankView2;
    this.bloodGroup = bloodGroup;
    this.bloodGroupLayout = bloodGroupLayout;
    this.bloodGroupText = bloodGroupText;
    this.bloodGroupType = bloodGroupType;
    this.botlist = botlist;
    this.childIcon = childIcon;
    this.childProfile = childProfile;
    this.cicilin = cicilin;
    this.cm = cm;
    this.compeltetext = compeltetext;
    this.currentList = currentList;
    this.currentMedication = currentMedication;
    this.currentMedicationLayout = currentMedicationLayout;
    this.edtForKeyboard = edtForKeyboard;
    this.familyHistory = familyHistory;
    this.familyHistoryLayout = familyHistoryLayout;
    this.familyHistoryList = familyHistoryList;
    this.fourlayout = fourlayout;
    this.genderAge = genderAge;
    this.header = header;
    this.heighttext = heighttext;
    this.kg = kg;
    this.llMyHealthViewLabReport = llMyHealthViewLabReport;
    this.medicalHistoryList = medicalHistoryList;
    this.name = name;
    this.pastMedicalHistory = pastMedicalHistory;
    this.pastMedicalHistoryLayout = pastMedicalHistoryLayout;
    this.pbar = pbar;
    this.smoking = smoking;
    this.textView = textView;
    this.tvMyHealthViewLabReport = tvMyHealthViewLabReport;
    this.viewChild = viewChild;
    this.weighttext = weighttext;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView and returns the same stored instance on
   * every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyhealthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the caller must
    // set them or add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyhealthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attach is always false
    // because inflating with attach true would return the parent, while bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_myhealth_new, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The root is added before bind runs, so if
      // a view is missing the exception is thrown with the root already attached.
      parent.addView(root);
    }
    // Both inflate paths end here, so they apply the same missing-view rules as a direct bind
    // call.
    return bind(root);
  }

  @NonNull
  public static FragmentMyhealthNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past this block to the reporting code, where id still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.alcohol;
      SwitchCompat alcohol = ViewBindings.findChildViewById(rootView, id);
      // ViewBindings.findChildViewById searches only inside a ViewGroup, so if rootView is not one
      // this first check fails and the exception names R.id.alcohol.
      if (alcohol == null) {
        break missingId;
      }

      id = R.id.allergies;
      TextView allergies = ViewBindings.findChildViewById(rootView, id);
      if (allergies == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase, while the locals and fields use the camelCase
      // form: R.id.allergies_layout becomes allergiesLayout, and R.id.bloodGroup_type below
      // becomes bloodGroupType.
      id = R.id.allergies_layout;
      LinearLayout allergiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allergiesLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blank_view;
      TextView blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.blank_view2;
      TextView blankView2 = ViewBindings.findChildViewById(rootView, id);
      if (blankView2 == null) {
        break missingId;
      }

      id = R.id.bloodGroup;
      TextView bloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroup == null) {
        break missingId;
      }

      id = R.id.bloodGroupLayout;
      LinearLayout bloodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupLayout == null) {
        break missingId;
      }

      id = R.id.bloodGroupText;
      TextView bloodGroupText = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupText == null) {
        break missingId;
      }

      id = R.id.bloodGroup_type;
      TextView bloodGroupType = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupType == null) {
        break missingId;
      }

      id = R.id.botlist;
      ListView botlist = ViewBindings.findChildViewById(rootView, id);
      if (botlist == null) {
        break missingId;
      }

      id = R.id.child_icon;
      RoundedImageView childIcon = ViewBindings.findChildViewById(rootView, id);
      if (childIcon == null) {
        break missingId;
      }

      id = R.id.child_profile;
      LinearLayout childProfile = ViewBindings.findChildViewById(rootView, id);
      if (childProfile == null) {
        break missingId;
      }

      id = R.id.cicilin;
      LinearLayout cicilin = ViewBindings.findChildViewById(rootView, id);
      if (cicilin == null) {
        break missingId;
      }

      id = R.id.cm;
      EditText cm = ViewBindings.findChildViewById(rootView, id);
      if (cm == null) {
        break missingId;
      }

      id = R.id.compeltetext;
      TextView compeltetext = ViewBindings.findChildViewById(rootView, id);
      if (compeltetext == null) {
        break missingId;
      }

      id = R.id.currentList;
      ListView currentList = ViewBindings.findChildViewById(rootView, id);
      if (currentList == null) {
        break missingId;
      }

      id = R.id.currentMedication;
      TextView currentMedication = ViewBindings.findChildViewById(rootView, id);
      if (currentMedication == null) {
        break missingId;
      }

      id = R.id.current_medication_layout;
      LinearLayout currentMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationLayout == null) {
        break missingId;
      }

      id = R.id.edt_for_keyboard;
      EditText edtForKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (edtForKeyboard == null) {
        break missingId;
      }

      id = R.id.familyHistory;
      TextView familyHistory = ViewBindings.findChildViewById(rootView, id);
      if (familyHistory == null) {
        break missingId;
      }

      id = R.id.family_history_layout;
      LinearLayout familyHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyHistoryLayout == null) {
        break missingId;
      }

      id = R.id.familyHistoryList;
      ListView familyHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (familyHistoryList == null) {
        break missingId;
      }

      id = R.id.fourlayout;
      LinearLayout fourlayout = ViewBindings.findChildViewById(rootView, id);
      if (fourlayout == null) {
        break missingId;
      }

      id = R.id.gender_age;
      TextView genderAge = ViewBindings.findChildViewById(rootView, id);
      if (genderAge == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heighttext;
      TextView heighttext = ViewBindings.findChildViewById(rootView, id);
      if (heighttext == null) {
        break missingId;
      }

      id = R.id.kg;
      EditText kg = ViewBindings.findChildViewById(rootView, id);
      if (kg == null) {
        break missingId;
      }

      id = R.id.ll_my_health_view_lab_report;
      // The generic lookup is cast to the declared type on assignment, so if this id belongs to a
      // view that is not a RelativeLayout, bind fails with a ClassCastException rather than the
      // missing-view exception.
      RelativeLayout llMyHealthViewLabReport = ViewBindings.findChildViewById(rootView, id);
      if (llMyHealthViewLabReport == null) {
        break missingId;
      }

      id = R.id.medicalHistoryList;
      ListView medicalHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pastMedicalHistory;
      TextView pastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (pastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.past_medical_history_layout;
      LinearLayout pastMedicalHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastMedicalHistoryLayout == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.smoking;
      SwitchCompat smoking = ViewBindings.findChildViewById(rootView, id);
      if (smoking == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_my_health_view_lab_report;
      TextView tvMyHealthViewLabReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHealthViewLabReport == null) {
        break missingId;
      }

      id = R.id.view_child;
      TextView viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      id = R.id.weighttext;
      TextView weighttext = ViewBindings.findChildViewById(rootView, id);
      if (weighttext == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast requires the bound root to
      // be a ScrollView, otherwise a ClassCastException is thrown here even though all children
      // were found.
      return new FragmentMyhealthNewBinding((ScrollView) rootView, alcohol, allergies,
          allergiesLayout, avatar, blankView, blankView2, bloodGroup, bloodGroupLayout,
          bloodGroupText, bloodGroupType, botlist, childIcon, childProfile, cicilin, cm,
          compeltetext, currentList, currentMedication, currentMedicationLayout, edtForKeyboard,
          familyHistory, familyHistoryLayout, familyHistoryList, fourlayout, genderAge, header,
          heighttext, kg, llMyHealthViewLabReport, medicalHistoryList, name, pastMedicalHistory,
          pastMedicalHistoryLayout, pbar, smoking, textView, tvMyHealthViewLabReport, viewChild,
          weighttext);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing R.id.pbar is reported
    // as a name ending in ":id/pbar"; because the lookups run in field-name order, only the first
    // missing view is named when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller receives either a fully populated binding or
    // this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
