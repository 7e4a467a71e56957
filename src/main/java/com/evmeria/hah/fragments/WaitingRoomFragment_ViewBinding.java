/*
 * Looks up each of the waiting-room views by id in the inflated layout and stores them in the
 * matching fields of the fragment; unbind sets them back to null. A missing id or wrong view type
 * makes the lookup fail while binding, not later on first use.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public class WaitingRoomFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private WaitingRoomFragment target;

  public WaitingRoomFragment_ViewBinding(WaitingRoomFragment target, View source) {
    this.target = target;

    target.drbutton = Utils.findRequiredViewAsType(source, R.id.drbutton, "field 'drbutton'", Button.class);
    target.readbio = Utils.findRequiredViewAsType(source, R.id.readbio, "field 'readbio'", Button.class);
    target.drreview = Utils.findRequiredViewAsType(source, R.id.drreview, "field 'drreview'", TextView.class);
    target.drname = Utils.findRequiredViewAsType(source, R.id.drname, "field 'drname'", TextView.class);
    target.drdesc = Utils.findRequiredViewAsType(source, R.id.drdesc, "field 'drdesc'", TextView.class);
    target.dravatar = Utils.findRequiredViewAsType(source, R.id.dravatar, "field 'dravatar'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    WaitingRoomFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.drbutton = null;
    target.readbio = null;
    target.drreview = null;
    target.drname = null;
    target.drdesc = null;
    target.dravatar = null;
  }
}
