package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentVerifyNumberBinding implements ViewBinding {
  /**
   * ConstraintLayout because bind casts the layout root to that class; layoutMobileNumber below is
   * a separate, nested ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Bound as a TextView despite its name, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final ImageView countrySelection;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ConstraintLayout layoutMobileNumber;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Private, so bind is the only way in; the constructor trusts bind to have rejected nulls and
   * only stores the views.
   */
  private FragmentVerifyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnResendOtp, @NonNull Button btnSendOtp,
      @NonNull Button btnVerifyOtp, @NonNull ImageView countrySelection, @NonNull EditText etOTP,
      @NonNull EditText etPhone, @NonNull ImageView ivFlag,
      @NonNull ConstraintLayout layoutMobileNumber, @NonNull View lineSeparator,
      @NonNull TextView tvCountryCode, @NonNull TextView tvPhoneNumberTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResendOtp = btnResendOtp;
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.countrySelection = countrySelection;
    this.etOTP = etOTP;
    this.etPhone = etPhone;
    this.ivFlag = ivFlag;
    this.layoutMobileNumber = layoutMobileNumber;
    this.lineSeparator = lineSeparator;
    this.tvCountryCode = tvCountryCode;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout root, not the parent, comes back
    // to bind. When attachToParent is true, the root is added to the parent just below.
    View root = inflater.inflate(R.layout.fragment_verify_number, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is reassigned before every lookup, a break leaves it naming the view that was not
    // found. For example, a layout lacking iv_flag gets past the first seven lookups and reports
    // iv_flag, even if later ids are also absent.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResendOtp;
      TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnVerifyOtp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.countrySelection;
      ImageView countrySelection = ViewBindings.findChildViewById(rootView, id);
      if (countrySelection == null) {
        break missingId;
      }

      id = R.id.etOTP;
      EditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutMobileNumber;
      ConstraintLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view.
      return new FragmentVerifyNumberBinding((ConstraintLayout) rootView, btnConfirm, btnResendOtp,
          btnSendOtp, btnVerifyOtp, countrySelection, etOTP, etPhone, ivFlag, layoutMobileNumber,
          lineSeparator, tvCountryCode, tvPhoneNumberTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
