/*
 * Gives typed access to the views of the fragment_register_ldww layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent by hand if asked, and pass the root to bind. bind looks up each required child by id and
 * builds the holder only when every one is found. A missing child stops the lookup and raises a
 * NullPointerException that names the first id not found. All fields are final and are set once in
 * the private constructor, so a binding keeps pointing at the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentRegisterLdwwBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as cl1, because bind passes the root view for
   * both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSignupNext;

  /**
   * Unlike the other fields, cl1 is the root itself rather than a child, and bind gets it by
   * casting the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView cl1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPasswordPolicy;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPolicyNum;

  @NonNull
  public final TextInputLayout tilPwd;

  @NonNull
  public final TextInputLayout tilRetypePassword;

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

  private FragmentRegisterLdwwBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSignupNext, @NonNull NestedScrollView cl1, @NonNull LinearLayout ll,
      @NonNull LinearLayout llPasswordPolicy, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPolicyNum, @NonNull TextInputLayout tilPwd,
      @NonNull TextInputLayout tilRetypePassword, @NonNull TextView tvLinkEmail1Lower,
      @NonNull TextView tvLinkEmail1Number, @NonNull TextView tvLinkEmail1SpecialChar,
      @NonNull TextView tvLinkEmail1Upper, @NonNull TextView tvLinkEmailPwdMinLength,
      @NonNull TextView tvLinkEmailPwdPolicy, @NonNull TextView tvSignupDesc,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.btnSignupNext = btnSignupNext;
    this.cl1 = cl1;
    this.ll = ll;
    this.llPasswordPolicy = llPasswordPolicy;
    this.tilEmail = tilEmail;
    this.tilPolicyNum = tilPolicyNum;
    this.tilPwd = tilPwd;
    this.tilRetypePassword = tilRetypePassword;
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterLdwwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root element's layout
    // parameters against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterLdwwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout parameters and
    // attaching happens in the next step; when attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_register_ldww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterLdwwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order. For example, if til_email is absent while
    // btn_signup_next, ll and ll_password_policy exist, id holds R.id.til_email at the break and
    // the exception names that resource.
    missingId: {
      id = R.id.btn_signup_next;
      // findChildViewById searches the descendants of the root, so a view is only found here if it
      // sits below the root.
      Button btnSignupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNext == null) {
        break missingId;
      }

      // The root's own id would not be found by a child search, so the root is cast instead; a
      // root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView cl1 = (NestedScrollView) rootView;

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_password_policy;
      LinearLayout llPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordPolicy == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_policy_num;
      TextInputLayout tilPolicyNum = ViewBindings.findChildViewById(rootView, id);
      if (tilPolicyNum == null) {
        break missingId;
      }

      id = R.id.til_pwd;
      TextInputLayout tilPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilPwd == null) {
        break missingId;
      }

      id = R.id.til_retype_password;
      TextInputLayout tilRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRetypePassword == null) {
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

      // The same root is cast again for the private rootView field, so rootView and cl1 end up as
      // one object.
      return new FragmentRegisterLdwwBinding((NestedScrollView) rootView, btnSignupNext, cl1, ll,
          llPasswordPolicy, tilEmail, tilPolicyNum, tilPwd, tilRetypePassword, tvLinkEmail1Lower,
          tvLinkEmail1Number, tvLinkEmail1SpecialChar, tvLinkEmail1Upper, tvLinkEmailPwdMinLength,
          tvLinkEmailPwdPolicy, tvSignupDesc, tvSignupTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
