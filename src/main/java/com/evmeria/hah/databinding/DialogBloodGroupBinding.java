/*
 * Binds the dialog_blood_group layout, giving callers its heading text view, a RadioGroup and two
 * image buttons. Inflation in either overload ends in bind, which finds the four ids in order,
 * casts the root to LinearLayout and builds an instance whose fields are never null. A missing id
 * throws instead.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class DialogBloodGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodGroupDialogHeading;

  @NonNull
  public final RadioGroup bloodGroupList;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageButton saveBloodGroup;

  private DialogBloodGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodGroupDialogHeading, @NonNull RadioGroup bloodGroupList,
      @NonNull ImageButton closeDialog, @NonNull ImageButton saveBloodGroup) {
    this.rootView = rootView;
    this.bloodGroupDialogHeading = bloodGroupDialogHeading;
    this.bloodGroupList = bloodGroupList;
    this.closeDialog = closeDialog;
    this.saveBloodGroup = saveBloodGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBloodGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBloodGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that addView below controls attaching. attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_blood_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBloodGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.blood_group_dialog_heading;
      TextView bloodGroupDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupDialogHeading == null) {
        break missingId;
      }

      id = R.id.blood_group_list;
      // Typed as RadioGroup, so a view of another class under blood_group_list throws
      // ClassCastException here instead of breaking out.
      RadioGroup bloodGroupList = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupList == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.save_blood_group;
      ImageButton saveBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveBloodGroup == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups returned non-null views.
      return new DialogBloodGroupBinding((LinearLayout) rootView, bloodGroupDialogHeading,
          bloodGroupList, closeDialog, saveBloodGroup);
    }
    // Example: if close_dialog is absent, id equals R.id.close_dialog here, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
