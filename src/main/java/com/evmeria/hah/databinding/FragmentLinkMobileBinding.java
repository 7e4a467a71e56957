/*
 * Turns the link-mobile layout into typed view references. inflate builds the tree from
 * R.layout.fragment_link_mobile and passes its root to bind, which looks up each required child by
 * id and builds the binding only once all five are found. Callers holding an already inflated view
 * can call bind directly. The binding keeps nothing but these references, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentLinkMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignupNext;

  @NonNull
  public final TextInputLayout tilSignupLinkMobileCountry;

  @NonNull
  public final TextInputLayout tilSignupMobileNumber;

  @NonNull
  public final TextView tvSignupDesc;

  @NonNull
  public final TextView tvSignupTitle;

  private FragmentLinkMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignupNext,
      @NonNull TextInputLayout tilSignupLinkMobileCountry,
      @NonNull TextInputLayout tilSignupMobileNumber, @NonNull TextView tvSignupDesc,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.btnSignupNext = btnSignupNext;
    this.tilSignupLinkMobileCountry = tilSignupLinkMobileCountry;
    this.tilSignupMobileNumber = tilSignupMobileNumber;
    this.tvSignupDesc = tvSignupDesc;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent is still passed so the root receives layout params suited
    // to it.
    View root = inflater.inflate(R.layout.fragment_link_mobile, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_signup_next;
      // findChildViewById searches the views below rootView; the first null result leaves the
      // labeled block, so the ids after it are never looked up and id still holds the missing one.
      Button btnSignupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNext == null) {
        break missingId;
      }

      id = R.id.til_signup_link_mobile_country;
      TextInputLayout tilSignupLinkMobileCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupLinkMobileCountry == null) {
        break missingId;
      }

      id = R.id.til_signup_mobile_number;
      TextInputLayout tilSignupMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_signup_desc;
      TextView tvSignupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupDesc == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLinkMobileBinding((LinearLayout) rootView, btnSignupNext,
          tilSignupLinkMobileCountry, tilSignupMobileNumber, tvSignupDesc, tvSignupTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/name form, so a missing
    // title ends the message with id/tv_signup_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
