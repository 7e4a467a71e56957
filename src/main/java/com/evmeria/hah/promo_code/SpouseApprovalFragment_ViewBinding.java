/*
 * Binds the spouse-approval fragment's five text views by id from the given root view, and nulls
 * them again on unbind. The constructor looks up and casts each view, and unbind clears the same
 * fields once.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class SpouseApprovalFragment_ViewBinding implements Unbinder {
  private SpouseApprovalFragment target;

  /**
   * Each lookup is required, so a missing id or a view that is not a TextView makes construction
   * throw.
   */
  public SpouseApprovalFragment_ViewBinding(SpouseApprovalFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_spouse_approval_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_spouse_approval_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_spouse_approval_desc, "field 'tvDesc'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_spouse_approval_reject, "field 'btnReject'", TextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_spouse_approval_approve, "field 'btnApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are, so calling unbind a second time throws
    // IllegalStateException.
    SpouseApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDesc = null;
    target.btnReject = null;
    target.btnApprove = null;
  }
}
