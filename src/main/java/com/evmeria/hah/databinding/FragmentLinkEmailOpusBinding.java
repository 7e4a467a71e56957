/*
 * Binds the fragment_link_email_opus layout: a ScrollView root with a Button, a CheckBox, a
 * LinearLayout, three TextInputLayouts and eight TextViews, each exposed as a public final field.
 * Both inflate overloads end in bind, which finds the fourteen children by ID in declaration order
 * and passes them to the private constructor. Because construction happens nowhere else, a binding
 * either has every view or is never made; the first absent ID ends the search with a
 * NullPointerException that names it. getRoot returns the root as a ScrollView.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

/**
 * Final class with a private constructor, so bind is the one way an instance comes into being.
 */
public final class FragmentLinkEmailOpusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignupNext;

  @NonNull
  public final CheckBox cbSignupSmartLogin;

  @NonNull
  public final LinearLayout llPasswordPolicy;

  @NonNull
  public final TextInputLayout tilSignupEmail;

  @NonNull
  public final TextInputLayout tilSignupPassword;

  @NonNull
  public final TextInputLayout tilSignupRetypePassword;

  @NonNull
  public final TextView tvLinkEmail1Lower;

  @NonNull
  public final TextView tvLinkEmail1Number;

  @NonNull
  public final TextView tvLinkEmail1SpecialChar;

  @NonNull
  public final TextView tvLinkEmail1Upper;

  @NonNull
  public final TextView tvLinkEmailPwdMinLength;

  @NonNull
  public final TextView tvLinkEmailPwdPolicy;

  @NonNull
  public final TextView tvSignupDesc;

  @NonNull
  public final TextView tvSignupTitle;

  /**
   * Parameter order follows field order and must match the argument list in bind; with eight
   * TextView parameters, a misordered call still compiles and binds the wrong views.
   */
  private FragmentLinkEmailOpusBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSignupNext, @NonNull CheckBox cbSignupSmartLogin,
      @NonNull LinearLayout llPasswordPolicy, @NonNull TextInputLayout tilSignupEmail,
      @NonNull TextInputLayout tilSignupPassword,
      @NonNull TextInputLayout tilSignupRetypePassword, @NonNull TextView tvLinkEmail1Lower,
      @NonNull TextView tvLinkEmail1Number, @NonNull TextView tvLinkEmail1SpecialChar,
      @NonNull TextView tvLinkEmail1Upper, @NonNull TextView tvLinkEmailPwdMinLength,
      @NonNull TextView tvLinkEmailPwdPolicy, @NonNull TextView tvSignupDesc,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.btnSignupNext = btnSignupNext;
    this.cbSignupSmartLogin = cbSignupSmartLogin;
    this.llPasswordPolicy = llPasswordPolicy;
    this.tilSignupEmail = tilSignupEmail;
    this.tilSignupPassword = tilSignupPassword;
    this.tilSignupRetypePassword = tilSignupRetypePassword;
    this.tvLinkEmail1Lower = tvLinkEmail1Lower;
    this.tvLinkEmail1Number = tvLinkEmail1Number;
    this.tvLinkEmail1SpecialChar = tvLinkEmail1SpecialChar;
    this.tvLinkEmail1Upper = tvLinkEmail1Upper;
    this.tvLinkEmailPwdMinLength = tvLinkEmailPwdMinLength;
    this.tvLinkEmailPwdPolicy = tvLinkEmailPwdPolicy;
    this.tvSignupDesc = tvSignupDesc;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkEmailOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkEmailOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; whether to attach is
    // decided by the next check.
    View root = inflater.inflate(R.layout.fragment_link_email_opus, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkEmailOpusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the statement after the block sees the
    // ID of the first missing view, and no later lookups run.
    missingId: {
      id = R.id.btn_signup_next;
      Button btnSignupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNext == null) {
        break missingId;
      }

      id = R.id.cb_signup_smart_login;
      CheckBox cbSignupSmartLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbSignupSmartLogin == null) {
        break missingId;
      }

      id = R.id.ll_password_policy;
      LinearLayout llPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordPolicy == null) {
        break missingId;
      }

      id = R.id.til_signup_email;
      TextInputLayout tilSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupEmail == null) {
        break missingId;
      }

      id = R.id.til_signup_password;
      TextInputLayout tilSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupPassword == null) {
        break missingId;
      }

      id = R.id.til_signup_retype_password;
      TextInputLayout tilSignupRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupRetypePassword == null) {
        break missingId;
      }

      id = R.id.tv_link_email_1_lower;
      TextView tvLinkEmail1Lower = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmail1Lower == null) {
        break missingId;
      }

      id = R.id.tv_link_email_1_number;
      TextView tvLinkEmail1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmail1Number == null) {
        break missingId;
      }

      id = R.id.tv_link_email_1_special_char;
      TextView tvLinkEmail1SpecialChar = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmail1SpecialChar == null) {
        break missingId;
      }

      id = R.id.tv_link_email_1_upper;
      TextView tvLinkEmail1Upper = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmail1Upper == null) {
        break missingId;
      }

      // Example: if tv_link_email_pwd_min_length is absent, the ten earlier lookups succeed, id is
      // left at this value, and the three views after it are never looked up.
      id = R.id.tv_link_email_pwd_min_length;
      TextView tvLinkEmailPwdMinLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmailPwdMinLength == null) {
        break missingId;
      }

      id = R.id.tv_link_email_pwd_policy;
      TextView tvLinkEmailPwdPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmailPwdPolicy == null) {
        break missingId;
      }

      id = R.id.tv_signup_desc;
      TextView tvSignupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupDesc == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentLinkEmailOpusBinding((ScrollView) rootView, btnSignupNext,
          cbSignupSmartLogin, llPasswordPolicy, tilSignupEmail, tilSignupPassword,
          tilSignupRetypePassword, tvLinkEmail1Lower, tvLinkEmail1Number, tvLinkEmail1SpecialChar,
          tvLinkEmail1Upper, tvLinkEmailPwdMinLength, tvLinkEmailPwdPolicy, tvSignupDesc,
          tvSignupTitle);
    }
    // Converts the failed integer ID to its full resource name, such as
    // package:id/tv_link_email_pwd_min_length, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
