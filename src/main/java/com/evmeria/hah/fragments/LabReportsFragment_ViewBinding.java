/*
 * Binds LabReportsFragment's username label and recycler list to the views with ids username and
 * list, each required with that type. Unbinding clears the target reference and then both fields,
 * so a repeat call throws IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class LabReportsFragment_ViewBinding implements Unbinder {
  private LabReportsFragment target;

  public LabReportsFragment_ViewBinding(LabReportsFragment target, View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'tvUsername'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.rvList = null;
  }
}
