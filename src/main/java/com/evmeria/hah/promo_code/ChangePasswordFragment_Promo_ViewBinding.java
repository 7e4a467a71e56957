/*
 * Finds each of the sixteen views the change-password fragment uses in its inflated layout,
 * assigns them to the fragment's fields, and clears those fields again on unbind. No click
 * listeners are set here, because the fragment attaches its own listeners after binding.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class ChangePasswordFragment_Promo_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is cleared on unbind, which is also how a repeated unbind is
   * detected.
   */
  private ChangePasswordFragment_Promo target;

  /**
   * All lookups run eagerly in this constructor. Each one fails at bind time, naming its field, if
   * the layout lacks the id or holds a different view type. A layout change that drops any of
   * these ids therefore breaks the screen as soon as it opens.
   */
  public ChangePasswordFragment_Promo_ViewBinding(ChangePasswordFragment_Promo target, View source) {
    this.target = target;

    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password_layout, "field 'currentPassword'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'newPassword'", TextInputLayout.class);
    target.retypePassword = Utils.findRequiredViewAsType(source, R.id.retype_password, "field 'retypePassword'", TextInputLayout.class);
    // The id is referenced exactly as it is spelled in the resources.
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_curent_password, "field 'etCurrentPassword'", TextInputEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", TextInputEditText.class);
    target.etRetype = Utils.findRequiredViewAsType(source, R.id.et_retype, "field 'etRetype'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotpw, "field 'tvForgotPassword'", TextView.class);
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
    ChangePasswordFragment_Promo target = this.target;
    // Calling unbind a second time throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be released even though the fragment object
    // may outlive it.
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
