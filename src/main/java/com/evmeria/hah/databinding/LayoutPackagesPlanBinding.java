/*
 * Wraps layout_packages_plan, whose top view is a RelativeLayout exposed twice, as the root
 * through getRoot and as rlAnnualPrepaid. inflate builds the tree and passes it to bind, which
 * needs no child lookups.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmeria.hah.R;

public final class LayoutPackagesPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAnnualPrepaid;

  private LayoutPackagesPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAnnualPrepaid) {
    this.rootView = rootView;
    this.rlAnnualPrepaid = rlAnnualPrepaid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackagesPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackagesPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView call so it
    // happens at most once.
    View root = inflater.inflate(R.layout.layout_packages_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackagesPlanBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null succeeds in Java; without it, a binding
    // holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlAnnualPrepaid is the root itself, not a child, so it and getRoot() refer to the same
    // object.
    RelativeLayout rlAnnualPrepaid = (RelativeLayout) rootView;

    return new LayoutPackagesPlanBinding((RelativeLayout) rootView, rlAnnualPrepaid);
  }
}
