/*
 * Binds the request_callback_popup layout to typed fields: two Buttons and three TextViews under a
 * LinearLayout root. The inflate overloads create the view tree and delegate to bind. bind finds
 * each child by ID in a fixed order and builds the instance through the private constructor. If
 * any ID has no view below the root, binding stops with a NullPointerException naming the first
 * such ID, so a returned binding never holds a null field.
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

/**
 * A view binding class for the layout file R.layout.request_callback_popup.
 */
@SuppressWarnings("unused")
public final class RequestCallbackPopupBinding implements ViewBinding {
  /**
   * Root of the popup layout; bind's cast requires it to be a LinearLayout, and getRoot hands back
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequestCallbackPopupNo;

  @NonNull
  public final Button btnRequestCallbackPopupYes;

  @NonNull
  public final TextView tvRequestCallbackPopupDesc;

  @NonNull
  public final TextView tvRequestCallbackPopupMinutes;

  @NonNull
  public final TextView tvRequestCallbackPopupTitle;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private RequestCallbackPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequestCallbackPopupNo, @NonNull Button btnRequestCallbackPopupYes,
      @NonNull TextView tvRequestCallbackPopupDesc,
      @NonNull TextView tvRequestCallbackPopupMinutes,
      @NonNull TextView tvRequestCallbackPopupTitle) {
    this.rootView = rootView;
    this.btnRequestCallbackPopupNo = btnRequestCallbackPopupNo;
    this.btnRequestCallbackPopupYes = btnRequestCallbackPopupYes;
    this.tvRequestCallbackPopupDesc = tvRequestCallbackPopupDesc;
    this.tvRequestCallbackPopupMinutes = tvRequestCallbackPopupMinutes;
    this.tvRequestCallbackPopupTitle = tvRequestCallbackPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestCallbackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestCallbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true, the
    // parent, which must then be non-null, receives it below.
    View root = inflater.inflate(R.layout.request_callback_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestCallbackPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is no, yes, desc, minutes, title, and only the first missing one in that order
    // is reported.
    missingId: {
      id = R.id.btn_request_callback_popup_no;
      // Searches below the root only, returning null when this ID is absent.
      Button btnRequestCallbackPopupNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCallbackPopupNo == null) {
        break missingId;
      }

      id = R.id.btn_request_callback_popup_yes;
      Button btnRequestCallbackPopupYes = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCallbackPopupYes == null) {
        break missingId;
      }

      id = R.id.tv_request_callback_popup_desc;
      TextView tvRequestCallbackPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCallbackPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_request_callback_popup_minutes;
      TextView tvRequestCallbackPopupMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCallbackPopupMinutes == null) {
        break missingId;
      }

      id = R.id.tv_request_callback_popup_title;
      TextView tvRequestCallbackPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCallbackPopupTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root of another class fails this cast with
      // a ClassCastException.
      return new RequestCallbackPopupBinding((LinearLayout) rootView, btnRequestCallbackPopupNo,
          btnRequestCallbackPopupYes, tvRequestCallbackPopupDesc, tvRequestCallbackPopupMinutes,
          tvRequestCallbackPopupTitle);
    }
    // Example: if only the minutes view is missing, id holds
    // R.id.tv_request_callback_popup_minutes here, and its package:type/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
