/*
 * Gives typed access to the buy_family_subscription_dialog layout. inflate builds the view tree,
 * bind requires six children by id under the LinearLayout root, and the private constructor stores
 * them. The root is kept only in the private rootView field and is reached through getRoot.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class BuyFamilySubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPromoCodeDialogApply;

  /**
   * The view under close_dialog must be an ImageButton or a subclass. A view of another type makes
   * bind throw ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView tvPromoCodeError;

  private BuyFamilySubscriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPromoCodeDialogApply, @NonNull ImageButton closeDialog,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle,
      @NonNull ProgressBar progressBarCyclic, @NonNull TextView tvPromoCodeError) {
    this.rootView = rootView;
    this.btnPromoCodeDialogApply = btnPromoCodeDialogApply;
    this.closeDialog = closeDialog;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.progressBarCyclic = progressBarCyclic;
    this.tvPromoCodeError = tvPromoCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyFamilySubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyFamilySubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root reaches bind. The parent only provides layout
    // params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.buy_family_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyFamilySubscriptionDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Each lookup also casts to the declared field type, so a view with the right id but the wrong
    // class throws ClassCastException here instead of being reported as missing.
    missingId: {
      id = R.id.btn_promo_code_dialog_apply;
      Button btnPromoCodeDialogApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCodeDialogApply == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      return new BuyFamilySubscriptionDialogBinding((LinearLayout) rootView, btnPromoCodeDialogApply,
          closeDialog, dialogDescription, dialogTitle, progressBarCyclic, tvPromoCodeError);
    }
    // Example: with progressBar_cyclic absent, the first four lookups pass and id stays at
    // R.id.progressBar_cyclic. tv_promo_code_error is never searched, and the message names
    // progressBar_cyclic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
