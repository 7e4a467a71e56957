/*
 * Wraps the fragment_change_password_fragment2 layout, giving typed access to its twelve required
 * views. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind checks every child before calling the private constructor, so a binding exists only when
 * all fields are non-null. The object keeps only these view references, which are fixed once it is
 * built.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentChangePasswordFragment2Binding implements ViewBinding {
  /**
   * Held as a ScrollView because bind casts its argument to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRetypePassword;

  @NonNull
  public final TextView tv1Lower;

  @NonNull
  public final TextView tv1Number;

  @NonNull
  public final TextView tv1SpecialChar;

  @NonNull
  public final TextView tv1Upper;

  @NonNull
  public final TextView tvChangePwdPasswordPolicy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPwdMinLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after confirming each view exists, can create an instance.
   */
  private FragmentChangePasswordFragment2Binding(@NonNull ScrollView rootView,
      @NonNull Button btnDone, @NonNull LinearLayout llPolicy, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilRetypePassword, @NonNull TextView tv1Lower,
      @NonNull TextView tv1Number, @NonNull TextView tv1SpecialChar, @NonNull TextView tv1Upper,
      @NonNull TextView tvChangePwdPasswordPolicy, @NonNull TextView tvDesc,
      @NonNull TextView tvPwdMinLength, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llPolicy = llPolicy;
    this.tilPassword = tilPassword;
    this.tilRetypePassword = tilRetypePassword;
    this.tv1Lower = tv1Lower;
    this.tv1Number = tv1Number;
    this.tv1SpecialChar = tv1SpecialChar;
    this.tv1Upper = tv1Upper;
    this.tvChangePwdPasswordPolicy = tvChangePwdPasswordPolicy;
    this.tvDesc = tvDesc;
    this.tvPwdMinLength = tvPwdMinLength;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind; the public field views are all found beneath it, so placing it
   * places them.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentChangePasswordFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static FragmentChangePasswordFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, so bind receives
    // the ScrollView it expects.
    View root = inflater.inflate(R.layout.fragment_change_password_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twelve children is looked up in turn, and the first one missing stops the search
   * and is named in the thrown exception.
   */
  @NonNull
  public static FragmentChangePasswordFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return, carrying the id of the failed lookup to the
    // error path below.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Example: with btn_done present but ll_policy absent, id still holds ll_policy's value when
      // the break runs, and the error names ll_policy.
      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_retype_password;
      TextInputLayout tilRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRetypePassword == null) {
        break missingId;
      }

      id = R.id.tv_1_lower;
      TextView tv1Lower = ViewBindings.findChildViewById(rootView, id);
      if (tv1Lower == null) {
        break missingId;
      }

      id = R.id.tv_1_number;
      TextView tv1Number = ViewBindings.findChildViewById(rootView, id);
      if (tv1Number == null) {
        break missingId;
      }

      id = R.id.tv_1_special_char;
      TextView tv1SpecialChar = ViewBindings.findChildViewById(rootView, id);
      if (tv1SpecialChar == null) {
        break missingId;
      }

      id = R.id.tv_1_upper;
      TextView tv1Upper = ViewBindings.findChildViewById(rootView, id);
      if (tv1Upper == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_password_policy;
      TextView tvChangePwdPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdPasswordPolicy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd_min_length;
      TextView tvPwdMinLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdMinLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a ScrollView fails the cast
      // with ClassCastException.
      return new FragmentChangePasswordFragment2Binding((ScrollView) rootView, btnDone, llPolicy,
          tilPassword, tilRetypePassword, tv1Lower, tv1Number, tv1SpecialChar, tv1Upper,
          tvChangePwdPasswordPolicy, tvDesc, tvPwdMinLength, tvTitle);
    }
    // Converts the failed id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
