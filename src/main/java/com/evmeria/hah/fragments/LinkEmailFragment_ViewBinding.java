/*
 * Connects LinkEmailFragment's bound fields to the views in its inflated layout and later clears
 * them. The constructor looks up each id under source and casts it to the field's type. unbind
 * nulls every field and may be called only once per instance.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class LinkEmailFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks this binding as already cleared.
   */
  private LinkEmailFragment target;

  public LinkEmailFragment_ViewBinding(LinkEmailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field
    // description appears in the exception message.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_desc, "field 'tvDesc'", TextView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_signup_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_signup_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilRetypePassword = Utils.findRequiredViewAsType(source, R.id.til_signup_retype_password, "field 'tilRetypePassword'", TextInputLayout.class);
    target.llPasswordPolicy = Utils.findRequiredViewAsType(source, R.id.ll_password_policy, "field 'llPasswordPolicy'", LinearLayout.class);
    target.tvPwdPolicy = Utils.findRequiredViewAsType(source, R.id.tv_link_email_pwd_policy, "field 'tvPwdPolicy'", TextView.class);
    target.tvPwdMinLength = Utils.findRequiredViewAsType(source, R.id.tv_link_email_pwd_min_length, "field 'tvPwdMinLength'", TextView.class);
    target.tvPwdOneLowercase = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_lower, "field 'tvPwdOneLowercase'", TextView.class);
    target.tvPwdOneUppercase = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_upper, "field 'tvPwdOneUppercase'", TextView.class);
    target.tvPwdOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_number, "field 'tvPwdOneNumber'", TextView.class);
    target.tvPwdOneSpecialChar = Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_special_char, "field 'tvPwdOneSpecialChar'", TextView.class);
    target.cbSmartLogin = Utils.findRequiredViewAsType(source, R.id.cb_signup_smart_login, "field 'cbSmartLogin'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LinkEmailFragment target = this.target;
    // A second unbind throws instead of running twice. The reference is dropped before the fields
    // are cleared, so this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the fragment is null, so any fragment code using them must
    // run before unbind.
    target.btnNext = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.tilRetypePassword = null;
    target.llPasswordPolicy = null;
    target.tvPwdPolicy = null;
    target.tvPwdMinLength = null;
    target.tvPwdOneLowercase = null;
    target.tvPwdOneUppercase = null;
    target.tvPwdOneNumber = null;
    target.tvPwdOneSpecialChar = null;
    target.cbSmartLogin = null;
  }
}
