/*
 * Connects the dialog's annotated view fields to the views in its layout and disconnects them
 * again. The one-argument constructor searches the dialog window's decor view, so it needs the
 * content view to be set already. The two-argument constructor looks up each id under the given
 * root and fails if a view is missing or has the wrong type. unbind nulls the same fields and
 * works only once per instance.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public class BenefQuestionDialog_ViewBinding implements Unbinder {
    private BenefQuestionDialog target;

    /**
     * The decor view is the window's root, so every view added by setContentView is under it.
     */
    public BenefQuestionDialog_ViewBinding(BenefQuestionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BenefQuestionDialog_ViewBinding(BenefQuestionDialog target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is missing or the view has
        // another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_dialog_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_dialog_desc, "field 'tvDesc'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_dialog_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_dialog_sub_desc, "field 'tvSubDesc'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_question_dialog_next, "field 'btnNext'", Button.class);
        target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_question_dialog_skip, "field 'btnSkip'", Button.class);
        target.tilText = Utils.findRequiredViewAsType(source, R.id.til_question_dialog_text, "field 'tilText'", TextInputLayout.class);
        target.rgRadio = Utils.findRequiredViewAsType(source, R.id.rg_question_dialog_radio, "field 'rgRadio'", RadioGroup.class);
        target.dropdown = Utils.findRequiredViewAsType(source, R.id.spinner_question_dialog_drop_down, "field 'dropdown'", Spinner.class);
    }

    @Override
    public void unbind() {
        BenefQuestionDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
        target.tvSubTitle = null;
        target.tvSubDesc = null;
        target.btnNext = null;
        target.btnSkip = null;
        target.tilText = null;
        target.rgRadio = null;
        target.dropdown = null;
    }
}
