/*
 * Holds direct references to the views of the fragment_verify_mobile layout: four buttons, four
 * EditText fields, two TextViews and a LinearLayout, all under a FrameLayout root. An instance
 * comes only from bind, either called directly on a view already inflated from that layout or
 * reached through the inflate overloads, which inflate the layout first and pass its root to bind.
 * bind looks up each id once, in a fixed order, and throws on the first one it cannot find. As a
 * result, every public field of a returned binding is non-null.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * Every field is final and set once by the private constructor, so a binding cannot be re-pointed
 * at other views after bind returns.
 */
public final class FragmentVerifyMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSignupChangeNumber;

  @NonNull
  public final Button btnSignupDidntRecvSms;

  @NonNull
  public final Button btnSignupNext;

  @NonNull
  public final Button btnSignupVerifyResend;

  @NonNull
  public final EditText etSignupVerifyD1;

  @NonNull
  public final EditText etSignupVerifyD2;

  @NonNull
  public final EditText etSignupVerifyD3;

  @NonNull
  public final EditText etSignupVerifyD4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSignupVerifyDesc;

  @NonNull
  public final TextView tvSignupVerifyTitle;

  /**
   * Private, so bind is the only way in; it stores the views as given and checks nothing, because
   * bind has already rejected every null.
   */
  private FragmentVerifyMobileBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSignupChangeNumber, @NonNull Button btnSignupDidntRecvSms,
      @NonNull Button btnSignupNext, @NonNull Button btnSignupVerifyResend,
      @NonNull EditText etSignupVerifyD1, @NonNull EditText etSignupVerifyD2,
      @NonNull EditText etSignupVerifyD3, @NonNull EditText etSignupVerifyD4,
      @NonNull LinearLayout ll, @NonNull TextView tvSignupVerifyDesc,
      @NonNull TextView tvSignupVerifyTitle) {
    this.rootView = rootView;
    this.btnSignupChangeNumber = btnSignupChangeNumber;
    this.btnSignupDidntRecvSms = btnSignupDidntRecvSms;
    this.btnSignupNext = btnSignupNext;
    this.btnSignupVerifyResend = btnSignupVerifyResend;
    this.etSignupVerifyD1 = etSignupVerifyD1;
    this.etSignupVerifyD2 = etSignupVerifyD2;
    this.etSignupVerifyD3 = etSignupVerifyD3;
    this.etSignupVerifyD4 = etSignupVerifyD4;
    this.ll = ll;
    this.tvSignupVerifyDesc = tvSignupVerifyDesc;
    this.tvSignupVerifyTitle = tvSignupVerifyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the layout root; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_verify_mobile, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed check breaks out with id still holding the lookup that failed, so only the first
    // missing view is reported. For example, if et_signup_verify_d3 is absent, the first six
    // lookups succeed and the error names that id.
    missingId: {
      id = R.id.btn_signup_change_number;
      Button btnSignupChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupChangeNumber == null) {
        break missingId;
      }

      id = R.id.btn_signup_didnt_recv_sms;
      Button btnSignupDidntRecvSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupDidntRecvSms == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // Reached only when all eleven lookups found a view.
      return new FragmentVerifyMobileBinding((FrameLayout) rootView, btnSignupChangeNumber,
          btnSignupDidntRecvSms, btnSignupNext, btnSignupVerifyResend, etSignupVerifyD1,
          etSignupVerifyD2, etSignupVerifyD3, etSignupVerifyD4, ll, tvSignupVerifyDesc,
          tvSignupVerifyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
