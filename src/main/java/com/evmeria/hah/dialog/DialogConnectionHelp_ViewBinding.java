/*
 * Looks up the help sheet's title, subtitle, instructions container and support button by id,
 * assigns them to its fields, and clears them on unbind. The dialog itself binds through the
 * two-argument form, with its inflated content view as the source.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class DialogConnectionHelp_ViewBinding implements Unbinder {
    private DialogConnectionHelp target;

    public DialogConnectionHelp_ViewBinding(DialogConnectionHelp target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogConnectionHelp_ViewBinding(DialogConnectionHelp target, View source) {
        this.target = target;

        // Each view is required; a missing id throws IllegalStateException naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.llHelpInstructions = Utils.findRequiredViewAsType(source, R.id.ll_help_instructions, "field 'llHelpInstructions'", LinearLayout.class);
        target.btnContactSupport = Utils.findRequiredViewAsType(source, R.id.btnContactSupport, "field 'btnContactSupport'", Button.class);
    }

    @Override
    public void unbind() {
        DialogConnectionHelp target = this.target;
        // Calling unbind twice throws, since target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llHelpInstructions = null;
        target.btnContactSupport = null;
    }
}
