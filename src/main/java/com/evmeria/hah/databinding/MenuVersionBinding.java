/*
 * Binds menu_version, a layout made of one TextView that serves as the root. There are no children
 * to look up, so bind only rejects null and casts the view.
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

public final class MenuVersionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuVersionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attachment is a separate step so it can
    // be skipped.
    View root = inflater.inflate(R.layout.menu_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVersionBinding bind(@NonNull View rootView) {
    // Fails early with a named NullPointerException, because the cast below would accept null
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView.
    return new MenuVersionBinding((TextView) rootView);
  }
}
