/*
 * Fills ReadBioFragment's four view fields by id and type from the inflated root and nulls them on
 * unbind. A missing or mistyped view makes binding fail at once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public class ReadBioFragment_ViewBinding implements Unbinder {
  private ReadBioFragment target;

  @UiThread
  public ReadBioFragment_ViewBinding(ReadBioFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails.
    target.dravatar = Utils.findRequiredViewAsType(source, R.id.dravatar, "field 'dravatar'", RoundImageView.class);
    target.drname = Utils.findRequiredViewAsType(source, R.id.drname, "field 'drname'", TextView.class);
    target.bioo = Utils.findRequiredViewAsType(source, R.id.bio, "field 'bioo'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadBioFragment target = this.target;
    // Unbinding twice throws rather than clearing an absent target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dravatar = null;
    target.drname = null;
    target.bioo = null;
    target.desc = null;
  }
}
