/*
 * Binds live_doc_country_dialog, a LinearLayout holding a ListView, a search EditText and a header
 * TextView. inflate builds the tree and calls bind, which finds the three children in order. It
 * returns an instance only when all three are present. Otherwise it throws, naming the first ID
 * that could not be found, so callers never see a null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class LiveDocCountryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView allergiesList;

  @NonNull
  public final EditText etCountryDialogSearch;

  @NonNull
  public final TextView tvHeader;

  private LiveDocCountryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView allergiesList, @NonNull EditText etCountryDialogSearch,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.allergiesList = allergiesList;
    this.etCountryDialogSearch = etCountryDialogSearch;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDocCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDocCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_doc_country_dialog, parent, false);
    // With attachToParent true, parent must not be null; the inflater itself never attaches, so
    // the root is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDocCountryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after break, it names the failed lookup. For example,
    // if allergies_list is found but et_country_dialog_search is not, the exception reports
    // et_country_dialog_search and tv_header is never searched.
    missingId: {
      id = R.id.allergies_list;
      ListView allergiesList = ViewBindings.findChildViewById(rootView, id);
      if (allergiesList == null) {
        break missingId;
      }

      id = R.id.et_country_dialog_search;
      EditText etCountryDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCountryDialogSearch == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LiveDocCountryDialogBinding((LinearLayout) rootView, allergiesList,
          etCountryDialogSearch, tvHeader);
    }
    // The resource name makes the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
