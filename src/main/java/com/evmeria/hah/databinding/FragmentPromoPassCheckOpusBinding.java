/*
 * Holds typed references to the views of the fragment_promo_pass_check__opus layout, so callers
 * can reach them without repeated id lookups. A caller gets an instance through inflate, which
 * builds the view tree from the layout and passes its root to bind, or calls bind directly on a
 * tree that is already inflated. bind looks up sixteen child views by id in a fixed order. It
 * either passes them all to the private constructor or throws, naming the first id it could not
 * find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentPromoPassCheckOpusBinding implements ViewBinding {
  /**
   * This is the top view of the tree. bind casts the view it receives to ScrollView, so a root of
   * any other type fails with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is set once in the private constructor from a lookup in bind that
   * was checked for null, so none of them is null on a constructed instance.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnLoginBiometric1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llPasswordPolicy;

  @NonNull
  public final TextView pwdPolicyText;

  @NonNull
  public final TextInputLayout tilSignupEmail;

  @NonNull
  public final TextInputLayout tilSignupPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLabelLogin;

  @NonNull
  public final TextView tvLabelText;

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

  /**
   * The constructor is private, so bind is the only way to build an instance; it stores the
   * arguments as given and checks nothing itself.
   */
  private FragmentPromoPassCheckOpusBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ImageButton btnLoginBiometric1, @NonNull ImageView closeBtn,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout llPasswordPolicy,
      @NonNull TextView pwdPolicyText, @NonNull TextInputLayout tilSignupEmail,
      @NonNull TextInputLayout tilSignupPassword, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLabelLogin, @NonNull TextView tvLabelText,
      @NonNull TextView tvLinkEmail1Lower, @NonNull TextView tvLinkEmail1Number,
      @NonNull TextView tvLinkEmail1SpecialChar, @NonNull TextView tvLinkEmail1Upper,
      @NonNull TextView tvLinkEmailPwdMinLength) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginBiometric1 = btnLoginBiometric1;
    this.closeBtn = closeBtn;
    this.guidelineStart = guidelineStart;
    this.llPasswordPolicy = llPasswordPolicy;
    this.pwdPolicyText = pwdPolicyText;
    this.tilSignupEmail = tilSignupEmail;
    this.tilSignupPassword = tilSignupPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLabelLogin = tvLabelLogin;
    this.tvLabelText = tvLabelText;
    this.tvLinkEmail1Lower = tvLinkEmail1Lower;
    this.tvLinkEmail1Number = tvLinkEmail1Number;
    this.tvLinkEmail1SpecialChar = tvLinkEmail1SpecialChar;
    this.tvLinkEmail1Upper = tvLinkEmail1Upper;
    this.tvLinkEmailPwdMinLength = tvLinkEmailPwdMinLength;
  }

  /**
   * Returns the same ScrollView that was passed to bind, typed more narrowly than ViewBinding's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This shortcut uses no parent and does not attach, so the root gets no layout params from a
   * parent and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPromoPassCheckOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout params, then adds
   * the root itself when attachToParent is true. In that case parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentPromoPassCheckOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_pass_check__opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required id is absent beneath rootView. Extra views in
   * the layout do no harm, because only the listed ids are looked up.
   */
  @NonNull
  public static FragmentPromoPassCheckOpusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below while id
    // still holds the failing id. For example, if btn_login is found but btn_login_biometric1 is
    // not, id equals R.id.btn_login_biometric1 when the block is left.
    missingId: {
      // Each assignment to id must come before its lookup, or the error would report the previous
      // view's id.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_biometric1;
      ImageButton btnLoginBiometric1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBiometric1 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ll_password_policy;
      LinearLayout llPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordPolicy == null) {
        break missingId;
      }

      id = R.id.pwd_policy_text;
      TextView pwdPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (pwdPolicyText == null) {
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLabelLogin;
      TextView tvLabelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLogin == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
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

      // This is the last lookup; reaching the return below means all sixteen views were found.
      id = R.id.tv_link_email_pwd_min_length;
      TextView tvLinkEmailPwdMinLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmailPwdMinLength == null) {
        break missingId;
      }

      return new FragmentPromoPassCheckOpusBinding((ScrollView) rootView, btnLogin,
          btnLoginBiometric1, closeBtn, guidelineStart, llPasswordPolicy, pwdPolicyText,
          tilSignupEmail, tilSignupPassword, tvForgotPassword, tvLabelLogin, tvLabelText,
          tvLinkEmail1Lower, tvLinkEmail1Number, tvLinkEmail1SpecialChar, tvLinkEmail1Upper,
          tvLinkEmailPwdMinLength);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
