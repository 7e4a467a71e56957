/*
 * Connects the six views HistoryDialog uses (heading, description, text field, list and two
 * buttons) to its package-visible fields and clears them on unbind. The one-argument constructor
 * searches the dialog's window decor view, so the content view must already be set; the
 * two-argument form searches a given root. Each lookup throws an exception naming the field when
 * the id is missing or the view has another type.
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

public class HistoryDialog_ViewBinding implements Unbinder {
  private HistoryDialog target;

  public HistoryDialog_ViewBinding(HistoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDialog_ViewBinding(HistoryDialog target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.add_allergies_dialog_heading, "field 'heading'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.add_allergies_dialog_message, "field 'description'", TextView.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.add_allergy_text, "field 'addItem'", EditText.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.allergies_list, "field 'historyList'", ListView.class);
    target.saveChanges = Utils.findRequiredViewAsType(source, R.id.save_add_allergies, "field 'saveChanges'", ImageButton.class);
    target.addToList = Utils.findRequiredViewAsType(source, R.id.add_allergy_button, "field 'addToList'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HistoryDialog target = this.target;
    // Unbinding twice throws. The target is cleared before its fields, so only the first call
    // reaches them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.description = null;
    target.addItem = null;
    target.historyList = null;
    target.saveChanges = null;
    target.addToList = null;
  }
}
