/*
 * Holds direct references to the views of the fragment_verify_otp layout under a FrameLayout root:
 * three buttons, four EditText fields and two TextViews. A binding is built only by bind, which
 * callers reach directly for an existing root or through the inflate overloads after they inflate
 * the layout. bind checks nine ids in a fixed order and throws on the first missing one, so every
 * public field of a returned binding is set.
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

public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnVerifyOtpChangeEmail;

  @NonNull
  public final Button btnVerifyOtpNext;

  @NonNull
  public final Button btnVerifyOtpResend;

  @NonNull
  public final EditText etVerifyOtpD1;

  @NonNull
  public final EditText etVerifyOtpD2;

  @NonNull
  public final EditText etVerifyOtpD3;

  @NonNull
  public final EditText etVerifyOtpD4;

  @NonNull
  public final TextView tvVerifyOtpDesc;

  @NonNull
  public final TextView tvVerifyOtpTitle;

  /**
   * Private and unchecked: only bind calls it, after every lookup has succeeded.
   */
  private FragmentVerifyOtpBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnVerifyOtpChangeEmail, @NonNull Button btnVerifyOtpNext,
      @NonNull Button btnVerifyOtpResend, @NonNull EditText etVerifyOtpD1,
      @NonNull EditText etVerifyOtpD2, @NonNull EditText etVerifyOtpD3,
      @NonNull EditText etVerifyOtpD4, @NonNull TextView tvVerifyOtpDesc,
      @NonNull TextView tvVerifyOtpTitle) {
    this.rootView = rootView;
    this.btnVerifyOtpChangeEmail = btnVerifyOtpChangeEmail;
    this.btnVerifyOtpNext = btnVerifyOtpNext;
    this.btnVerifyOtpResend = btnVerifyOtpResend;
    this.etVerifyOtpD1 = etVerifyOtpD1;
    this.etVerifyOtpD2 = etVerifyOtpD2;
    this.etVerifyOtpD3 = etVerifyOtpD3;
    this.etVerifyOtpD4 = etVerifyOtpD4;
    this.tvVerifyOtpDesc = tvVerifyOtpDesc;
    this.tvVerifyOtpTitle = tvVerifyOtpTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so LayoutInflater returns the layout root rather than the parent;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id reported is always the first missing one in lookup order. For example, with
    // et_verify_otp_d1 absent, the three button lookups succeed and the error names
    // et_verify_otp_d1, whatever follows it.
    missingId: {
      id = R.id.btn_verify_otp_change_email;
      Button btnVerifyOtpChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtpChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp_next;
      Button btnVerifyOtpNext = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtpNext == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp_resend;
      Button btnVerifyOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtpResend == null) {
        break missingId;
      }

      id = R.id.et_verify_otp_d1;
      EditText etVerifyOtpD1 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyOtpD1 == null) {
        break missingId;
      }

      id = R.id.et_verify_otp_d2;
      EditText etVerifyOtpD2 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyOtpD2 == null) {
        break missingId;
      }

      id = R.id.et_verify_otp_d3;
      EditText etVerifyOtpD3 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyOtpD3 == null) {
        break missingId;
      }

      id = R.id.et_verify_otp_d4;
      EditText etVerifyOtpD4 = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyOtpD4 == null) {
        break missingId;
      }

      id = R.id.tv_verify_otp_desc;
      TextView tvVerifyOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyOtpDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_otp_title;
      TextView tvVerifyOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyOtpTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentVerifyOtpBinding((FrameLayout) rootView, btnVerifyOtpChangeEmail,
          btnVerifyOtpNext, btnVerifyOtpResend, etVerifyOtpD1, etVerifyOtpD2, etVerifyOtpD3,
          etVerifyOtpD4, tvVerifyOtpDesc, tvVerifyOtpTitle);
    }
    // Turns the numeric id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
