/*
 * Binds the views of a LinkEmailFragment_Promo's inflated layout to that fragment's fields, and
 * later clears them. The constructor looks up each required view in the source hierarchy by its id
 * and casts it to the expected widget class. unbind() drops every one of those references and
 * marks the binding as used up. So construction and unbind() must happen in that order, and only
 * once per instance.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class LinkEmailFragment_Promo_ViewBinding implements Unbinder
{
  /**
   * Holds the fragment until unbind(). Null means the bindings have already been cleared.
   */
  private LinkEmailFragment_Promo target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view is not of
   * the given class. The quoted field name is used in that error message, so a layout that lacks
   * any one of these views fails here rather than later.
   */
  @UiThread public LinkEmailFragment_Promo_ViewBinding(LinkEmailFragment_Promo target, View source)
  {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_desc, "field 'tvDesc'", TextView.class);
    target.tilEmail =
        Utils.findRequiredViewAsType(source, R.id.til_signup_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword =
        Utils.findRequiredViewAsType(source, R.id.til_signup_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilRetypePassword =
        Utils.findRequiredViewAsType(source, R.id.til_signup_retype_password, "field 'tilRetypePassword'",
            TextInputLayout.class);
    target.llPasswordPolicy =
        Utils.findRequiredViewAsType(source, R.id.ll_password_policy, "field 'llPasswordPolicy'", LinearLayout.class);
    target.tvPwdPolicy = Utils.findRequiredViewAsType(source, R.id.tv_link_email_pwd_policy, "field 'tvPwdPolicy'",
        TextView.class);
    target.tvPwdMinLength =
        Utils.findRequiredViewAsType(source, R.id.tv_link_email_pwd_min_length, "field 'tvPwdMinLength'",
            TextView.class);
    target.tvPwdOneLowercase =
        Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_lower, "field 'tvPwdOneLowercase'", TextView.class);
    target.tvPwdOneUppercase =
        Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_upper, "field 'tvPwdOneUppercase'", TextView.class);
    target.tvPwdOneNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_number, "field 'tvPwdOneNumber'", TextView.class);
    target.tvPwdOneSpecialChar =
        Utils.findRequiredViewAsType(source, R.id.tv_link_email_1_special_char, "field 'tvPwdOneSpecialChar'",
            TextView.class);
    target.cbSmartLogin =
        Utils.findRequiredViewAsType(source, R.id.cb_signup_smart_login, "field 'cbSmartLogin'", CheckBox.class);
  }

  @Override @CallSuper public void unbind()
  {
    // The target is copied into a local so the field can be nulled first while the views are still
    // reachable for clearing.
    LinkEmailFragment_Promo target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the views makes a second unbind() call hit the
    // IllegalStateException above.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without holding on to
    // the old widgets.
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
