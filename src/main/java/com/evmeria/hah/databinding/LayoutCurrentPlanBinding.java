/*
 * Holds typed references to the views of the layout_current_plan layout. The inflate overloads
 * inflate it without attaching, optionally add it to a parent, and delegate to bind. In bind,
 * currentPackage is the root itself, taken by a cast instead of a lookup. The three TextViews are
 * found by ID in order, and the first missing one aborts with a NullPointerException naming it. As
 * a result, the rootView and currentPackage fields always refer to the same RelativeLayout.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class LayoutCurrentPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout currentPackage;

  @NonNull
  public final TextView tvCurrentPlanDescription;

  @NonNull
  public final TextView tvCurrentPlanDetail;

  @NonNull
  public final TextView tvCurrentPlanRenewal;

  private LayoutCurrentPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentPackage, @NonNull TextView tvCurrentPlanDescription,
      @NonNull TextView tvCurrentPlanDetail, @NonNull TextView tvCurrentPlanRenewal) {
    this.rootView = rootView;
    this.currentPackage = currentPackage;
    this.tvCurrentPlanDescription = tvCurrentPlanDescription;
    this.tvCurrentPlanDetail = tvCurrentPlanDetail;
    this.tvCurrentPlanRenewal = tvCurrentPlanRenewal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_current_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the view carrying this ID is taken directly from rootView. A root that is not a
      // RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout currentPackage = (RelativeLayout) rootView;

      id = R.id.tv_current_plan_description;
      // Each of the three lookups returns null when the ID is absent, and the null triggers the
      // break below with id left at that ID.
      TextView tvCurrentPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlanDescription == null) {
        break missingId;
      }

      id = R.id.tv_current_plan_detail;
      TextView tvCurrentPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlanDetail == null) {
        break missingId;
      }

      id = R.id.tv_current_plan_renewal;
      TextView tvCurrentPlanRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlanRenewal == null) {
        break missingId;
      }

      // The cast repeats the one above and cannot fail at this point.
      return new LayoutCurrentPlanBinding((RelativeLayout) rootView, currentPackage,
          tvCurrentPlanDescription, tvCurrentPlanDetail, tvCurrentPlanRenewal);
    }
    // For example, if only tv_current_plan_renewal is absent, the first two lookups succeed and id
    // is R.id.tv_current_plan_renewal when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
