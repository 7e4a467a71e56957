/*
 * Binds the fragment_promocode layout to typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up three child views by id and takes the root itself as cl1, then returns
 * them all in one object or throws naming the first missing id. getRoot exposes the root as a
 * ConstraintLayout.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentPromocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignupNext;

  /**
   * Refers to the same object as rootView: it is the root after a cast, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvSignupDesc;

  @NonNull
  public final TextView tvSignupTitle;

  private FragmentPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignupNext, @NonNull ConstraintLayout cl1,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvSignupDesc,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.btnSignupNext = btnSignupNext;
    this.cl1 = cl1;
    this.tilEmail = tilEmail;
    this.tvSignupDesc = tvSignupDesc;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params. The root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in this order, so when several are missing the error names btn_signup_next
    // before til_email, til_email before tv_signup_desc, and so on.
    missingId: {
      id = R.id.btn_signup_next;
      Button btnSignupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNext == null) {
        break missingId;
      }

      // cl1 needs no lookup and no null check because it is the root view itself, cast to
      // ConstraintLayout. A root of another type fails here with ClassCastException before the
      // remaining ids are checked.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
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

      return new FragmentPromocodeBinding((ConstraintLayout) rootView, btnSignupNext, cl1, tilEmail,
          tvSignupDesc, tvSignupTitle);
    }
    // Converts the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
