/*
 * Binds the four views of SickLeaveRequestConfirmedFragment from the inflated layout and clears
 * those fields on unbind. The constructor does the lookups, and unbind nulls both the fields and
 * its own target reference.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class SickLeaveRequestConfirmedFragment_ViewBinding implements Unbinder {
    private SickLeaveRequestConfirmedFragment target;

    public SickLeaveRequestConfirmedFragment_ViewBinding(SickLeaveRequestConfirmedFragment target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is absent or the view type differs, so the fragment
        // never runs with a null or mistyped view.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.view_payment_receipt = Utils.findRequiredViewAsType(source, R.id.view_payment_receipt, "field 'view_payment_receipt'", TextView.class);
        target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    }

    @Override
    public void unbind() {
        SickLeaveRequestConfirmedFragment target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.desc = null;
        target.view_payment_receipt = null;
        target.btnDone = null;
    }
}
