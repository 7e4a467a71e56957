/*
 * Binds the view_call_instructions tree, a RelativeLayout root with two text views, grncircle and
 * text, to typed fields. inflate builds the view tree and hands it to bind, which requires both
 * children and throws if either is absent.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class ViewCallInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView grncircle;

  @NonNull
  public final TextView text;

  private ViewCallInstructionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView grncircle,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.grncircle = grncircle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent's layout params still apply. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_call_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallInstructionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.grncircle;
      TextView grncircle = ViewBindings.findChildViewById(rootView, id);
      if (grncircle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewCallInstructionsBinding((RelativeLayout) rootView, grncircle, text);
    }
    // Only reached after a break. If grncircle is absent, id still holds its id and text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
