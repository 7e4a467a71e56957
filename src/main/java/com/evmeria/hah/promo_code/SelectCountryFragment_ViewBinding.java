/*
 * Binds the country-selection fragment's view fields by looking each one up by id in the given
 * root view, and clears them again on unbind. The constructor fills nine fields and casts each to
 * its expected view type. unbind nulls the same fields and drops its reference to the fragment, so
 * it can succeed only once per binding.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class SelectCountryFragment_ViewBinding implements Unbinder {
  private SelectCountryFragment target;

  /**
   * Every lookup is a required one, so a layout missing any of these ids, or holding a view of
   * another type under one, makes construction throw instead of leaving a field null.
   */
  public SelectCountryFragment_ViewBinding(SelectCountryFragment target, View source) {
    this.target = target;

    target.rvCountries = Utils.findRequiredViewAsType(source, R.id.rv_select_country, "field 'rvCountries'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_country, "field 'searchView'", SearchView.class);
    target.llCurrentCountry = Utils.findRequiredViewAsType(source, R.id.ll_current_country, "field 'llCurrentCountry'", LinearLayout.class);
    target.tvCurrentCountryTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_country_alpha_separator, "field 'tvCurrentCountryTitle'", TextView.class);
    target.tvCurrentCountryName = Utils.findRequiredViewAsType(source, R.id.tv_select_country_name, "field 'tvCurrentCountryName'", TextView.class);
    target.ivCurrentCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_select_country_flag, "field 'ivCurrentCountryFlag'", ImageView.class);
    target.llSelectedCountry = Utils.findRequiredViewAsType(source, R.id.ll_selected_country, "field 'llSelectedCountry'", LinearLayout.class);
    target.ivSelectedCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_selected_country_flag, "field 'ivSelectedCountryFlag'", ImageView.class);
    target.tvSelectedCountryName = Utils.findRequiredViewAsType(source, R.id.tv_selected_country_name, "field 'tvSelectedCountryName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second call sees null and throws IllegalStateException rather than touching the fragment
    // again.
    SelectCountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCountries = null;
    target.searchView = null;
    target.llCurrentCountry = null;
    target.tvCurrentCountryTitle = null;
    target.tvCurrentCountryName = null;
    target.ivCurrentCountryFlag = null;
    target.llSelectedCountry = null;
    target.ivSelectedCountryFlag = null;
    target.tvSelectedCountryName = null;
  }
}
