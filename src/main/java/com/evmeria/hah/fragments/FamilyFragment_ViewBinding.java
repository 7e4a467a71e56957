/*
 * Connects the family fragment's container, title and description fields to views in its inflated
 * layout, and sets them back to null on unbind. A second unbind throws, because the first one
 * clears the stored target.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FamilyFragment_ViewBinding implements Unbinder {
  private FamilyFragment target;
  
  @UiThread
  public FamilyFragment_ViewBinding(FamilyFragment target, View source) {
    // Each id must exist under source, otherwise the ButterKnife lookup throws an
    // IllegalStateException.
    this.target = target;

    target.llPersons = Utils.findRequiredViewAsType(source, R.id.ll_family_persons, "field 'llPersons'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_family_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the three fields are cleared, the fragment's code must not touch them again.
    FamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersons = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
