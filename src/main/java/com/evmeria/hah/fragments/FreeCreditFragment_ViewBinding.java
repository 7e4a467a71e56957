/*
 * Connects the six annotated fields of FreeCreditFragment to views in the inflated layout and
 * releases them later. Each view is found by id and checked against its expected type, and unbind
 * clears every reference but may run only once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FreeCreditFragment_ViewBinding implements Unbinder {
  private FreeCreditFragment target;

  @UiThread
  public FreeCreditFragment_ViewBinding(FreeCreditFragment target, View source) {
    this.target = target;

    // The field names differ from the layout ids, and this constructor is where each id is paired
    // with its field: tv1 receives tv_free_credit_can_share. A missing id or a wrong view type
    // throws at this point.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_free_credit_can_share, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_free_credit_rc, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_free_credit_send, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_free_credit_sharing, "field 'tv5'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_free_credit_code, "field 'code'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.btnShareWithFriends, "field 'share'", Button.class);
  }

  @Override
  public void unbind() {
    FreeCreditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of nulling the
    // fields again.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.code = null;
    target.share = null;
  }
}
