/*
 * Binds the promo code layout, a ScrollView root, to eight typed views: a Button, a
 * TextInputEditText, two Material TextInputLayouts, a ConstraintLayout Guideline, an ImageView and
 * two TextViews. Both inflate overloads end in bind. bind searches the ids in field order, throws
 * naming the first one it cannot find, and builds the object only when all eight are present.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentPromoCodeOpusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etPolicyNum;

  /**
   * A Guideline is a zero-size positioning helper, yet bind still requires it, so removing it from
   * the layout makes bind throw even if nothing visible is lost.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextInputLayout tilPolicyNum;

  @NonNull
  public final TextInputLayout tilSignupEmail;

  @NonNull
  public final TextView tvLabelLogin;

  @NonNull
  public final TextView tvLabelText;

  /**
   * Private; the two TextInputLayouts and the two TextViews share types, so their order must match
   * the call in bind, or fields would silently hold the wrong views.
   */
  private FragmentPromoCodeOpusBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText etPolicyNum, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivDel, @NonNull TextInputLayout tilPolicyNum,
      @NonNull TextInputLayout tilSignupEmail, @NonNull TextView tvLabelLogin,
      @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPolicyNum = etPolicyNum;
    this.guidelineStart = guidelineStart;
    this.ivDel = ivDel;
    this.tilPolicyNum = tilPolicyNum;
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
  public static FragmentPromoCodeOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached here; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_promo_code__opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodeOpusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If et_policy_num were absent, id would hold R.id.et_policy_num at the break, and the
    // guideline, image, input layouts and labels would not be looked up.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_policy_num;
      // findChildViewById infers its type from this assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view exception.
      TextInputEditText etPolicyNum = ViewBindings.findChildViewById(rootView, id);
      if (etPolicyNum == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.til_policy_num;
      TextInputLayout tilPolicyNum = ViewBindings.findChildViewById(rootView, id);
      if (tilPolicyNum == null) {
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

      // Throws ClassCastException if the root is not a ScrollView, even after all eight children
      // have been found.
      return new FragmentPromoCodeOpusBinding((ScrollView) rootView, btnLogin, etPolicyNum,
          guidelineStart, ivDel, tilPolicyNum, tilSignupEmail, tvLabelLogin, tvLabelText);
    }
    // Only reached through a break, so id names the first absent view, in resource-name form, in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
