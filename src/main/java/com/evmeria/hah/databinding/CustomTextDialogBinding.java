/*
 * Binds the custom_text_dialog layout: it inflates or accepts a root view, finds its two buttons,
 * two text views and one divider view by id, and keeps them in public final fields. Both inflate
 * overloads end in bind, which checks the ids in a fixed order, casts the root to LinearLayout and
 * calls the private constructor. If any id is absent, bind throws instead of returning a partial
 * binding, so every instance has non-null fields.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class CustomTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustomCodeDialogNegative;

  @NonNull
  public final Button btnCustomCodeDialogPositive;

  @NonNull
  public final TextView tvCustomDialogContent;

  @NonNull
  public final TextView tvCustomDialogTitle;

  @NonNull
  public final View viewCustomCodeDialogDividerV;

  private CustomTextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomCodeDialogNegative, @NonNull Button btnCustomCodeDialogPositive,
      @NonNull TextView tvCustomDialogContent, @NonNull TextView tvCustomDialogTitle,
      @NonNull View viewCustomCodeDialogDividerV) {
    this.rootView = rootView;
    this.btnCustomCodeDialogNegative = btnCustomCodeDialogNegative;
    this.btnCustomCodeDialogPositive = btnCustomCodeDialogPositive;
    this.tvCustomDialogContent = tvCustomDialogContent;
    this.tvCustomDialogTitle = tvCustomDialogTitle;
    this.viewCustomCodeDialogDividerV = viewCustomCodeDialogDividerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied after inflation with addView,
    // so a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons were missing the error names the negative
      // one.
      id = R.id.btn_custom_code_dialog_negative;
      Button btnCustomCodeDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCodeDialogNegative == null) {
        break missingId;
      }

      id = R.id.btn_custom_code_dialog_positive;
      Button btnCustomCodeDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCodeDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_content;
      TextView tvCustomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_title;
      TextView tvCustomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_custom_code_dialog_divider_v;
      View viewCustomCodeDialogDividerV = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomCodeDialogDividerV == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // bind is given a view that is not a LinearLayout.
      return new CustomTextDialogBinding((LinearLayout) rootView, btnCustomCodeDialogNegative,
          btnCustomCodeDialogPositive, tvCustomDialogContent, tvCustomDialogTitle,
          viewCustomCodeDialogDividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
