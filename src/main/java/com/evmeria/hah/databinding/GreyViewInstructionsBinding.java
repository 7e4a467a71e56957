/*
 * Holds typed references to the two TextViews of the grey_view_instructions layout under its
 * RelativeLayout root. inflate creates the layout detached, adds it to the parent only on request,
 * and then calls bind. bind finds grncircle and then text by ID, throwing a NullPointerException
 * that names the first one missing, and otherwise builds the instance.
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

public final class GreyViewInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView grncircle;

  @NonNull
  public final TextView text;

  private GreyViewInstructionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView grncircle,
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
  public static GreyViewInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyViewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the return value. addView then attaches it, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.grey_view_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyViewInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.grncircle;
      // Checked before text, so if both are absent the exception names grncircle.
      TextView grncircle = ViewBindings.findChildViewById(rootView, id);
      if (grncircle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A non-RelativeLayout root throws
      // ClassCastException.
      return new GreyViewInstructionsBinding((RelativeLayout) rootView, grncircle, text);
    }
    // id is whichever lookup failed last, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
