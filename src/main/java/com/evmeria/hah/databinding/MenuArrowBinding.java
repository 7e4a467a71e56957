/*
 * Binds menu_arrow, whose whole layout is a single ImageView. The binding holds only that view as
 * its root and has no child fields, so bind just checks for null and casts.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmeria.hah.R;

public final class MenuArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MenuArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuArrowBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would not fail, which would leave getRoot
    // returning null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuArrowBinding((ImageView) rootView);
  }
}
