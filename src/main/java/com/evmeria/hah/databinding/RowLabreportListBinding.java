/*
 * Gives typed access to the three child views of the lab report list row. inflate builds the
 * row_labreport_list tree with attachToRoot false, adds it to parent only on request, and passes
 * the root to bind. bind looks up date, ivArrow and report_name in that order before constructing
 * the binding. A missing child ends in a NullPointerException naming its id, and a root that is
 * not a RelativeLayout fails at the cast.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

@SuppressWarnings("unused")
public final class RowLabreportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView reportName;

  private RowLabreportListBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView ivArrow, @NonNull TextView reportName) {
    this.rootView = rootView;
    this.date = date;
    this.ivArrow = ivArrow;
    this.reportName = reportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabreportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static RowLabreportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_labreport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast runs last, only after all three lookups succeed, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static RowLabreportListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.report_name;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      return new RowLabreportListBinding((RelativeLayout) rootView, date, ivArrow, reportName);
    }
    // id still holds the failed lookup; for example, it is R.id.ivArrow when date was found but
    // the arrow was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
