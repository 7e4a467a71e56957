/*
 * Binds the doctor detail layout, whose root is a ScrollView, to typed fields for a WebView, a
 * RoundImageView and three TextViews. Both inflate overloads end in bind, and so does a caller
 * that already holds the root. bind looks up each child by id and builds the object only when all
 * five are found, so a binding that exists has no null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public final class FragmentOurDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView drDetailWebview;

  @NonNull
  public final RoundImageView imageViewProfile;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView textViewDoctorField;

  @NonNull
  public final TextView textViewDoctorName;

  /**
   * Private, so that instances come only from bind after every child has been found; the two
   * TextView parameters besides line must keep this order to match the call in bind.
   */
  private FragmentOurDoctorDetailBinding(@NonNull ScrollView rootView,
      @NonNull WebView drDetailWebview, @NonNull RoundImageView imageViewProfile,
      @NonNull TextView line, @NonNull TextView textViewDoctorField,
      @NonNull TextView textViewDoctorName) {
    this.rootView = rootView;
    this.drDetailWebview = drDetailWebview;
    this.imageViewProfile = imageViewProfile;
    this.line = line;
    this.textViewDoctorField = textViewDoctorField;
    this.textViewDoctorName = textViewDoctorName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while attaching stays
    // under the caller's flag; parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_our_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurDoctorDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and stop at the first null: if only imageViewProfile were
    // absent, id would still hold R.id.imageViewProfile at the break, and the last three ids would
    // never be searched.
    missingId: {
      id = R.id.drDetailWebview;
      WebView drDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (drDetailWebview == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      RoundImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView_doctorField;
      TextView textViewDoctorField = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorField == null) {
        break missingId;
      }

      id = R.id.textView_doctorName;
      TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when all five children
      // exist.
      return new FragmentOurDoctorDetailBinding((ScrollView) rootView, drDetailWebview,
          imageViewProfile, line, textViewDoctorField, textViewDoctorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
