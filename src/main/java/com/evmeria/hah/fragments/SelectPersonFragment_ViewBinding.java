/*
 * Wires the three views SelectPersonFragment uses to their layout ids and clears them again on
 * unbind. The constructor fills the fields, and unbind can succeed only once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class SelectPersonFragment_ViewBinding implements Unbinder {
    private SelectPersonFragment target;

    public SelectPersonFragment_ViewBinding(SelectPersonFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a broken layout fails at bind time instead of later.
        target.llPersons = Utils.findRequiredViewAsType(source, R.id.ll_select_person_persons, "field 'llPersons'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_person_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_select_person_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectPersonFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPersons = null;
        target.tvTitle = null;
        target.tvDesc = null;
    }
}
