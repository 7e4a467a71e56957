/*
 * Wraps the fragment_change_password layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child and is the only caller of the private constructor. It
 * throws before constructing if any child is absent, so every public field of a returned binding
 * is non-null and lies inside the tree returned by getRoot. The binding holds no other state and
 * its fields never change.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives; getRoot hands out this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText etCurentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRetype;

  @NonNull
  public final TextView forgotpw;

  @NonNull
  public final LinearLayout llPasswordPolicy;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout retypePassword;

  @NonNull
  public final TextView tvChangePwd1Lower;

  @NonNull
  public final TextView tvChangePwd1Number;

  @NonNull
  public final TextView tvChangePwd1SpecialChar;

  @NonNull
  public final TextView tvChangePwd1Upper;

  @NonNull
  public final TextView tvChangePwdPwdMinLength;

  @NonNull
  public final TextView tvChangePwdPwdPolicy;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputLayout currentPasswordLayout,
      @NonNull TextInputEditText etCurentPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etRetype, @NonNull TextView forgotpw,
      @NonNull LinearLayout llPasswordPolicy, @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputLayout retypePassword, @NonNull TextView tvChangePwd1Lower,
      @NonNull TextView tvChangePwd1Number, @NonNull TextView tvChangePwd1SpecialChar,
      @NonNull TextView tvChangePwd1Upper, @NonNull TextView tvChangePwdPwdMinLength,
      @NonNull TextView tvChangePwdPwdPolicy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.currentPasswordLayout = currentPasswordLayout;
    this.etCurentPassword = etCurentPassword;
    this.etNewPassword = etNewPassword;
    this.etRetype = etRetype;
    this.forgotpw = forgotpw;
    this.llPasswordPolicy = llPasswordPolicy;
    this.newPasswordLayout = newPasswordLayout;
    this.retypePassword = retypePassword;
    this.tvChangePwd1Lower = tvChangePwd1Lower;
    this.tvChangePwd1Number = tvChangePwd1Number;
    this.tvChangePwd1SpecialChar = tvChangePwd1SpecialChar;
    this.tvChangePwd1Upper = tvChangePwd1Upper;
    this.tvChangePwdPwdMinLength = tvChangePwdPwdMinLength;
    this.tvChangePwdPwdPolicy = tvChangePwdPwdPolicy;
  }

  /**
   * Adding this view to a container, or returning it from a fragment, places every view held in
   * the public fields along with it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, and
   * the result is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; when attachToParent is true it must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout's own root rather than
    // parent, which bind needs for its ScrollView cast; attaching, if asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen children are looked up in a fixed order, and the binding is built only if all are
   * found; otherwise the first one missing in that order is the one reported.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if btn_cancel is found but btn_save is not, id is left at btn_save's value, so
      // the message names btn_save and no later view is searched for.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_curent_password;
      TextInputEditText etCurentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_retype;
      TextInputEditText etRetype = ViewBindings.findChildViewById(rootView, id);
      if (etRetype == null) {
        break missingId;
      }

      id = R.id.forgotpw;
      TextView forgotpw = ViewBindings.findChildViewById(rootView, id);
      if (forgotpw == null) {
        break missingId;
      }

      id = R.id.ll_password_policy;
      LinearLayout llPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordPolicy == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.retype_password;
      TextInputLayout retypePassword = ViewBindings.findChildViewById(rootView, id);
      if (retypePassword == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_1_lower;
      TextView tvChangePwd1Lower = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd1Lower == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_1_number;
      TextView tvChangePwd1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd1Number == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_1_special_char;
      TextView tvChangePwd1SpecialChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd1SpecialChar == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_1_upper;
      TextView tvChangePwd1Upper = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd1Upper == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_pwd_min_length;
      TextView tvChangePwdPwdMinLength = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdPwdMinLength == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_pwd_policy;
      TextView tvChangePwdPwdPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdPwdPolicy == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ScrollView.
      return new FragmentChangePasswordBinding((ScrollView) rootView, btnCancel, btnSave,
          currentPasswordLayout, etCurentPassword, etNewPassword, etRetype, forgotpw,
          llPasswordPolicy, newPasswordLayout, retypePassword, tvChangePwd1Lower,
          tvChangePwd1Number, tvChangePwd1SpecialChar, tvChangePwd1Upper, tvChangePwdPwdMinLength,
          tvChangePwdPwdPolicy);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
