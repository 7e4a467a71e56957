/*
 * Wraps the dual_login_dialog layout, a LinearLayout holding title and content TextViews, negative
 * and positive Buttons, and a plain View at a divider id, so callers reach each through a final
 * field. Either inflate overload builds the tree and calls bind; bind looks up the five children
 * in declared order, stopping at the first absent one to throw, and otherwise constructs the
 * binding with the LinearLayout root.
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

public final class DualLoginDialogBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so bind accepts any view class at this id; only its presence is required.
   */
  @NonNull
  public final View viewCustomCodeDialogDividerV;

  private DualLoginDialogBinding(@NonNull LinearLayout rootView,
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
  public static DualLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the LinearLayout root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dual_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualLoginDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The negative button is the first lookup: when every child is absent, the error names
      // btn_custom_code_dialog_negative.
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

      return new DualLoginDialogBinding((LinearLayout) rootView, btnCustomCodeDialogNegative,
          btnCustomCodeDialogPositive, tvCustomDialogContent, tvCustomDialogTitle,
          viewCustomCodeDialogDividerV);
    }
    // getResourceName maps the int held in id to its package:type/entry name, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
