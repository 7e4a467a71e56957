/*
 * Binds the reasons_bottomsheet layout, whose root is a ConstraintLayout, to typed fields. bind
 * looks up the submit Button, two TextViews and a RadioGroup by ID, while cl is taken from the
 * root itself. As a result, cl and getRoot refer to the same object. The first missing ID throws a
 * NullPointerException naming that resource.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * A view binding class for the layout file R.layout.reasons_bottomsheet.
 */
@SuppressWarnings("unused")
public final class ReasonsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RadioGroup patientGroup;

  @NonNull
  public final TextView txtBeforeCall;

  private ReasonsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout cl, @NonNull TextView desc,
      @NonNull RadioGroup patientGroup, @NonNull TextView txtBeforeCall) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cl = cl;
    this.desc = desc;
    this.patientGroup = patientGroup;
    this.txtBeforeCall = txtBeforeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true, the non-null parent then adds the view.
    View root = inflater.inflate(R.layout.reasons_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The break target for each failed lookup below. The cl step inside it has no break, since it
    // needs no lookup.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The "cl" view is the layout root itself
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The cl step above cannot miss. findChildViewById skips the root, so the root is used
      // directly instead of being searched for.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.patientGroup;
      RadioGroup patientGroup = ViewBindings.findChildViewById(rootView, id);
      if (patientGroup == null) {
        break missingId;
      }

      id = R.id.txt_before_call;
      TextView txtBeforeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeCall == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the cl cast, before the desc,
      // patientGroup and txt_before_call lookups ran.
      return new ReasonsBottomsheetBinding((ConstraintLayout) rootView, btnSubmit, cl, desc,
          patientGroup, txtBeforeCall);
    }
    // id holds the last ID tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
