/*
 * Binds the view_medications tree, a RelativeLayout root with three text views (grncircle, text
 * and text2), to typed fields. bind looks the three up in that order among the root's views and
 * builds the instance only when none is absent. Both inflate methods route through bind.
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

public final class ViewMedicationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView grncircle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ViewMedicationsBinding(@NonNull RelativeLayout rootView, @NonNull TextView grncircle,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.grncircle = grncircle;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a container, so there are no parent layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of inflate. The addView below does it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.grncircle;
      TextView grncircle = ViewBindings.findChildViewById(rootView, id);
      if (grncircle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ViewMedicationsBinding((RelativeLayout) rootView, grncircle, text, text2);
    }
    // Reached after a break. For example, if grncircle and text are found but text2 is not, id
    // stays at R.id.text2, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
