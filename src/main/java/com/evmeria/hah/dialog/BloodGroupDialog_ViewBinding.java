/*
 * Assigns the blood group dialog's heading, radio group and save button from its layout, and
 * clears them again on unbind. With no root given, it searches the window's decor view. Each
 * lookup fails if the id is missing or the view has another class, and a second unbind throws.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class BloodGroupDialog_ViewBinding implements Unbinder {
    private BloodGroupDialog target;

    public BloodGroupDialog_ViewBinding(BloodGroupDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodGroupDialog_ViewBinding(BloodGroupDialog target, View source) {
        this.target = target;

        target.heading = Utils.findRequiredViewAsType(source, R.id.blood_group_dialog_heading, "field 'heading'", TextView.class);
        target.bloodGroupList = Utils.findRequiredViewAsType(source, R.id.blood_group_list, "field 'bloodGroupList'", RadioGroup.class);
        target.saveChanges = Utils.findRequiredViewAsType(source, R.id.save_blood_group, "field 'saveChanges'", ImageButton.class);
    }

    @Override
    public void unbind() {
        BloodGroupDialog target = this.target;
        // Unbinding twice is rejected because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heading = null;
        target.bloodGroupList = null;
        target.saveChanges = null;
    }
}
