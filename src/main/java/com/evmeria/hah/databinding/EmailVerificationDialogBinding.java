/*
 * Exposes the views of the email_verification_dialog layout: a LinearLayout root with
 * maintenanceTxt and titleTxt TextViews and three Buttons, okBtn, resendEmailBtn and verifiedBtn.
 * inflate creates the tree and passes its root to bind, which collects the five children by id and
 * returns them in a binding, or throws a NullPointerException naming the first absent one.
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

import com.evmeria.hah.R;

/**
 * Fields are final, so a binding stays tied to the one view tree it was built from.
 */
public final class EmailVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maintenanceTxt;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Button resendEmailBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Button verifiedBtn;

  private EmailVerificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maintenanceTxt, @NonNull Button okBtn, @NonNull Button resendEmailBtn,
      @NonNull TextView titleTxt, @NonNull Button verifiedBtn) {
    this.rootView = rootView;
    this.maintenanceTxt = maintenanceTxt;
    this.okBtn = okBtn;
    this.resendEmailBtn = resendEmailBtn;
    this.titleTxt = titleTxt;
    this.verifiedBtn = verifiedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView, so bind
    // receives the inflated LinearLayout rather than parent, and parent must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.email_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerificationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // These ids are camelCase, so field names match them unchanged; the lookup order
      // maintenanceTxt, okBtn, resendEmailBtn, titleTxt, verifiedBtn decides which missing id is
      // reported.
      id = R.id.maintenanceTxt;
      TextView maintenanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.resendEmailBtn;
      Button resendEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.verifiedBtn;
      Button verifiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBtn == null) {
        break missingId;
      }

      // Built only once all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EmailVerificationDialogBinding((LinearLayout) rootView, maintenanceTxt, okBtn,
          resendEmailBtn, titleTxt, verifiedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
