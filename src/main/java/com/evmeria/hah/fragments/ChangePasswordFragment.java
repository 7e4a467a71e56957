/*
 * Lets the user change the account password through a form of current, new and retyped fields
 * whose texts come from env. As the new password is typed, checkCompliance marks five policy rules
 * (at least 8 characters, a lowercase letter, an uppercase letter, a digit, a non-word character)
 * and stores the result in complies, which also decides whether the retype field is shown. Save
 * does nothing until complies is true. It then validates the fields and sets or clears inline
 * errors, calling changePasswordServerCall only when all checks pass. That call builds an
 * UpdatePasswordRequest from the stored login response and the user profile, and on a server
 * status of 1 calls removeCurrentFragment.
 */
package com.evmeria.hah.fragments;

import android.content.Intent;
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
import com.evmeria.hah.activities.ForgotPasswordActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.objects.livedoc.UpdatePasswordRequest;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * env, font, gson and tinydb are not declared in this class and so come from CoreFragment or its
 * supertypes, as do the progress, snack and navigation helpers used throughout.
 */
public class ChangePasswordFragment extends CoreFragment {


    @BindView(R.id.et_curent_password)
    TextInputEditText etCurrentPassword;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_new_password)
    TextInputEditText etNewPassword;
    @BindView(R.id.et_retype)
    TextInputEditText etRetype;
    @BindView(R.id.new_password_layout)
    TextInputLayout newPassword;
    @BindView(R.id.retype_password)
    TextInputLayout retypePassword;


    @BindView(R.id.current_password_layout)
    TextInputLayout currentPassword;

    @BindView(R.id.forgotpw)
    TextView tvForgotPassword;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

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


    @BindView(R.id.ll_password_policy)
    LinearLayout llPasswordPolicy;


    /**
     * Filled from the three fields only when Save is pressed while complies is true, and they keep
     * that press's texts until the next press.
     */
    private String retype = null, newPasswordString = null,
            current = null;

    /**
     * Each pattern is used with matches(), so it must cover the whole input, and the surrounding
     * .* lets the one required character sit anywhere. \W counts any character outside letters,
     * digits and underscore, so "_" is not special but "!" or a space is. Since . skips line
     * terminators by default, text containing a newline fails all four.
     */
    private Pattern pOneLower = Pattern.compile("(.*[a-z].*)"),
            pOneUpper = Pattern.compile("(.*[A-Z].*)"),
            pOneNumber = Pattern.compile("(.*\\d.*)"),
            pOneSpecialChar = Pattern.compile("(.*\\W.*)");
    /**
     * Set by the new-password watcher from checkCompliance and read by both Save and the retype
     * watcher. It starts false, so Save does nothing until a compliant new password has been
     * typed.
     */
    private boolean complies = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the layout's root to be a ScrollView, and ButterKnife.bind must run
        // before any bound field below is used.
        ScrollView v = (ScrollView) inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, v);

        changeTitle(env.appChangePasswordTitle);
        User user=getUser();
        // Only a user whose isHasSetPassword is false loses the current-password field; with no
        // user the field keeps its layout visibility. Save branches on this visibility, so it
        // decides whether the old password is validated.
        if(user!=null){
           if(!user.isHasSetPassword())
               currentPassword.setVisibility(View.GONE);
        }

        currentPassword.setTypeface(font);
        newPassword.setTypeface(font);
        retypePassword.setTypeface(font);

        etCurrentPassword.setTypeface(font);
        etNewPassword.setTypeface(font);
        etRetype.setTypeface(font);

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

        btnCancel.setOnClickListener(v1 -> {

            removeCurrentFragment();
        });

        // While complies is false the press has no effect and shows no error; the red policy marks
        // are then the only feedback.
        btnSave.setOnClickListener(v12 -> {
            if(complies) {
                current = etCurrentPassword.getText().toString();
                newPasswordString = etNewPassword.getText().toString();
                retype = etRetype.getText().toString();

                // Current field shown: all three fields are validated.
                if (currentPassword.getVisibility() == View.VISIBLE) {
                    // The 6-character threshold here is separate from the 8-character rule checked
                    // live in checkCompliance.
                    if (current.length() > 0 && newPasswordString.length() >= 6 && retype.length() >= 6) {
                        if (newPasswordString.equals(retype)) {
                            showProgress();
                            currentPassword.setError(null);
                            newPassword.setError(null);
                            retypePassword.setError(null);

                            currentPassword.setErrorEnabled(false);
                            newPassword.setErrorEnabled(false);
                            retypePassword.setErrorEnabled(false);


                            try {
                                changePasswordServerCall(current, newPasswordString);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only the retype layout gets the mismatch text; the new-password
                            // layout is error-enabled with no message of its own.
                            retypePassword.setError(env.appChangePasswordErrorMismatch);
                            retypePassword.setErrorEnabled(true);
                            newPassword.setErrorEnabled(true);

                        }
                    } else {
                        // At least one field is empty or short. The mismatch check runs first so
                        // the per-field checks below can overwrite the retype error: with new
                        // "Abc1!xyz" and an empty retype, the mismatch text is set and then
                        // replaced by the required text.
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

                        if (current.length() == 0) {
                            currentPassword.setErrorEnabled(true);
                            currentPassword.setError(env.appChangePasswordErrorRequired);
                        }

                        if (newPasswordString.length() == 0) {
                            newPassword.setError(env.appChangePasswordErrorRequired);
                            newPassword.setErrorEnabled(true);
                        } else if (newPasswordString.length() < 6) {
                            newPassword.setError(env.appRegisterPassworderror);
                            newPassword.setErrorEnabled(true);
                        }

                        if (retype.length() == 0) {
                            retypePassword.setErrorEnabled(true);
                            retypePassword.setError(env.appChangePasswordErrorRequired);
                        } else if (retype.length() < 6) {
                            retypePassword.setError(env.appRegisterPassworderror);
                            retypePassword.setErrorEnabled(true);
                        }
                    }
                } else {
                    if (newPasswordString.length() >= 6 && retype.length() >= 6) {
                        if (newPasswordString.equals(retype)) {
                            showProgress();
                            newPassword.setError(null);
                            retypePassword.setError(null);

                            newPassword.setErrorEnabled(false);
                            retypePassword.setErrorEnabled(false);

                            try {
                                changePasswordServerCall(current, newPasswordString);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            retypePassword.setError(env.appChangePasswordErrorMismatch);

                            retypePassword.setErrorEnabled(true);
                            newPassword.setErrorEnabled(true);

                        }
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
                        } else if (newPasswordString.length() < 6) {
                            newPassword.setError(env.appRegisterPassworderror);
                            newPassword.setErrorEnabled(true);
                        }

                        if (retype.length() == 0) {
                            retypePassword.setErrorEnabled(true);
                            retypePassword.setError(env.appChangePasswordErrorRequired);
                        } else if (retype.length() < 6) {
                            retypePassword.setError(env.appRegisterPassworderror);
                            retypePassword.setErrorEnabled(true);
                        }
                    }

                }
            }
        });

        // Opens the forgot-password screen as a new activity; this fragment is left in place
        // underneath.
        tvForgotPassword.setOnClickListener(v13 -> {
            Intent forgotPasswordActivityIntent=new Intent(getContext(),ForgotPasswordActivity.class);
            forgotPasswordActivityIntent.putExtra("state", MixPanelsUtils.MixpanelEventName.ForgotPassMyAcc);
            startActivity(forgotPasswordActivityIntent);
        });


        etCurrentPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error text on the current-password layout is replaced with an empty string
                // on every change, so a required message set by Save does not outlive the next
                // keystroke.
                currentPassword.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etNewPassword.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text re-runs the full compliance check; emptying the field only resets
                // the five marks to neutral grey.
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

        // Only clears the mismatch error when the texts are equal. It never sets that error; that
        // happens only on Save. Once the new password complies, any edit here hides the policy
        // list, and it shows again once the new password stops complying.
        etRetype.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (complies) {
                    if (etNewPassword.getText().toString().equals(s.toString())) {
                        retypePassword.setError(null);
                    }
                }
                if (complies) {
                    llPasswordPolicy.setVisibility(View.GONE);
                }
            }
        });

        // Every mark starts neutral until the new password is typed.
        normal(tvPwdMinLength);
        normal(tvPwdOneLowercase);
        normal(tvPwdOneUppercase);
        normal(tvPwdOneNumber);
        normal(tvPwdOneSpecialChar);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the forgot-password activity
        // calls setBack(true) and showBottomBar again.
        setBack(true);
        showBottomBar();
    }

    /**
     * Both arguments go into the request unchanged, since Save has already validated them. A
     * JSONException from parsing the stored login response propagates to the Save handler, which
     * prints it.
     */
    public void changePasswordServerCall(String oldPassword, String newPassword) throws JSONException {
        showProgress();
        // The same stored JSON is read twice: once into LoginResponse, used only as the user-id
        // fallback, and once as a raw JSONObject for the session key.
        LoginResponse model = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);


        JSONObject mainObject;
        String sessionId;

        mainObject = new JSONObject(tinydb.getString("login_response"));


        UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
        updatePasswordRequest.setPasswordNew(newPassword);
        updatePasswordRequest.setPasswordOld(oldPassword);

        try {
            // A missing "session" key or a non-string value throws, and the catch leaves the
            // request without a session id instead of stopping the call.
            sessionId = (String) mainObject.get("session");
            updatePasswordRequest.setSessionId(sessionId);
        } catch (Throwable t) {

        }


        // The profile's white-label id is used when every link of the chain is non-null; otherwise
        // the id comes from the stored login response.
        if (getUser() != null && getUser().getProfile() != null && getUser().getProfile().getWhiteLabelData() != null && getUser().getProfile().getWhiteLabelData().getNextcareUserId() != null) {
            updatePasswordRequest.setUserId(String.valueOf(getUser().getProfile().getWhiteLabelData().getNextcareUserId()));
        } else {
            updatePasswordRequest.setUserId(String.valueOf(model.getNextcareUserId()));
        }


        // The request runs asynchronously, and both callback methods hide the progress indicator
        // whatever the outcome.
        ServerRequests.getInstance(getContext()).updatePassword(updatePasswordRequest).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                hideProgress();
                // Success needs both an HTTP 2xx code and a body status of 1. A 2xx reply with any
                // other status has no error body, so the body's own message is shown.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    showSnack(env.appChangePasswordSuccessMessage);
                    removeCurrentFragment();
                } else if (response.isSuccessful()) {
                    Vals.serverErrorDialog(getContext(), response.body().getMessage());
                } else {
                    try {
                        // The non-2xx error body is parsed as JSON and only its "Message" key is
                        // shown. A JSON body without that key shows no dialog, and an unreadable
                        // or non-JSON body falls through to the generic network error.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("Message")) {
                            Vals.serverErrorDialog(getContext(), jObjError.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                // Reached when no HTTP response is obtained, such as with no connection, instead
                // of onResponse.
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    /**
     * Re-evaluates all five rules on every call, so the marks reflect the whole current text
     * rather than the last keystroke. For "Abc1!xyz" every rule passes and it returns true; for
     * "abcdefgh" only length and lowercase pass, so it returns false.
     */
    private boolean checkCompliance(String pwd) {
        boolean allComply;
        boolean a1, a2, a3, a4, a5;

        if (pwd.length() >= 8) {
            correct(tvPwdMinLength);
            a1 = true;
        } else {
            incorrect(tvPwdMinLength);
            a1 = false;
        }


        if (pOneLower.matcher(pwd).matches()) {
            correct(tvPwdOneLowercase);
            a2 = true;
        } else {
            incorrect(tvPwdOneLowercase);
            a2 = false;
        }

        if (pOneUpper.matcher(pwd).matches()) {
            correct(tvPwdOneUppercase);
            a3 = true;
        } else {
            incorrect(tvPwdOneUppercase);
            a3 = false;
        }
        if (pOneNumber.matcher(pwd).matches()) {
            correct(tvPwdOneNumber);
            a4 = true;
        } else {
            incorrect(tvPwdOneNumber);
            a4 = false;
        }

        if (pOneSpecialChar.matcher(pwd).matches()) {
            correct(tvPwdOneSpecialChar);
            a5 = true;
        } else {
            incorrect(tvPwdOneSpecialChar);
            a5 = false;
        }

        allComply = (a1 && a2 && a3 && a4 && a5);
        // A compliant password reveals the retype field. A failing one hides it and brings back
        // the policy list, which the retype watcher hides again once a compliant password is being
        // retyped.
        if (allComply) {
            retypePassword.setVisibility(View.VISIBLE);
        } else {
            retypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.VISIBLE);
        }

        return allComply;
    }


    /**
     * correct and normal share the grey text colour and differ only in the leading icon; incorrect
     * uses red. The relative setter puts the icon on the start side, which is the right side in
     * right-to-left layouts.
     */
    private void correct(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.greyDark));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_comply_check, 0, 0, 0);
    }

    private void incorrect(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.pwd_red));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_doesnt_comply_cross, 0, 0, 0);
    }

    private void normal(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.greyDark));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.greycircle, 0, 0, 0);
    }

    boolean shouldCheck = false;
}
