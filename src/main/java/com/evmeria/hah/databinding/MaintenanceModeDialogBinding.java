/*
 * Binds maintenance_mode_dialog, a LinearLayout root with two TextViews, maintenanceTxt and okBtn;
 * okBtn is a TextView rather than a Button. inflate builds the tree, and bind finds both children
 * in that order and stores them in final fields. If either is absent, bind throws instead of
 * returning, naming the first missing ID.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class MaintenanceModeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maintenanceTxt;

  @NonNull
  public final TextView okBtn;

  private MaintenanceModeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maintenanceTxt, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.maintenanceTxt = maintenanceTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_mode_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceModeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // maintenanceTxt is searched first, so if both views are missing the message names
    // maintenanceTxt, not okBtn.
    missingId: {
      id = R.id.maintenanceTxt;
      TextView maintenanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTxt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only with both views found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new MaintenanceModeDialogBinding((LinearLayout) rootView, maintenanceTxt, okBtn);
    }
    // getResourceName converts the stored integer ID into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
