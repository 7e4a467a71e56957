/*
 * Inflates or wraps the country_code_dialog layout, a LinearLayout root holding a ListView and a
 * header text view, and exposes them as typed final fields. Both inflate overloads end in bind.
 * bind looks up allergies_list and then tv_header and builds the holder only when both are
 * present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class CountryCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView allergiesList;

  @NonNull
  public final TextView tvHeader;

  private CountryCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView allergiesList, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.allergiesList = allergiesList;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.country_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.allergies_list;
      ListView allergiesList = ViewBindings.findChildViewById(rootView, id);
      if (allergiesList == null) {
        break missingId;
      }

      // Reached only when the list was found, so a message naming tv_header means allergies_list
      // exists.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new CountryCodeDialogBinding((LinearLayout) rootView, allergiesList, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
