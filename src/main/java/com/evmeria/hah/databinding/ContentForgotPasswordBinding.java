/*
 * Inflates or wraps the content_forgot_password layout, a FrameLayout root holding an inner
 * FrameLayout container and a progress bar, and exposes both as typed final fields. Both inflate
 * overloads end in bind. bind finds the container and then the progress bar and builds the holder
 * only when both exist; otherwise it throws NullPointerException with the missing id's resource
 * name.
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

public final class ContentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout flForgotPasswordContainer;

  @NonNull
  public final ProgressBar pbForgotPassword;

  private ContentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flForgotPasswordContainer, @NonNull ProgressBar pbForgotPassword) {
    this.rootView = rootView;
    this.flForgotPasswordContainer = flForgotPasswordContainer;
    this.pbForgotPassword = pbForgotPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below handles attachToParent and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotPasswordBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_forgot_password_container;
      FrameLayout flForgotPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (flForgotPasswordContainer == null) {
        break missingId;
      }

      id = R.id.pb_forgot_password;
      ProgressBar pbForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbForgotPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not itself a FrameLayout.
      return new ContentForgotPasswordBinding((FrameLayout) rootView, flForgotPasswordContainer,
          pbForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
