/*
 * Copies the four views of ForgotPasswordFragment_Promo into its fields by id from the inflated
 * layout, and nulls them again on unbind. The constructor must run after inflation, and unbind can
 * be called only once per binding.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class ForgotPasswordFragment_Promo_ViewBinding implements Unbinder {
  private ForgotPasswordFragment_Promo target;

  public ForgotPasswordFragment_Promo_ViewBinding(ForgotPasswordFragment_Promo target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment_Promo target = this.target;
    // The target is nulled on the first call, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tilEmail = null;
    target.btnNext = null;
  }
}
