/*
 * Connects the five view fields of a LabRequestsList to views found in a given root view, then
 * disconnects them later. The constructor looks up each view by id and stores it in the target's
 * field. unbind() clears the same fields and the held target, so it can run only once per binding.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.evmeria.hah.R;

public class LabRequestsList_ViewBinding implements Unbinder {
  private LabRequestsList target;

  public LabRequestsList_ViewBinding(LabRequestsList target, View source) {
    this.target = target;

    // ButterKnife's Utils.findRequiredViewAsType throws if the id is missing from source or the
    // view is not of the given class. The quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.nohistorylay = Utils.findRequiredViewAsType(source, R.id.nohistorylay, "field 'nohistorylay'", LinearLayout.class);
    target.appointmentlist = Utils.findRequiredViewAsType(source, R.id.appointmentlist, "field 'appointmentlist'", ListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LabRequestsList target = this.target;
    // A second unbind call finds target already null and fails here, because of the clearing on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressBar = null;
    target.nohistorylay = null;
    target.appointmentlist = null;
    target.pullRefreshLayout = null;
  }
}
