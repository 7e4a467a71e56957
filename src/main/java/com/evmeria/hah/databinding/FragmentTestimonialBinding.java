/*
 * Wraps the fragment_testimonial layout, whose root must be a LinearLayout, and exposes its two
 * required TextViews. inflate feeds the new root to bind, and bind throws naming the first view it
 * cannot find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentTestimonialBinding implements ViewBinding {
  /**
   * Root of the bound tree, as returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtbot;

  @NonNull
  public final TextView txtbot2;

  private FragmentTestimonialBinding(@NonNull LinearLayout rootView, @NonNull TextView txtbot,
      @NonNull TextView txtbot2) {
    this.rootView = rootView;
    this.txtbot = txtbot;
    this.txtbot2 = txtbot2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, comes back from inflate and
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_testimonial, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block means txtbot or txtbot2 was not found.
    missingId: {
      id = R.id.txtbot;
      TextView txtbot = ViewBindings.findChildViewById(rootView, id);
      if (txtbot == null) {
        break missingId;
      }

      // Reached only once txtbot was found, so the error names txtbot2 only when txtbot2 alone is
      // missing.
      id = R.id.txtbot2;
      TextView txtbot2 = ViewBindings.findChildViewById(rootView, id);
      if (txtbot2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentTestimonialBinding((LinearLayout) rootView, txtbot, txtbot2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
