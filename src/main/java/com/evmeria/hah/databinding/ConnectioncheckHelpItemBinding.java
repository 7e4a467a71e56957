/*
 * Inflates or wraps the connectioncheck_help_item layout, whose LinearLayout root holds an image
 * and a text view. bind looks up ivLine1 and then tvLine1 and throws with the resource name of the
 * first one missing. llLine1 needs no lookup because it is the root, so it can never be the
 * reported id.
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

public final class ConnectioncheckHelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine1;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field
   * affect the one view.
   */
  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final TextView tvLine1;

  private ConnectioncheckHelpItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine1, @NonNull LinearLayout llLine1, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.llLine1 = llLine1;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectioncheckHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectioncheckHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.connectioncheck_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectioncheckHelpItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      // The root view itself is llLine1.
      LinearLayout llLine1 = (LinearLayout) rootView;

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      // Both LinearLayout casts act on the same object, which must be a LinearLayout or a
      // ClassCastException is thrown.
      return new ConnectioncheckHelpItemBinding((LinearLayout) rootView, ivLine1, llLine1, tvLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
