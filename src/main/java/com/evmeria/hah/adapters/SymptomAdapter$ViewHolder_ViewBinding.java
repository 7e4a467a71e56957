/*
 * Connects SymptomAdapter.ViewHolder to its row layout: the constructor finds the required
 * symptomname view in source and stores it on the holder, and unbind releases it again.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class SymptomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SymptomAdapter.ViewHolder target;

  @UiThread
  public SymptomAdapter$ViewHolder_ViewBinding(SymptomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.symptomname = Utils.findRequiredViewAsType(source, R.id.symptomname, "field 'symptomname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symptomname = null;
  }
}
