/*
 * Binds the history checkbox of an AddHistoryAdapter row holder to its field and clears it on
 * unbind; the target reference marks whether the binding is still live.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class AddHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddHistoryAdapter.ViewHolder target;

  public AddHistoryAdapter$ViewHolder_ViewBinding(AddHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails fast if the row layout lacks this id or the view is not a CheckBox.
    target.historyItem = Utils.findRequiredViewAsType(source, R.id.history_item, "field 'historyItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddHistoryAdapter.ViewHolder target = this.target;
    // This guard makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyItem = null;
  }
}
