/*
 * Fills the four view fields of ThankYouFragment from an inflated layout and clears them again on
 * unbind. The constructor must run first, and unbind may run only once, since a second call finds
 * the target already null and throws.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class ThankYouFragment_ViewBinding implements Unbinder {
    private ThankYouFragment target;

    public ThankYouFragment_ViewBinding(ThankYouFragment target, View source) {
        this.target = target;

        target.finishbut = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finishbut'", Button.class);
        target.tyfor = Utils.findRequiredViewAsType(source, R.id.tyforchoosing, "field 'tyfor'", TextView.class);
        target.drreport = Utils.findRequiredViewAsType(source, R.id.drreport, "field 'drreport'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_thank_you_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ThankYouFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finishbut = null;
        target.tyfor = null;
        target.drreport = null;
        target.tvTitle = null;
    }
}
