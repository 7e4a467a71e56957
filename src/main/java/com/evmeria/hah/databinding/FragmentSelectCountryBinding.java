/*
 * Gives typed access to the fragment_select_country layout: a LinearLayout root with a country
 * flag image, the current and selected country rows, a search view, a RecyclerView list and the
 * selected country's name. inflate builds the view tree without attaching it, adds it to the
 * parent only if asked, and hands the root to bind. bind resolves all six children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedCountryFlag;

  @NonNull
  public final LinearLayout llCurrentCountry;

  @NonNull
  public final LinearLayout llSelectedCountry;

  @NonNull
  public final RecyclerView rvSelectCountry;

  @NonNull
  public final SearchView searchViewCountry;

  @NonNull
  public final TextView tvSelectedCountryName;

  private FragmentSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedCountryFlag, @NonNull LinearLayout llCurrentCountry,
      @NonNull LinearLayout llSelectedCountry, @NonNull RecyclerView rvSelectCountry,
      @NonNull SearchView searchViewCountry, @NonNull TextView tvSelectedCountryName) {
    this.rootView = rootView;
    this.ivSelectedCountryFlag = ivSelectedCountryFlag;
    this.llCurrentCountry = llCurrentCountry;
    this.llSelectedCountry = llSelectedCountry;
    this.rvSelectCountry = rvSelectCountry;
    this.searchViewCountry = searchViewCountry;
    this.tvSelectedCountryName = tvSelectedCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters. When attachToParent
    // is true the parent must be non-null, because addView is called on it explicitly.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup runs in turn and the first null ends the block. For example, if
    // ll_selected_country were missing, rv_select_country and the later ids would not be searched,
    // and the message would name ll_selected_country.
    missingId: {
      id = R.id.iv_selected_country_flag;
      // findChildViewById searches only below the root, so each of these views must be a
      // descendant of the LinearLayout root.
      ImageView ivSelectedCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCountryFlag == null) {
        break missingId;
      }

      id = R.id.ll_current_country;
      LinearLayout llCurrentCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCountry == null) {
        break missingId;
      }

      id = R.id.ll_selected_country;
      LinearLayout llSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedCountry == null) {
        break missingId;
      }

      id = R.id.rv_select_country;
      RecyclerView rvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCountry == null) {
        break missingId;
      }

      id = R.id.search_view_country;
      SearchView searchViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchViewCountry == null) {
        break missingId;
      }

      id = R.id.tv_selected_country_name;
      TextView tvSelectedCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and the binding is built only after all six lookups
      // succeed, so no partly filled binding is returned.
      return new FragmentSelectCountryBinding((LinearLayout) rootView, ivSelectedCountryFlag,
          llCurrentCountry, llSelectedCountry, rvSelectCountry, searchViewCountry,
          tvSelectedCountryName);
    }
    // getResourceName gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
