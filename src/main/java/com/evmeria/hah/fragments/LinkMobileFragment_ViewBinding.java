/*
 * Finds the five views that LinkMobileFragment declares with @BindView and assigns them to its
 * fields, then clears those fields on unbind.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class LinkMobileFragment_ViewBinding implements Unbinder {
    private LinkMobileFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the given class;
     * the quoted field name appears only in that message.
     */
    public LinkMobileFragment_ViewBinding(LinkMobileFragment target, View source) {
        this.target = target;

        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_signup_next, "field 'btnNext'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_signup_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_signup_desc, "field 'tvDesc'", TextView.class);
        target.tilMobileNumber = Utils.findRequiredViewAsType(source, R.id.til_signup_mobile_number, "field 'tilMobileNumber'", TextInputLayout.class);
        target.tilCountry = Utils.findRequiredViewAsType(source, R.id.til_signup_link_mobile_country, "field 'tilCountry'", TextInputLayout.class);
    }

    /**
     * Clearing target first makes a second unbind throw; the fields are then nulled so the
     * fragment keeps no references to the old views.
     */
    @Override
    public void unbind() {
        LinkMobileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tilMobileNumber = null;
        target.tilCountry = null;
    }
}
