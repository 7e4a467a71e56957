/*
 * Binds the promo email check layout, a ScrollView root, to six typed views: a Button, an
 * ImageButton, a ConstraintLayout Guideline, a Material TextInputLayout and two TextViews. Both
 * inflate overloads end in bind. bind looks the ids up in field order and builds the object only
 * when all six are found; otherwise it throws, naming the first missing id.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentPromoEmailCheckOpusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnLoginBiometric;

  /**
   * Although a Guideline draws nothing, bind still requires it, so a layout without
   * guideline_start cannot be bound.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout tilSignupEmail;

  @NonNull
  public final TextView tvLabelLogin;

  @NonNull
  public final TextView tvLabelText;

  /**
   * Private; tvLabelLogin and tvLabelText are both TextViews, so their order must match the call
   * in bind, or each field would silently hold the other label.
   */
  private FragmentPromoEmailCheckOpusBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLogin, @NonNull ImageButton btnLoginBiometric,
      @NonNull Guideline guidelineStart, @NonNull TextInputLayout tilSignupEmail,
      @NonNull TextView tvLabelLogin, @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginBiometric = btnLoginBiometric;
    this.guidelineStart = guidelineStart;
    this.tilSignupEmail = tilSignupEmail;
    this.tvLabelLogin = tvLabelLogin;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoEmailCheckOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoEmailCheckOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_promo_email_check__opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoEmailCheckOpusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If only til_signup_email were absent, the break would come at the fourth check with id
    // holding R.id.til_signup_email, and the two label lookups would never run.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_biometric;
      // The ImageButton type comes from this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ImageButton btnLoginBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBiometric == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.til_signup_email;
      TextInputLayout tilSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilSignupEmail == null) {
        break missingId;
      }

      id = R.id.tvLabelLogin;
      TextView tvLabelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLogin == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even after all six children
      // have been found.
      return new FragmentPromoEmailCheckOpusBinding((ScrollView) rootView, btnLogin,
          btnLoginBiometric, guidelineStart, tilSignupEmail, tvLabelLogin, tvLabelText);
    }
    // Only reached through a break, so id is the first id not found; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
