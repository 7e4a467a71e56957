/*
 * Shows a change-password form, grades the new password against a five-rule policy as the user
 * types, and sends the old and new passwords to the server when Save is pressed. The new-password
 * watcher writes the shared complies flag, which both the Save handler and the retype watcher
 * read. Save therefore does nothing until the latest non-empty new password has passed every rule.
 * The current-password field is hidden for users who have never set a password, and Save then
 * validates only the new and retyped values. A successful reply shows a message and closes the
 * fragment; otherwise an error dialog is chosen from the error body.
 */
package com.evmeria.hah.promo_code;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;

import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment_Promo extends CoreFragment {

    @BindView(R.id.current_password_layout)
    TextInputLayout currentPassword;
    @BindView(R.id.new_password_layout)
    TextInputLayout newPassword;
    @BindView(R.id.retype_password)
    TextInputLayout retypePassword;
    @BindView(R.id.et_curent_password)
    TextInputEditText etCurrentPassword;
    @BindView(R.id.et_new_password)
    TextInputEditText etNewPassword;
    @BindView(R.id.et_retype)
    TextInputEditText etRetype;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.forgotpw)
    TextView tvForgotPassword;
    @BindView(R.id.ll_password_policy)
    LinearLayout llPasswordPolicy;
    @BindView(R.id.tv_change_pwd_pwd_policy)
    TextView tvPwdPolicy;
    @BindView(R.id.tv_change_pwd_pwd_min_length)
    TextView tvPwdMinLength;
    @BindView(R.id.tv_change_pwd_1_lower)
    TextView tvPwdOneLowercase;
    @BindView(R.id.tv_change_pwd_1_upper)
    TextView tvPwdOneUppercase;
    @BindView(R.id.tv_change_pwd_1_number)
    TextView tvPwdOneNumber;
    @BindView(R.id.tv_change_pwd_1_special_char)
    TextView tvPwdOneSpecialChar;
    /**
     * Snapshots of the three inputs, read only when Save is pressed while the password complies.
     */
    private String retype = null;
    private String newPasswordString = null;
    private String current = null;
    /**
     * Each pattern is used with matches(), so the surrounding .* make it test whether the text
     * contains at least one such character anywhere. For example, "abc" passes the lowercase rule
     * but fails the uppercase and digit rules.
     */
    private Pattern pOneLower = Pattern.compile("(.*[a-z].*)");
    private Pattern pOneUpper = Pattern.compile("(.*[A-Z].*)");
    private Pattern pOneNumber = Pattern.compile("(.*\\d.*)");
    /**
     * \W matches any character that is not a letter, digit or underscore, so "!" or a space
     * satisfies this rule but "_" does not.
     */
    private Pattern pOneSpecialChar = Pattern.compile("(.*\\W.*)");
    /**
     * True only after the last non-empty new-password text passed every rule. The new-password
     * watcher writes it; Save and the retype watcher read it.
     */
    private boolean complies = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ScrollView view = (ScrollView) inflater.inflate(
                R.layout.fragment_change_password, container, false);
        // Binding must run before any of the annotated view fields below are touched.
        ButterKnife.bind(this, view);

        changeTitle(env.appChangePasswordTitle);
        User currentUser = getUser();
        // A null user keeps the current-password field visible. The Save handler later branches on
        // this visibility, so hiding it here decides which validation path runs.
        if (currentUser != null && !currentUser.isHasSetPassword()) {
            currentPassword.setVisibility(View.GONE);
        }

        // Set fonts
        currentPassword.setTypeface(font);
        newPassword.setTypeface(font);
        retypePassword.setTypeface(font);
        etCurrentPassword.setTypeface(font);
        etNewPassword.setTypeface(font);
        etRetype.setTypeface(font);

        // Set text
        currentPassword.setHint(env.appChangePasswordCurrent);
        newPassword.setHint(env.appChangePasswordNew);
        retypePassword.setHint(env.appChangePasswordRetype);
        etNewPassword.setTypeface(font);
        etRetype.setTypeface(font);
        btnSave.setTypeface(font);
        btnCancel.setTypeface(font);
        tvForgotPassword.setTypeface(font);

        btnCancel.setText(env.appChangePasswordCancel);
        btnSave.setText(env.appChangePasswordSave);
        tvForgotPassword.setText(env.appChangePasswordForgotPassword);

        tvPwdPolicy.setText(env.appPasswordPolicyTitle);
        tvPwdMinLength.setText(env.appPasswordPolicyMin8);
        tvPwdOneLowercase.setText(env.appPasswordPolicy1Lower);
        tvPwdOneUppercase.setText(env.appPasswordPolicy1Upper);
        tvPwdOneNumber.setText(env.appPasswordPolicy1Number);
        tvPwdOneSpecialChar.setText(env.appPasswordPolicy1SpecialChar);

        // Cancel closes this fragment without any server call.
        btnCancel.setOnClickListener(v -> removeCurrentFragment());

        btnSave.setOnClickListener(v -> {
            // While the policy check has not passed, Save does nothing and shows no error.
            if (complies) {
                current = etCurrentPassword.getText().toString();
                newPasswordString = etNewPassword.getText().toString();
                retype = etRetype.getText().toString();

                // With the current-password field visible, the request is sent only when the
                // current password is non-empty and the new and retyped values are equal and at
                // least six characters long.
                if (currentPassword.getVisibility() == View.VISIBLE) {
                    if (current.length() > 0 && newPasswordString.length() >= 6
                            && retype.length() >= 6
                            && newPasswordString.equals(retype)) {
                        showProgress();
                        // Errors left over from an earlier failed attempt are cleared before the
                        // request, so the form shows none while progress is displayed.
                        currentPassword.setError(null);
                        newPassword.setError(null);
                        retypePassword.setError(null);
                        currentPassword.setErrorEnabled(false);
                        newPassword.setErrorEnabled(false);
                        retypePassword.setErrorEnabled(false);

                        changePasswordServerCall(current, newPasswordString);
                    } else {
                        // A mismatch marks both new-password fields as in error but puts the
                        // message only under the retype field. Matching values clear both, and the
                        // length checks below can then set them again.
                        if (!newPasswordString.equals(retype)) {
                            retypePassword.setError(env.appChangePasswordErrorMismatch);
                            retypePassword.setErrorEnabled(true);

                            newPassword.setErrorEnabled(true);
                        } else {
                            retypePassword.setError(null);
                            newPassword.setError(null);
                            retypePassword.setErrorEnabled(false);
                            newPassword.setErrorEnabled(false);
                        }
                        // An empty current password only sets an error here; nothing in this
                        // handler clears it, but the watcher on that field clears it on the next
                        // edit.
                        if (current.length() == 0) {
                            currentPassword.setErrorEnabled(true);
                            currentPassword.setError(env
                                    .appChangePasswordErrorRequired);
                        }
                        // An empty value gets the required message, and a non-empty value shorter
                        // than six gets the length message. For example, "abc" shows the length
                        // message, not the required one.
                        if (newPasswordString.length() == 0) {
                            newPassword.setError(env
                                    .appChangePasswordErrorRequired);
                            newPassword.setErrorEnabled(true);
                        } else {
                            if (newPasswordString.length() < 6) {
                                newPassword.setError(env
                                        .appRegisterPassworderror);
                                newPassword.setErrorEnabled(true);
                            }
                        }
                        if (retype.length() == 0) {
                            retypePassword.setErrorEnabled(true);
                            retypePassword.setError(env
                                    .appChangePasswordErrorRequired);
                        } else {
                            if (retype.length() < 6) {
                                retypePassword.setError(env
                                        .appRegisterPassworderror);
                                retypePassword.setErrorEnabled(true);
                            }
                        }
                    }
                } else {
                    // With the current-password field hidden, the same checks apply except the one
                    // on the current password. Whatever text the hidden field holds is still
                    // passed as the old password.
                    if (newPasswordString.length() >= 6
                            && retype.length() >= 6
                            && newPasswordString.equals(retype)) {
                        showProgress();
                        newPassword.setError(null);
                        retypePassword.setError(null);
                        newPassword.setErrorEnabled(false);
                        retypePassword.setErrorEnabled(false);

                        changePasswordServerCall(current, newPasswordString);
                    } else {
                        if (!newPasswordString.equals(retype)) {
                            retypePassword.setError(env.appChangePasswordErrorMismatch);
                            retypePassword.setErrorEnabled(true);

                            newPassword.setErrorEnabled(true);
                        } else {
                            retypePassword.setError(null);
                            newPassword.setError(null);
                            retypePassword.setErrorEnabled(false);
                            newPassword.setErrorEnabled(false);
                        }
                        if (newPasswordString.length() == 0) {
                            newPassword.setError(env.appChangePasswordErrorRequired);
                            newPassword.setErrorEnabled(true);
                        } else {
                            if (newPasswordString.length() < 6) {
                                newPassword.setError(env.appRegisterPassworderror);
                                newPassword.setErrorEnabled(true);
                            }
                        }
                        if (retype.length() == 0) {
                            retypePassword.setErrorEnabled(true);
                            retypePassword.setError(env
                                    .appChangePasswordErrorRequired);
                        } else {
                            if (retype.length() < 6) {
                                retypePassword.setError(env
                                        .appRegisterPassworderror);
                                retypePassword.setErrorEnabled(true);
                            }
                        }
                    }
                }
            }
        });

        // Forgot password opens the reset fragment, passing it the ForgotPassMyAcc event name.
        tvForgotPassword.setOnClickListener(v -> replaceFragment(ForgotPasswordFragment_Promo
                .newInstance(MixPanelsUtils.MixpanelEventName.ForgotPassMyAcc), true, true));

        etCurrentPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty string hides the error under the current-password field as soon as the
                // user edits it.
                currentPassword.setError("");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etNewPassword.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text recalculates complies. Clearing the field resets the five
                // policy cues to neutral but leaves complies at its previous value.
                if (s.length() > 0) {
                    complies = checkCompliance(s.toString());
                } else {
                    normal(tvPwdMinLength);
                    normal(tvPwdOneLowercase);
                    normal(tvPwdOneUppercase);
                    normal(tvPwdOneNumber);
                    normal(tvPwdOneSpecialChar);
                }
            }
        });

        etRetype.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The policy list is hidden only from the retype watcher, and only while the new
                // password complies. It shows again once the new password stops complying.
                if (complies) {
                    // If both password match, unpopulate retype error
                    if (etNewPassword.getText().toString().equals(s.toString())) {
                        retypePassword.setError(null);
                    }
                    // If password complies, remove compliance cue
                    llPasswordPolicy.setVisibility(View.GONE);
                }
            }
        });

        // Default password compliance items to normal before listening has begun
        normal(tvPwdMinLength);
        normal(tvPwdOneLowercase);
        normal(tvPwdOneUppercase);
        normal(tvPwdOneNumber);
        normal(tvPwdOneSpecialChar);

        return view;
    }

    /**
     * Runs on every resume, not only at creation, so the back state and the bottom bar are
     * reapplied each time the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
    }

    boolean shouldCheck = false;

    /**
     * Sends the already validated passwords asynchronously and handles the result in the callback.
     * Progress is shown here as well as by the Save handler, and both callbacks hide it.
     */
    public void changePasswordServerCall(String oldPassword, final String newPass) {
        showProgress();
        LoginResponse user = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);
        UpdatePasswordRequest_Promo request = new UpdatePasswordRequest_Promo();
        request.setPasswordNew(newPass);
        request.setPasswordOld(oldPassword);
        ServerRequests.getInstance(getContext())
                .updatePassword_Promo(request)
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        hideProgress();
                        // Any unsuccessful HTTP reply lands in the else branch, where the error
                        // body is read as JSON.
                        if (response != null && response.isSuccessful()) {
                            showSnack(env.appChangePasswordSuccessMessage);
                            removeCurrentFragment();
                        } else {
                            try {
                                JSONObject error = new JSONObject(response.errorBody().string());
                                // An error body with a current_password key is treated as a wrong
                                // old password. Any other JSON error body gets the generic network
                                // message.
                                if (error.has("current_password")) {
                                    Vals.serverErrorDialog(getContext(), env.appChangePasswordInvalid);
                                } else {
                                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
    }

    /**
     * Grades the text against all five rules and updates every cue, rather than stopping at the
     * first failure. For example, "Abcdefg1!" has 9 characters plus a lowercase letter, an
     * uppercase letter, a digit and '!', so it returns true. "abc" fails the length, uppercase,
     * digit and special rules, so it returns false with four crosses and one tick.
     */
    private boolean checkCompliance(String text) {
        boolean ret = true;
        if (text.length() >= 8) {
            correct(tvPwdMinLength);
        } else {
            incorrect(tvPwdMinLength);
            ret = false;
        }
        if (pOneLower.matcher(text).matches()) {
            correct(tvPwdOneLowercase);
        } else {
            incorrect(tvPwdOneLowercase);
            ret = false;
        }
        if (pOneUpper.matcher(text).matches()) {
            correct(tvPwdOneUppercase);
        } else {
            incorrect(tvPwdOneUppercase);
            ret = false;
        }
        if (pOneNumber.matcher(text).matches()) {
            correct(tvPwdOneNumber);
        } else {
            incorrect(tvPwdOneNumber);
            ret = false;
        }
        if (pOneSpecialChar.matcher(text).matches()) {
            correct(tvPwdOneSpecialChar);
        } else {
            incorrect(tvPwdOneSpecialChar);
            ret = false;
        }

        // Passing reveals the retype field. Failing hides the retype field and shows the policy
        // list again, since the retype watcher may have hidden it.
        if (ret) {
            retypePassword.setVisibility(View.VISIBLE);
        } else {
            retypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.VISIBLE);
        }

        return ret;
    }

    /**
     * A cue keeps its text and swaps only its colour and start-side icon. The relative drawable
     * call places the icon according to layout direction.
     */
    private void correct(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.greyDark));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_comply_check, 0, 0, 0);
    }

    /**
     * Marks a failed rule with red text and a cross icon.
     */
    private void incorrect(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.pwd_red));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_doesnt_comply_cross, 0, 0, 0);
    }

    /**
     * The neutral state shares the tick's text colour and differs only by its circle icon.
     */
    private void normal(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.greyDark));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.greycircle, 0, 0, 0);
    }
}
