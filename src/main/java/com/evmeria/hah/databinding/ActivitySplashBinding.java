/*
 * Binds the splash screen layout, a FrameLayout root holding a logo image and two text views, to
 * typed fields. inflate always routes through bind, which looks up the logo, then the company
 * text, then the title text, and throws on the first one missing, so a returned instance never has
 * a null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSplashHahLogo;

  @NonNull
  public final TextView tvSplashForCompany;

  @NonNull
  public final TextView tvSplashHah;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSplashHahLogo, @NonNull TextView tvSplashForCompany,
      @NonNull TextView tvSplashHah) {
    this.rootView = rootView;
    this.ivSplashHahLogo = ivSplashHahLogo;
    this.tvSplashForCompany = tvSplashForCompany;
    this.tvSplashHah = tvSplashHah;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the layout's own root, which is what bind needs; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Checks run in declared order and stop at the first null; if the logo and company text exist
    // but tv_splash_hah does not, id holds R.id.tv_splash_hah when the block is left.
    missingId: {
      id = R.id.iv_splash_hah_logo;
      ImageView ivSplashHahLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashHahLogo == null) {
        break missingId;
      }

      id = R.id.tv_splash_for_company;
      TextView tvSplashForCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashForCompany == null) {
        break missingId;
      }

      id = R.id.tv_splash_hah;
      TextView tvSplashHah = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashHah == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplashHahLogo, tvSplashForCompany,
          tvSplashHah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
