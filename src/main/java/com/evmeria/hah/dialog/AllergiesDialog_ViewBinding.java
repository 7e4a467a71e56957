/*
 * Binds the six views that AllergiesDialog uses to its fields by id, looking them up in the
 * dialog's decor view unless another root is given. unbind clears those fields and drops the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class AllergiesDialog_ViewBinding implements Unbinder {
  private AllergiesDialog target;

  public AllergiesDialog_ViewBinding(AllergiesDialog target) {
    // The decor view is the root of everything set by setContentView, so this form works once the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AllergiesDialog_ViewBinding(AllergiesDialog target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has another type.
    target.heading = Utils.findRequiredViewAsType(source, R.id.add_allergies_dialog_heading, "field 'heading'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.add_allergies_dialog_message, "field 'description'", TextView.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.add_allergy_text, "field 'addItem'", EditText.class);
    target.allergiesList = Utils.findRequiredViewAsType(source, R.id.allergies_list, "field 'allergiesList'", ListView.class);
    target.saveChanges = Utils.findRequiredViewAsType(source, R.id.save_add_allergies, "field 'saveChanges'", ImageButton.class);
    target.addToList = Utils.findRequiredViewAsType(source, R.id.add_allergy_button, "field 'addToList'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AllergiesDialog target = this.target;
    // target is nulled after the first unbind, which makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.description = null;
    target.addItem = null;
    target.allergiesList = null;
    target.saveChanges = null;
    target.addToList = null;
  }
}
