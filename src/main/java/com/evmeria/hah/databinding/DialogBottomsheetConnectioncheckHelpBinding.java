/*
 * Binds the dialog_bottomsheet_connectioncheck_help layout, whose root is a Material Components
 * MaterialCardView rather than a LinearLayout. The two inflate overloads create the tree and
 * delegate to bind. bind finds a button, a nested LinearLayout and two text views, then casts the
 * root to MaterialCardView. An absent id stops bind with an exception naming it, so a returned
 * binding has all four children.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmeria.hah.R;

public final class DialogBottomsheetConnectioncheckHelpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final LinearLayout llHelpInstructions;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomsheetConnectioncheckHelpBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnContactSupport, @NonNull LinearLayout llHelpInstructions,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.llHelpInstructions = llHelpInstructions;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetConnectioncheckHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetConnectioncheckHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done with addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_connectioncheck_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetConnectioncheckHelpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.ll_help_instructions;
      LinearLayout llHelpInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llHelpInstructions == null) {
        break missingId;
      }

      // Unlike ll_help_instructions, this id and tvTitle are camelCase, so the R.id names and
      // field names coincide.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a MaterialCardView.
      return new DialogBottomsheetConnectioncheckHelpBinding((MaterialCardView) rootView,
          btnContactSupport, llHelpInstructions, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
