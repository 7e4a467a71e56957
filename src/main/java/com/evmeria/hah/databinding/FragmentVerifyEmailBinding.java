/*
 * Binds the fragment_verify_email layout, whose root must be a FrameLayout, to typed fields: three
 * buttons, four EditTexts named d1 to d4, and two TextViews. inflate produces the root and passes
 * it to bind. bind looks up the nine required children in a fixed order, throwing on the first
 * absent one, and only then calls the private constructor. The binding stores references and no
 * other state, so it is valid for as long as the inflated tree is in use.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, as returned by getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSignupChangeEmail;

  @NonNull
  public final Button btnSignupNext;

  @NonNull
  public final Button btnSignupVerifyResend;

  /**
   * The four EditTexts are distinct views with their own ids. Each is looked up and null-checked
   * separately in bind.
   */
  @NonNull
  public final EditText etSignupVerifyD1;

  @NonNull
  public final EditText etSignupVerifyD2;

  @NonNull
  public final EditText etSignupVerifyD3;

  @NonNull
  public final EditText etSignupVerifyD4;

  @NonNull
  public final TextView tvSignupVerifyDesc;

  @NonNull
  public final TextView tvSignupVerifyTitle;

  /**
   * Private, so every instance comes from bind with all nine arguments already checked for null.
   */
  private FragmentVerifyEmailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSignupChangeEmail, @NonNull Button btnSignupNext,
      @NonNull Button btnSignupVerifyResend, @NonNull EditText etSignupVerifyD1,
      @NonNull EditText etSignupVerifyD2, @NonNull EditText etSignupVerifyD3,
      @NonNull EditText etSignupVerifyD4, @NonNull TextView tvSignupVerifyDesc,
      @NonNull TextView tvSignupVerifyTitle) {
    this.rootView = rootView;
    this.btnSignupChangeEmail = btnSignupChangeEmail;
    this.btnSignupNext = btnSignupNext;
    this.btnSignupVerifyResend = btnSignupVerifyResend;
    this.etSignupVerifyD1 = etSignupVerifyD1;
    this.etSignupVerifyD2 = etSignupVerifyD2;
    this.etSignupVerifyD3 = etSignupVerifyD3;
    this.etSignupVerifyD4 = etSignupVerifyD4;
    this.tvSignupVerifyDesc = tvSignupVerifyDesc;
    this.tvSignupVerifyTitle = tvSignupVerifyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new FrameLayout root instead of the parent. The
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block through break means a lookup returned null. A complete pass returns from
    // inside.
    missingId: {
      id = R.id.btn_signup_change_email;
      Button btnSignupChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_signup_next;
      Button btnSignupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNext == null) {
        break missingId;
      }

      id = R.id.btn_signup_verify_resend;
      Button btnSignupVerifyResend = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupVerifyResend == null) {
        break missingId;
      }

      // The d1 to d4 lookups run in sequence, so a missing d3 is reported only if d1 and d2 were
      // found.
      id = R.id.et_signup_verify_d1;
      EditText etSignupVerifyD1 = ViewBindings.findChildViewById(rootView, id);
      if (etSignupVerifyD1 == null) {
        break missingId;
      }

      id = R.id.et_signup_verify_d2;
      EditText etSignupVerifyD2 = ViewBindings.findChildViewById(rootView, id);
      if (etSignupVerifyD2 == null) {
        break missingId;
      }

      id = R.id.et_signup_verify_d3;
      EditText etSignupVerifyD3 = ViewBindings.findChildViewById(rootView, id);
      if (etSignupVerifyD3 == null) {
        break missingId;
      }

      id = R.id.et_signup_verify_d4;
      EditText etSignupVerifyD4 = ViewBindings.findChildViewById(rootView, id);
      if (etSignupVerifyD4 == null) {
        break missingId;
      }

      id = R.id.tv_signup_verify_desc;
      TextView tvSignupVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupVerifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_signup_verify_title;
      TextView tvSignupVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupVerifyTitle == null) {
        break missingId;
      }

      // ClassCastException here means the layout root element is not a FrameLayout.
      return new FragmentVerifyEmailBinding((FrameLayout) rootView, btnSignupChangeEmail,
          btnSignupNext, btnSignupVerifyResend, etSignupVerifyD1, etSignupVerifyD2, etSignupVerifyD3,
          etSignupVerifyD4, tvSignupVerifyDesc, tvSignupVerifyTitle);
    }
    // Turns the last attempted id into package:id/entry form, such as a name ending in
    // id/tv_signup_verify_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
