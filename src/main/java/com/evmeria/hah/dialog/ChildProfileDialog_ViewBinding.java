/*
 * Looks up the child picker dialog's four views by id and assigns them to its fields, and unbind
 * nulls them again; ButterKnife.bind(dialog) reaches the one-argument constructor, which searches
 * the window's decor view.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class ChildProfileDialog_ViewBinding implements Unbinder {
    private ChildProfileDialog target;

    public ChildProfileDialog_ViewBinding(ChildProfileDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChildProfileDialog_ViewBinding(ChildProfileDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or has
        // another type, so the layout must contain all four.
        target.heading = Utils.findRequiredViewAsType(source, R.id.child_dialog_heading, "field 'heading'", TextView.class);
        target.childList = Utils.findRequiredViewAsType(source, R.id.child_dialog_list, "field 'childList'", ListView.class);
        target.select = Utils.findRequiredViewAsType(source, R.id.select_child_dialog, "field 'select'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel_child_dialog, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ChildProfileDialog target = this.target;
        // A second unbind call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heading = null;
        target.childList = null;
        target.select = null;
        target.cancel = null;
    }
}
