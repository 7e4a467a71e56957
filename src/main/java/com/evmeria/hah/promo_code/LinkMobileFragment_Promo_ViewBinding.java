/*
 * Binds the five widgets of a LinkMobileFragment_Promo's layout to its fields and clears them
 * again on unbind(). Each view is looked up by id and cast to its expected class, and a missing or
 * mismatched view throws at construction. unbind() may be called only once.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class LinkMobileFragment_Promo_ViewBinding implements Unbinder
{
  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private LinkMobileFragment_Promo target;

  /**
   * A layout lacking any of these ids throws here, with the quoted field name in the message.
   */
  @UiThread public LinkMobileFragment_Promo_ViewBinding(LinkMobileFragment_Promo target, View source)
  {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_desc, "field 'tvDesc'", TextView.class);
    target.tilMobileNumber =
        Utils.findRequiredViewAsType(source, R.id.til_signup_mobile_number, "field 'tilMobileNumber'",
            TextInputLayout.class);
    target.tilCountry =
        Utils.findRequiredViewAsType(source, R.id.til_signup_link_mobile_country, "field 'tilCountry'",
            TextInputLayout.class);
  }

  @Override @CallSuper public void unbind()
  {
    LinkMobileFragment_Promo target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views so a second unbind() throws instead of silently re-clearing.
    this.target = null;

    target.btnNext = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tilMobileNumber = null;
    target.tilCountry = null;
  }
}
