/*
 * Binds sixteen view fields of ChangePasswordFragment by id and nulls them on unbind: three
 * text-input layouts, three edit texts, two buttons, a forgot-password text, the policy container
 * and six policy texts.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

/**
 * Follows the same lifecycle as the other binding: it is built from the fragment and its root view
 * and holds the fragment until unbind.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    // The layouts and the edit texts are looked up separately, so the layout needs both sets of
    // ids; a missing id or a wrong type throws with the field's name in the message.
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password_layout, "field 'currentPassword'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'newPassword'", TextInputLayout.class);
    target.retypePassword = Utils.findRequiredViewAsType(source, R.id.retype_password, "field 'retypePassword'", TextInputLayout.class);
    // The id is spelled et_curent_password, and it must stay identical to the id in the layout for
    // this lookup to succeed.
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_curent_password, "field 'etCurrentPassword'", TextInputEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", TextInputEditText.class);
    target.etRetype = Utils.findRequiredViewAsType(source, R.id.et_retype, "field 'etRetype'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotpw, "field 'tvForgotPassword'", TextView.class);
    // These policy ids carry a tv_change_pwd_ prefix and differ from the ones
    // ChangePasswordFragment2 binds, so the two fragments do not share them.
    target.llPasswordPolicy = Utils.findRequiredViewAsType(source, R.id.ll_password_policy, "field 'llPasswordPolicy'", LinearLayout.class);
    target.tvPwdPolicy = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_pwd_policy, "field 'tvPwdPolicy'", TextView.class);
    target.tvPwdMinLength = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_pwd_min_length, "field 'tvPwdMinLength'", TextView.class);
    target.tvPwdOneLowercase = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_1_lower, "field 'tvPwdOneLowercase'", TextView.class);
    target.tvPwdOneUppercase = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_1_upper, "field 'tvPwdOneUppercase'", TextView.class);
    target.tvPwdOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_1_number, "field 'tvPwdOneNumber'", TextView.class);
    target.tvPwdOneSpecialChar = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_1_special_char, "field 'tvPwdOneSpecialChar'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled, so the fragment holds no views after unbinding.
    target.currentPassword = null;
    target.newPassword = null;
    target.retypePassword = null;
    target.etCurrentPassword = null;
    target.etNewPassword = null;
    target.etRetype = null;
    target.btnSave = null;
    target.btnCancel = null;
    target.tvForgotPassword = null;
    target.llPasswordPolicy = null;
    target.tvPwdPolicy = null;
    target.tvPwdMinLength = null;
    target.tvPwdOneLowercase = null;
    target.tvPwdOneUppercase = null;
    target.tvPwdOneNumber = null;
    target.tvPwdOneSpecialChar = null;
  }
}
