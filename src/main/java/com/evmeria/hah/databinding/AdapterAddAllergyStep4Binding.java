/*
 * Binds a layout whose RelativeLayout root holds a single required TextView, allergy. bind is the
 * one place views are resolved, and both inflate overloads inflate adapter_add_allergy_step_4 and
 * hand its root to it.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class AdapterAddAllergyStep4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allergy;

  private AdapterAddAllergyStep4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView allergy) {
    this.rootView = rootView;
    this.allergy = allergy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddAllergyStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddAllergyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.adapter_add_allergy_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddAllergyStep4Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // With only one lookup, the block is left only when allergy is absent, so the exception always
    // names R.id.allergy.
    missingId: {
      id = R.id.allergy;
      TextView allergy = ViewBindings.findChildViewById(rootView, id);
      if (allergy == null) {
        break missingId;
      }

      return new AdapterAddAllergyStep4Binding((RelativeLayout) rootView, allergy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
