/*
 * Binds a country list item: a LinearLayout root holding a flag image and a country name. inflate
 * creates select_country_item, adds the root to parent only when attachToParent is true, and hands
 * it to bind. bind requires iv_select_country_flag and then tv_select_country_name before building
 * the binding. A missing child ends in a NullPointerException naming its id, and a root that is
 * not a LinearLayout fails at the final cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

@SuppressWarnings("unused")
public final class SelectCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCountryFlag;

  @NonNull
  public final TextView tvSelectCountryName;

  private SelectCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCountryFlag, @NonNull TextView tvSelectCountryName) {
    this.rootView = rootView;
    this.ivSelectCountryFlag = ivSelectCountryFlag;
    this.tvSelectCountryName = tvSelectCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView. The inflater
   * itself never attaches, so the binding's root is always the item and never the parent.
   */
  @NonNull
  public static SelectCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_select_country_flag;
      ImageView ivSelectCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountryFlag == null) {
        break missingId;
      }

      // Checked second, so if both children are absent the message names only
      // iv_select_country_flag.
      id = R.id.tv_select_country_name;
      TextView tvSelectCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryName == null) {
        break missingId;
      }

      return new SelectCountryItemBinding((LinearLayout) rootView, ivSelectCountryFlag,
          tvSelectCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
