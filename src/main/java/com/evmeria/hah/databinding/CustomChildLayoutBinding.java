/*
 * Inflates or wraps the custom_child_layout layout, a LinearLayout root with two images, two text
 * views and a plain View, and exposes them as typed final fields. Both inflate overloads end in
 * bind, which searches the five ids in a set order and builds the holder only when all are found.
 * The first missing id stops the search, and bind throws NullPointerException with that id's
 * resource name.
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

public final class CustomChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final TextView ivDollerSign;

  /**
   * Typed only as View, so a view of any kind carrying the lineone id satisfies the lookup.
   */
  @NonNull
  public final View lineone;

  @NonNull
  public final TextView tvChildName;

  private CustomChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChild, @NonNull TextView ivDollerSign, @NonNull View lineone,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChild = ivChild;
    this.ivDollerSign = ivDollerSign;
    this.lineone = lineone;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below, not the inflater, performs any attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChildLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Example: if iv_arrow and iv_child are found but iv_doller_sign is not, id stays on
    // iv_doller_sign. lineone and tv_child_name are then skipped, and the message names
    // iv_doller_sign.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_child;
      ImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.iv_doller_sign;
      TextView ivDollerSign = ViewBindings.findChildViewById(rootView, id);
      if (ivDollerSign == null) {
        break missingId;
      }

      id = R.id.lineone;
      View lineone = ViewBindings.findChildViewById(rootView, id);
      if (lineone == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new CustomChildLayoutBinding((LinearLayout) rootView, ivArrow, ivChild, ivDollerSign,
          lineone, tvChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
