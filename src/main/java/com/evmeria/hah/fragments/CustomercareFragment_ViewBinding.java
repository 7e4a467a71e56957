/*
 * Connects CustomercareFragment's annotated fields to its inflated layout. The constructor looks
 * up seven views by id in the given root view and reads five strings from that view's context
 * resources, and unbind later releases the view references.
 */
package com.evmeria.hah.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class CustomercareFragment_ViewBinding implements Unbinder {
    private CustomercareFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or belongs to a view of
     * another type, and the quoted field name goes into the exception message, so a layout
     * mismatch shows up at bind time.
     */
    public CustomercareFragment_ViewBinding(CustomercareFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.writebody = Utils.findRequiredViewAsType(source, R.id.writebody, "field 'writebody'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.customer_care_progressbar, "field 'progressBar'", ProgressBar.class);

        Resources res = source.getContext().getResources();
        target.customercare = res.getString(R.string.customercare);
        target.general = res.getString(R.string.general);
        target.tech = res.getString(R.string.tech);
        target.doci = res.getString(R.string.doci);
        target.medi = res.getString(R.string.medi);
    }

    @Override
    public void unbind() {
        CustomercareFragment target = this.target;
        // A second unbind throws because the first one set target to null. Only the seven view
        // fields are cleared, while the strings stay on the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.desc = null;
        target.body = null;
        target.submit = null;
        target.writebody = null;
        target.count = null;
        target.progressBar = null;
    }
}
