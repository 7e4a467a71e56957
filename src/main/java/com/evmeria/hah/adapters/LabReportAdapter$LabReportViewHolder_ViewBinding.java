/*
 * Binds the three views of a LabReportAdapter.LabReportViewHolder row: the constructor finds the
 * arrow image, the report name and the date text views in the source view by id and assigns them
 * to the holder, and unbind nulls all three.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class LabReportAdapter$LabReportViewHolder_ViewBinding implements Unbinder {
  private LabReportAdapter.LabReportViewHolder target;

  public LabReportAdapter$LabReportViewHolder_ViewBinding(LabReportAdapter.LabReportViewHolder target,
      View source) {
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.report_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LabReportAdapter.LabReportViewHolder target = this.target;
    // Target is cleared after the first unbind, so a repeated call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
