/*
 * Wraps the country list's alphabetic separator layout, whose root is itself a single TextView.
 * bind checks the root for null explicitly, because no child lookup would catch a null first. It
 * then casts the root and stores that same object both as the root and as
 * tvSelectCountryAlphaSeparator.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmeria.hah.R;

@SuppressWarnings("unused")
public final class SelectCountryDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSelectCountryAlphaSeparator;

  private SelectCountryDividerBinding(@NonNull TextView rootView,
      @NonNull TextView tvSelectCountryAlphaSeparator) {
    this.rootView = rootView;
    this.tvSelectCountryAlphaSeparator = tvSelectCountryAlphaSeparator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_country_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only failure reported with a
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSelectCountryAlphaSeparator and getRoot() yield the same TextView; a root of any other
    // type fails here with a ClassCastException.
    TextView tvSelectCountryAlphaSeparator = (TextView) rootView;

    return new SelectCountryDividerBinding((TextView) rootView, tvSelectCountryAlphaSeparator);
  }
}
