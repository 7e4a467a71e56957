/*
 * Wraps the fragment_change_password_opus layout in an object whose public fields point at its
 * sixteen required views. Inflating goes through bind, which checks for each child in a fixed
 * order before constructing. A binding is therefore returned only when every field is non-null,
 * and all of those views sit inside the ScrollView from getRoot. Nothing in the class is mutable
 * after construction.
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

public final class FragmentChangePasswordOpusBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView before passing it here, so this field always has that
   * type.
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

  private FragmentChangePasswordOpusBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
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
   * The caller attaches or returns this root; all views held in the fields are reached through it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no parent-derived layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentChangePasswordOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentChangePasswordOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself, which bind
    // casts to ScrollView; attaching to parent follows separately.
    View root = inflater.inflate(R.layout.fragment_change_password_opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If any child is absent, the first one missing in the lookup order below is reported; nothing
   * is constructed and no partial binding escapes.
   */
  @NonNull
  public static FragmentChangePasswordOpusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor call and lands on the exception path, with
    // id recording the lookup that returned null.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: btn_cancel found, btn_save missing: the break leaves id at btn_save's value and
      // the message names btn_save.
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

      // Only reached after all sixteen views were found; the ScrollView cast fails with
      // ClassCastException for any other root type.
      return new FragmentChangePasswordOpusBinding((ScrollView) rootView, btnCancel, btnSave,
          currentPasswordLayout, etCurentPassword, etNewPassword, etRetype, forgotpw,
          llPasswordPolicy, newPasswordLayout, retypePassword, tvChangePwd1Lower,
          tvChangePwd1Number, tvChangePwd1SpecialChar, tvChangePwd1Upper, tvChangePwdPwdMinLength,
          tvChangePwdPwdPolicy);
    }
    // Maps the numeric id to its resource name so the error text points at the absent view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so a caller either gets a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
