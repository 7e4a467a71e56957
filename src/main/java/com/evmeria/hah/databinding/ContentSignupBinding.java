/*
 * Inflates or wraps the content_signup layout, a FrameLayout root containing a FrameLayout
 * container and a progress bar, and exposes both as typed final fields. bind, which both inflate
 * overloads call, looks up the container first and the progress bar second. If fl_signup_container
 * is found but pb_signup is missing, the thrown message names pb_signup.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class ContentSignupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSignupContainer;

  @NonNull
  public final ProgressBar pbSignup;

  private ContentSignupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSignupContainer, @NonNull ProgressBar pbSignup) {
    this.rootView = rootView;
    this.flSignupContainer = flSignupContainer;
    this.pbSignup = pbSignup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned on its own with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below, not the inflater, performs the attach, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.content_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignupBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_signup_container;
      FrameLayout flSignupContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSignupContainer == null) {
        break missingId;
      }

      id = R.id.pb_signup;
      ProgressBar pbSignup = ViewBindings.findChildViewById(rootView, id);
      if (pbSignup == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new ContentSignupBinding((FrameLayout) rootView, flSignupContainer, pbSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
