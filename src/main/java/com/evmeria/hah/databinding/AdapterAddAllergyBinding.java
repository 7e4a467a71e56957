/*
 * Binds one row layout, a text label and a remove button under a LinearLayout root, which bind
 * checks and wraps. Both inflate overloads delegate to bind, and bind fails with a
 * NullPointerException naming whichever of allergy_text and remove_allergy_button it cannot find
 * first.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AdapterAddAllergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allergyText;

  @NonNull
  public final ImageButton removeAllergyButton;

  private AdapterAddAllergyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allergyText, @NonNull ImageButton removeAllergyButton) {
    this.rootView = rootView;
    this.allergyText = allergyText;
    this.removeAllergyButton = removeAllergyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; with no parent, layout_ attributes on the root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_allergy, parent, false);
    // Runs after inflating unattached, so parent must be non-null whenever attachToParent is true;
    // pass false when the caller's container adds the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddAllergyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.allergy_text;
      TextView allergyText = ViewBindings.findChildViewById(rootView, id);
      if (allergyText == null) {
        break missingId;
      }

      id = R.id.remove_allergy_button;
      ImageButton removeAllergyButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllergyButton == null) {
        break missingId;
      }

      // Reached only once both lookups are non-null; the root cast expects a LinearLayout.
      return new AdapterAddAllergyBinding((LinearLayout) rootView, allergyText, removeAllergyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
