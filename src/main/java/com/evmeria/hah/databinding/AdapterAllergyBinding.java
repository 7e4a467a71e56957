/*
 * Binds a list-item layout: a LinearLayout root with an allergy TextView and a bullet drawn by the
 * app's RoundedImageView. inflate produces the view tree, bind locates allergy and then bullet,
 * throwing on the first one missing, and the private constructor stores the results.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class AdapterAllergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allergy;

  /**
   * Typed as RoundedImageView, so the view with id bullet must be of that class; the generic
   * result of findChildViewById is cast on assignment in bind and throws ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final RoundedImageView bullet;

  private AdapterAllergyBinding(@NonNull LinearLayout rootView, @NonNull TextView allergy,
      @NonNull RoundedImageView bullet) {
    this.rootView = rootView;
    this.allergy = allergy;
    this.bullet = bullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own LinearLayout even when parent is given, because
    // attachment is done by addView after inflating.
    View root = inflater.inflate(R.layout.adapter_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllergyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.allergy;
      TextView allergy = ViewBindings.findChildViewById(rootView, id);
      if (allergy == null) {
        break missingId;
      }

      id = R.id.bullet;
      RoundedImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      return new AdapterAllergyBinding((LinearLayout) rootView, allergy, bullet);
    }
    // Reached with id equal to R.id.allergy when the text is absent, or R.id.bullet when only the
    // bullet is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
