/*
 * Binds ChangePasswordFragment2's twelve view fields to views in its inflated layout by id, and
 * clears them again on unbind.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

/**
 * Built from the fragment and its root view when ButterKnife.bind runs, and holds the fragment
 * only until unbind.
 */
public class ChangePasswordFragment2_ViewBinding implements Unbinder {
  private ChangePasswordFragment2 target;

  public ChangePasswordFragment2_ViewBinding(ChangePasswordFragment2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so the layout must contain all twelve ids.
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilRetypePassword = Utils.findRequiredViewAsType(source, R.id.til_retype_password, "field 'tilRetypePassword'", TextInputLayout.class);
    target.llPasswordPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPasswordPolicy'", LinearLayout.class);
    target.tvPwdPolicy = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_password_policy, "field 'tvPwdPolicy'", TextView.class);
    target.tvPwdMinLength = Utils.findRequiredViewAsType(source, R.id.tv_pwd_min_length, "field 'tvPwdMinLength'", TextView.class);
    target.tvPwdOneLowercase = Utils.findRequiredViewAsType(source, R.id.tv_1_lower, "field 'tvPwdOneLowercase'", TextView.class);
    target.tvPwdOneUppercase = Utils.findRequiredViewAsType(source, R.id.tv_1_upper, "field 'tvPwdOneUppercase'", TextView.class);
    target.tvPwdOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_1_number, "field 'tvPwdOneNumber'", TextView.class);
    target.tvPwdOneSpecialChar = Utils.findRequiredViewAsType(source, R.id.tv_1_special_char, "field 'tvPwdOneSpecialChar'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment2 target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views once its view is gone, while the
    // fragment itself lives on.
    target.btnDone = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tilPassword = null;
    target.tilRetypePassword = null;
    target.llPasswordPolicy = null;
    target.tvPwdPolicy = null;
    target.tvPwdMinLength = null;
    target.tvPwdOneLowercase = null;
    target.tvPwdOneUppercase = null;
    target.tvPwdOneNumber = null;
    target.tvPwdOneSpecialChar = null;
  }
}
