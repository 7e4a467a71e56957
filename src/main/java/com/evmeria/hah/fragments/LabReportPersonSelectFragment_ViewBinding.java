/*
 * Binds LabReportPersonSelectFragment's title, subtitle and list fields to the views with ids
 * title, sub_title and list. Each view must exist with that type, or ButterKnife throws. Unbinding
 * nulls those three fields after clearing the target reference, so calling unbind twice throws
 * IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class LabReportPersonSelectFragment_ViewBinding implements Unbinder {
  private LabReportPersonSelectFragment target;

  public LabReportPersonSelectFragment_ViewBinding(LabReportPersonSelectFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'tvSubTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabReportPersonSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rvList = null;
  }
}
