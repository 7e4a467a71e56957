/*
 * Connects a FAQAdapter.ViewHolder to its row view: the constructor finds the symptomname TextView
 * in the source view and stores it on the holder, and unbind clears that reference again.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FAQAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FAQAdapter.ViewHolder target;

  public FAQAdapter$ViewHolder_ViewBinding(FAQAdapter.ViewHolder target, View source) {
    this.target = target;

    target.symptomname = Utils.findRequiredViewAsType(source, R.id.symptomname, "field 'symptomname'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQAdapter.ViewHolder target = this.target;
    // Target is nulled after the first unbind, so a second call throws here and each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomname = null;
  }
}
