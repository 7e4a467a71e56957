/*
 * Holds typed references to the views of the fragment_whoispatient_opus layout, so callers reach
 * each view through a final field instead of looking it up again. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then pass the new tree to bind. bind
 * looks up seven required child views by ID in a fixed order. At the first lookup that returns
 * null it throws a NullPointerException naming that view's resource. Only when all seven are found
 * does it cast the root to RelativeLayout and call the private constructor, which assigns every
 * field exactly once.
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

public final class FragmentWhoispatientOpusBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private, so callers reach it only through getRoot, which
   * returns it typed as RelativeLayout rather than plain View.
   */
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

  private FragmentWhoispatientOpusBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentWhoispatientOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the result stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoispatientOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root itself; passing true would return the
    // parent. The parent still supplies the root's layout params. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_whoispatient_opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoispatientOpusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.emergency;
      // Each lookup searches the descendants of rootView and returns null when no view carries
      // that ID. A view with the ID but of another type fails the cast at this assignment instead.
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

      // This line is reached only when none of the seven lookups returned null. A root that is not
      // a RelativeLayout throws ClassCastException here, after all lookups.
      return new FragmentWhoispatientOpusBinding((RelativeLayout) rootView, emergency,
          emergencyLayout, llWhoIsPatientFooter, next, patientGroup, skipToWaitingRoom,
          whoispatient);
    }
    // id still holds the ID of the lookup that failed. For example, if next is absent, the fourth
    // lookup breaks out with id equal to R.id.next, and the message ends in that ID's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
