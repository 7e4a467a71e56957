/*
 * Connects VerifyMobileFragment's annotated fields to the views found by id in its inflated
 * layout, and attaches the debounced click handler for the missing-SMS button. The constructor
 * fills every field once. unbind nulls those fields and detaches the stored listener, so the
 * fragment must not use these views after unbinding.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class VerifyMobileFragment_ViewBinding implements Unbinder {
  private VerifyMobileFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View didntRecvSmsView;

  public VerifyMobileFragment_ViewBinding(final VerifyMobileFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent or the view has a different type, so the
    // layout must contain every id listed here.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
    target.btnChangeNumber = Utils.findRequiredViewAsType(source, R.id.btn_signup_change_number, "field 'btnChangeNumber'", Button.class);
    target.btnResendCode = Utils.findRequiredViewAsType(source, R.id.btn_signup_verify_resend, "field 'btnResendCode'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_signup_didnt_recv_sms, "field 'btnDidntRecvSms' and method 'onBtnClickDidntRecvSms'");
    target.btnDidntRecvSms = Utils.castView(view, R.id.btn_signup_didnt_recv_sms, "field 'btnDidntRecvSms'", Button.class);
    didntRecvSmsView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClickDidntRecvSms();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_verify_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_verify_desc, "field 'tvDesc'", TextView.class);
    target.etD1 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d1, "field 'etD1'", EditText.class);
    target.etD2 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d2, "field 'etD2'", EditText.class);
    target.etD3 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d3, "field 'etD3'", EditText.class);
    target.etD4 = Utils.findRequiredViewAsType(source, R.id.et_signup_verify_d4, "field 'etD4'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyMobileFragment target = this.target;
    // Clearing target first marks the binding as used, so a second unbind throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.btnChangeNumber = null;
    target.btnResendCode = null;
    target.btnDidntRecvSms = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.etD1 = null;
    target.etD2 = null;
    target.etD3 = null;
    target.etD4 = null;

    // Detaching the listener stops this view from keeping a reference to the fragment after
    // unbinding.
    didntRecvSmsView.setOnClickListener(null);
    didntRecvSmsView = null;
  }
}
