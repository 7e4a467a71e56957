/*
 * Binds the four views of a LabReportUserSelectionAdapter.LabReportViewHolder row: the constructor
 * looks up the arrow image, the name text, the round profile image and the label shown beside the
 * name in the source view and assigns them to the holder, and unbind nulls each field so the
 * holder no longer refers to the views.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public class LabReportUserSelectionAdapter$LabReportViewHolder_ViewBinding implements Unbinder {
  private LabReportUserSelectionAdapter.LabReportViewHolder target;

  public LabReportUserSelectionAdapter$LabReportViewHolder_ViewBinding(LabReportUserSelectionAdapter.LabReportViewHolder target,
      View source) {
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'tvName'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", RoundImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.patientNameMe, "field 'tvMe'", TextView.class);
  }

  @Override
  public void unbind() {
    LabReportUserSelectionAdapter.LabReportViewHolder target = this.target;
    // Target is read into a local before being cleared so its fields can still be nulled; a
    // repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvName = null;
    target.ivProfilePic = null;
    target.tvMe = null;
  }
}
