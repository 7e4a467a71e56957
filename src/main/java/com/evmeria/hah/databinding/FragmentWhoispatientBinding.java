/*
 * Holds direct references to the seven views of the fragment_whoispatient layout under a
 * RelativeLayout root: two TextViews, a nested RelativeLayout, a LinearLayout footer, two buttons
 * and a RadioGroup. bind resolves the ids in a fixed order and throws on the first one it cannot
 * find. The inflate overloads inflate the layout and pass its root to bind, so any binding
 * returned has every field set.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentWhoispatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emergency;

  @NonNull
  public final RelativeLayout emergencyLayout;

  @NonNull
  public final LinearLayout llWhoIsPatientFooter;

  @NonNull
  public final Button next;

  @NonNull
  public final RadioGroup patientGroup;

  @NonNull
  public final Button skipToWaitingRoom;

  @NonNull
  public final TextView whoispatient;

  /**
   * Private and unchecked; it is reached only from bind once all lookups have returned views.
   */
  private FragmentWhoispatientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emergency, @NonNull RelativeLayout emergencyLayout,
      @NonNull LinearLayout llWhoIsPatientFooter, @NonNull Button next,
      @NonNull RadioGroup patientGroup, @NonNull Button skipToWaitingRoom,
      @NonNull TextView whoispatient) {
    this.rootView = rootView;
    this.emergency = emergency;
    this.emergencyLayout = emergencyLayout;
    this.llWhoIsPatientFooter = llWhoIsPatientFooter;
    this.next = next;
    this.patientGroup = patientGroup;
    this.skipToWaitingRoom = skipToWaitingRoom;
    this.whoispatient = whoispatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoispatientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoispatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root rather than the parent. When
    // attachToParent is true, the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_whoispatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoispatientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break keeps id at the lookup that failed, so later ids are never checked. For example, if
    // patientGroup is absent, emergency through next are found and the error names patientGroup,
    // even if skip_to_waiting_room is also missing.
    missingId: {
      id = R.id.emergency;
      TextView emergency = ViewBindings.findChildViewById(rootView, id);
      if (emergency == null) {
        break missingId;
      }

      id = R.id.emergencyLayout;
      RelativeLayout emergencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyLayout == null) {
        break missingId;
      }

      id = R.id.ll_who_is_patient_footer;
      LinearLayout llWhoIsPatientFooter = ViewBindings.findChildViewById(rootView, id);
      if (llWhoIsPatientFooter == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.patientGroup;
      RadioGroup patientGroup = ViewBindings.findChildViewById(rootView, id);
      if (patientGroup == null) {
        break missingId;
      }

      id = R.id.skip_to_waiting_room;
      Button skipToWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (skipToWaitingRoom == null) {
        break missingId;
      }

      id = R.id.whoispatient;
      TextView whoispatient = ViewBindings.findChildViewById(rootView, id);
      if (whoispatient == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentWhoispatientBinding((RelativeLayout) rootView, emergency, emergencyLayout,
          llWhoIsPatientFooter, next, patientGroup, skipToWaitingRoom, whoispatient);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
