/*
 * Binds the promo_code_dialog layout's seven child views, among them an EditText, an apply Button,
 * a close ImageButton, a ProgressBar and an error TextView. Callers get an instance from either
 * inflate overload, or from bind on an existing tree. bind resolves every ID in declaration order
 * and hands the views to the private constructor, so a returned binding has all fields non-null.
 * The first ID with no matching view ends binding with a NullPointerException carrying that ID's
 * resource name.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * A view binding class for the layout file R.layout.promo_code_dialog.
 */
@SuppressWarnings("unused")
public final class PromoCodeDialogBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPromoCodeDialogApply;

  @NonNull
  public final ImageButton btnPromoDialogClose;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etPromoCodeDialog;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView tvPromoCodeError;

  /**
   * Private, so every instance goes through bind's checks first.
   */
  private PromoCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPromoCodeDialogApply, @NonNull ImageButton btnPromoDialogClose,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle,
      @NonNull EditText etPromoCodeDialog, @NonNull ProgressBar progressBarCyclic,
      @NonNull TextView tvPromoCodeError) {
    this.rootView = rootView;
    this.btnPromoCodeDialogApply = btnPromoCodeDialogApply;
    this.btnPromoDialogClose = btnPromoDialogClose;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.etPromoCodeDialog = etPromoCodeDialog;
    this.progressBarCyclic = progressBarCyclic;
    this.tvPromoCodeError = tvPromoCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The parent then receives it through
    // addView and must not be null in that case.
    View root = inflater.inflate(R.layout.promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path below knows which view was missing.
    int id;
    missingId: {
      id = R.id.btn_promo_code_dialog_apply;
      // findChildViewById looks only below the root, and yields null if this ID is absent there.
      Button btnPromoCodeDialogApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeDialogApply == null) {
        break missingId;
      }

      id = R.id.btn_promo_dialog_close;
      ImageButton btnPromoDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoDialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_promo_code_dialog;
      EditText etPromoCodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCodeDialog == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_error;
      TextView tvPromoCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeError == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view.
      return new PromoCodeDialogBinding((LinearLayout) rootView, btnPromoCodeDialogApply,
          btnPromoDialogClose, dialogDescription, dialogTitle, etPromoCodeDialog,
          progressBarCyclic, tvPromoCodeError);
    }
    // Example: if the close button is missing, the apply button was found and id holds
    // R.id.btn_promo_dialog_close. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
