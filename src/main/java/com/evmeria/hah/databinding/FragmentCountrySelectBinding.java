/*
 * Binds the country-select layout, which has no child views to look up, so only the FrameLayout
 * root is kept and returned by getRoot. The inflate methods inflate fragment_country_select and
 * pass the result to bind.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmeria.hah.R;

public final class FragmentCountrySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCountrySelectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_select, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check reports a null root with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout fails with a ClassCastException here.
    return new FragmentCountrySelectBinding((FrameLayout) rootView);
  }
}
