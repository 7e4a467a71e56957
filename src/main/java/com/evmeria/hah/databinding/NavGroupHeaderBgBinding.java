/*
 * Binds nav_group_header_bg, whose layout is a single LinearLayout with no referenced children, so
 * the binding keeps just the root. inflate builds the tree, and bind checks it for null and casts
 * it.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmeria.hah.R;

public final class NavGroupHeaderBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavGroupHeaderBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavGroupHeaderBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavGroupHeaderBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_group_header_bg, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavGroupHeaderBgBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what keeps the root field non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout fails on this cast.
    return new NavGroupHeaderBgBinding((LinearLayout) rootView);
  }
}
