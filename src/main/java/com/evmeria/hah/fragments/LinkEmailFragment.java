/*
 * Lets a user enter an email to link to their account and, in the signup flow, a password that
 * must meet a shown policy. Labels come from env, input is checked as it is typed, and the Next
 * button runs validate and then sends a link-email request. If the reply succeeds, it moves on to
 * VerifyEmailFragment with the email, the password, the benef argument and the smart-login choice.
 * The password watcher stores the result of checkCompliance in the shared complies flag. The
 * retype watcher reads that flag, so it does nothing until the password meets the policy.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.SignupActivity;
import com.evmeria.hah.biometric.BiometricUtils;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LinkEmailRequest;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.utils.EmailValidator;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkEmailFragment extends CoreFragment {
    /**
     * Keys for the Bundle built by getInstance and read back through getArguments and
     * requireArguments when the button is clicked, when the reply arrives and when the password is
     * retyped.
     */
    private static final String ARG_BENEF = "arg_benef";
    private static final String ARG_FROM_SIGNUP = "arg_from_signup";

    @BindView(R.id.btn_signup_next)
    Button btnNext;
    @BindView(R.id.tv_signup_title)
    TextView tvTitle;
    @BindView(R.id.tv_signup_desc)
    TextView tvDesc;
    @BindView(R.id.til_signup_email)
    TextInputLayout tilEmail;
    @BindView(R.id.til_signup_password)
    TextInputLayout tilPassword;
    @BindView(R.id.til_signup_retype_password)
    TextInputLayout tilRetypePassword;
    @BindView(R.id.ll_password_policy)
    LinearLayout llPasswordPolicy;
    @BindView(R.id.tv_link_email_pwd_policy)
    TextView tvPwdPolicy;
    @BindView(R.id.tv_link_email_pwd_min_length)
    TextView tvPwdMinLength;
    @BindView(R.id.tv_link_email_1_lower)
    TextView tvPwdOneLowercase;
    @BindView(R.id.tv_link_email_1_upper)
    TextView tvPwdOneUppercase;
    @BindView(R.id.tv_link_email_1_number)
    TextView tvPwdOneNumber;
    @BindView(R.id.tv_link_email_1_special_char)
    TextView tvPwdOneSpecialChar;
    @BindView(R.id.cb_signup_smart_login)
    CheckBox cbSmartLogin;

    /**
     * Each pattern is run with matches(), which must cover the whole string, so the .* on both
     * sides lets the one required character sit anywhere; for example "abc1" matches the digit
     * pattern.
     */
    public static final String REGEX_SINGLE_LOWERCASE = "(.*[a-z].*)"; //single lowercase
    public static final String REGEX_SINGLE_UPPERCASE = "(.*[A-Z].*)"; //single uppercase
    public static final String REGEX_SINGLE_DIGIT = "(.*\\d.*)"; //single digit
    /**
     * \W is any character that is not a letter, digit or underscore, so "pass word" passes this
     * check through its space while "pass_word" does not.
     */
    public static final String REGEX_SINGLE_SPECIAL = "(.*\\W.*)"; //single special

    /**
     * Compiled once per fragment and reused on every password keystroke through checkCompliance.
     */
    private Pattern pOneLower = Pattern.compile(REGEX_SINGLE_LOWERCASE);
    private Pattern pOneUpper = Pattern.compile(REGEX_SINGLE_UPPERCASE);
    private Pattern pOneNumber = Pattern.compile(REGEX_SINGLE_DIGIT);
    private Pattern pOneSpecialChar = Pattern.compile(REGEX_SINGLE_SPECIAL);

    /**
     * Last result of checkCompliance for the password field; it starts false, so typing in the
     * retype field cannot enable Next before the password has been checked.
     */
    private boolean complies = false;

    /**
     * Arguments go through a Bundle so the framework can restore them when it recreates the
     * fragment. When fromSignup is true, the request leaves out the stored user id, and the
     * smart-login box may appear.
     */
    public static LinkEmailFragment getInstance(String benef, boolean fromSignup) {
        LinkEmailFragment iFrag = new LinkEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BENEF, benef);
        bundle.putBoolean(ARG_FROM_SIGNUP, fromSignup);
        iFrag.setArguments(bundle);
        return iFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_email, container, false);
        // Every bound field is null until this call, so it must come before any use of them below.
        ButterKnife.bind(this, view);
        FontManager.setContainerTypeface(view, font);

        changeTitle(env.appViewLinkEmail.get("app.linkEmail.title").getAsString());
        tvTitle.setText(env.appViewLinkEmail.get("app.linkEmail.title.desc").getAsString());
        tvDesc.setText(env.appViewLinkEmail.get("app.linkEmail.info.desc").getAsString());
        tilEmail.setHint(env.appViewLinkEmail.get("app.linkEmail.email.placeholder")
                .getAsString());
        tilPassword.setHint(env.appViewLinkEmail.get("app.linkEmail.password.placeholder")
                .getAsString());
        tilRetypePassword.setHint(env.appViewLinkEmail.get("app.linkEmail.rePassword.placeholder")
                .getAsString());
        btnNext.setText(env.appViewLinkEmail.get("app.linkEmail.next.button").getAsString());
        setBack(true);
        // Fills the policy rows from env using the same helper that other screens sharing these
        // row ids can call.
        showPolicyWords(view, env);

        tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

        // Inside HAHMainActivity only the email is asked for, and validate checks passwords only
        // when the host is SignupActivity.
        if (getActivity() instanceof HAHMainActivity) {
            tilPassword.setVisibility(View.GONE);
            tilRetypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.GONE);
        }

        btnNext.setOnClickListener((View v) -> {
            // validate marks every failing field before returning false, so all problems show at
            // once rather than one per click.
            if (validate()) {
                if (NetworkConnection.isOnline(getContext())) {
                    showProgress();
                    // The user id comes from the login response stored as JSON under
                    // "login_response". It is added only when that response and its id exist and
                    // the screen did not come from signup; otherwise the request carries just the
                    // email.
                    LoginResponse loginResponse = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);
                    LinkEmailRequest linkEmailRequest = new LinkEmailRequest();
                    linkEmailRequest.setEmail(tilEmail.getEditText().getText().toString());
                    if(loginResponse != null && loginResponse.getNextcareUserId() != null && !requireArguments().getBoolean(ARG_FROM_SIGNUP, false)) {
                        linkEmailRequest.setNextcare_user_id(loginResponse.getNextcareUserId());
                    }
                    ServerRequests.getInstance(getContext())
                            .linkEmail(linkEmailRequest)
                            .enqueue(new Callback<GenericResponse>() {
                                @Override
                                public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                                    hideProgress();
                                    // Status 1 logs an analytics event and opens verification; 0
                                    // shows the server's own message; any other value shows the
                                    // generic network error.
                                    if (response.isSuccessful()) {
                                        if (response.body().getStatus() == 1) {
                                            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.RegistrationEmailEntered, null);
                                            // Email and password are read from the fields at reply
                                            // time, so they are whatever is on screen when the
                                            // response arrives.
                                            replaceFragment(VerifyEmailFragment.getInstance(tilEmail.getEditText().getText().toString(),
                                                    tilPassword.getEditText().getText().toString(),
                                                    getArguments().getString(ARG_BENEF), cbSmartLogin.isChecked()), true, true);
                                        } else if (response.body().getStatus() == 0) {
                                            Vals.serverErrorDialog(getContext(), response.body().getMessage());
                                        } else {
                                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                        }
                                    } else {
                                        // For an unsuccessful HTTP reply, the error body is parsed
                                        // as JSON and its "Message" is shown. A body that cannot
                                        // be read or parsed falls to the generic error. A JSON
                                        // body without "Message" shows no dialog.
                                        try {
                                            JSONObject json = new JSONObject(response.errorBody().string());
                                            if (json.has("Message")) {
                                                Vals.serverErrorDialog(getContext(), json.getString("Message"));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<GenericResponse> call, Throwable t) {
                                    // No reply at all, such as a timeout or no route, ends in the
                                    // generic error once the spinner is removed.
                                    hideProgress();
                                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                }
                            });
                } else {
                    // When offline, no request is made and the generic error dialog is shown
                    // instead.
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            }
        });

        tilEmail.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next follows only whether the email has text. checkCompliance and the retype
                // watcher also set this button, so whichever watcher ran last decides its state
                // until the click runs validate.
                btnNext.setEnabled(s.length() > 0);
            }
        });

        tilPassword.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence password, int start, int before, int count) {
                // Runs on every password keystroke; besides updating complies, checkCompliance
                // repaints the rows, sets Next and shows or hides the retype field.
                complies = checkCompliance(password.toString());
            }
        });

        tilRetypePassword.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A matching retype enables Next and clears its error. A mismatch changes nothing
                // here, leaving Next as checkCompliance last set it.
                if (complies) {
                    if (tilPassword.getEditText().getText().toString().equals(tilRetypePassword.getEditText().getText().toString())) {
                        tilRetypePassword.setError(null);
                        btnNext.setEnabled(true);
                    }
                }
                // Once the policy is met, the checklist is hidden. The smart-login box is shown
                // only in the signup flow on devices where biometrics are offered. If the password
                // later stops complying, the checklist shows again and the box stays as it is.
                if (complies) {
                    llPasswordPolicy.setVisibility(View.GONE);
                    if (BiometricUtils.showBiometric(getContext()) &&
                            getArguments().getBoolean(ARG_FROM_SIGNUP, false)) {
                        cbSmartLogin.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        return view;
    }

    /**
     * Returns true only when every check passes. Each check either sets its field's error or
     * clears it, so errors from an earlier click disappear once fixed. Passwords are judged here
     * at a 6-character minimum, while the 8-character rule is applied by checkCompliance. For
     * example, "abc12" gets "Should be at least 6 characters".
     */
    private boolean validate() {
        boolean invalid = false;
        if (tilEmail.getEditText().length() == 0) {
            tilEmail.setError(env.appViewLinkEmail.get("app.linkEmail.email.error").getAsString());
            invalid = true;
        } else {
            // Non-empty email text is judged only by EmailValidator; a rejected address gets the
            // fixed "Invalid Email" message rather than text from env.
            if (EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
                tilEmail.setError(null);
            } else {
                tilEmail.setError("Invalid Email");
                invalid = true;
            }
        }

        if (getActivity() instanceof SignupActivity) {
            if (tilPassword.getEditText().length() == 0) {
                tilPassword.setError(env.appViewLinkEmail.get("app.linkEmail.password.error").getAsString());
                invalid = true;
            } else {
                if (tilPassword.getEditText().length() >= 6) {
                    tilPassword.setError(null);
                } else {
                    tilPassword.setError("Should be at least 6 characters");
                    invalid = true;
                }
            }
            if (tilRetypePassword.getEditText().length() == 0) {
                tilRetypePassword.setError(env.appViewLinkEmail.get("app.linkEmail.password.error")
                        .getAsString());
                invalid = true;
            } else {
                if (tilRetypePassword.getEditText().length() >= 6) {
                    tilRetypePassword.setError(null);
                } else {
                    tilRetypePassword.setError("Should be at least 6 characters");
                    invalid = true;
                }
            }
            // The mismatch error is set after the length checks, so it replaces any length message
            // on the retype field. When both fields are empty they are equal, but the error is not
            // cleared, so the empty-field message set above stays.
            if (!tilPassword.getEditText().getText().toString().equals(tilRetypePassword.getEditText().getText().toString())) {
                tilRetypePassword.setError(env.appViewLinkEmail.get("app.linkEmail.rePassword.error")
                        .getAsString());
                invalid = true;
            } else {
                if (tilPassword.getEditText().length() > 0)
                    tilRetypePassword.setError(null);
            }
        }

        return !invalid;
    }

    /**
     * Gives the password rules their words from Env: the rows of the policy box (tv_link_email_*)
     * under this view, which this screen's layout and the voucher sign-up's share.
     */
    static void showPolicyWords(View view, Env env) {
        ((TextView) view.findViewById(R.id.tv_link_email_pwd_policy)).setText(env.appPasswordPolicyTitle);
        ((TextView) view.findViewById(R.id.tv_link_email_pwd_min_length)).setText(env.appPasswordPolicyMin8);
        ((TextView) view.findViewById(R.id.tv_link_email_1_lower)).setText(env.appPasswordPolicy1Lower);
        ((TextView) view.findViewById(R.id.tv_link_email_1_upper)).setText(env.appPasswordPolicy1Upper);
        ((TextView) view.findViewById(R.id.tv_link_email_1_number)).setText(env.appPasswordPolicy1Number);
        ((TextView) view.findViewById(R.id.tv_link_email_1_special_char)).setText(env.appPasswordPolicy1SpecialChar);
    }

    /**
     * Runs all five checks even after one fails, so every row shows its own tick or cross. For
     * example, "Abcdefg1" passes length, lowercase, uppercase and digit but fails the special
     * character, so it returns false, disables Next, hides the retype field and shows the policy
     * box.
     */
    private boolean checkCompliance(String pwd) {
        boolean isCompliant = true;
        //check min 8
        if (pwd.length() >= 8) {
            correct(tvPwdMinLength);
        } else {
            incorrect(tvPwdMinLength);
            isCompliant = false;
        }

        //check 1 lowercase
        Matcher mOneLower = pOneLower.matcher(pwd);
        if (mOneLower.matches()) {
            correct(tvPwdOneLowercase);
        } else {
            incorrect(tvPwdOneLowercase);
            isCompliant = false;
        }

        //check 1 uppercase
        Matcher mOneUpper = pOneUpper.matcher(pwd);
        if (mOneUpper.matches()) {
            correct(tvPwdOneUppercase);
        } else {
            incorrect(tvPwdOneUppercase);
            isCompliant = false;
        }

        //check 1 number
        Matcher mOneNumber = pOneNumber.matcher(pwd);
        if (mOneNumber.matches()) {
            correct(tvPwdOneNumber);
        } else {
            incorrect(tvPwdOneNumber);
            isCompliant = false;
        }

        //check 1 special char
        Matcher mOneSpecial = pOneSpecialChar.matcher(pwd);
        if (mOneSpecial.matches()) {
            correct(tvPwdOneSpecialChar);
        } else {
            incorrect(tvPwdOneSpecialChar);
            isCompliant = false;
        }

        // Only failure re-shows the policy box here; hiding it after success is left to the retype
        // watcher.
        if (isCompliant) {
            btnNext.setEnabled(true);
            tilRetypePassword.setVisibility(View.VISIBLE);
        } else {
            btnNext.setEnabled(false);
            tilRetypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.VISIBLE);
        }
        return isCompliant;
    }

    /**
     * The relative drawable puts the icon at the start of the row, which is the left in
     * left-to-right layouts and the right in right-to-left ones.
     */
    private void correct(TextView pwdLabel) {
        pwdLabel.setTextColor(getResources().getColor(R.color.greyDark));
        pwdLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_comply_check, 0, 0, 0);
    }

    /**
     * Same as correct but with the red colour and cross icon, so each row always shows exactly one
     * of the two states.
     */
    private void incorrect(TextView pwdLabel) {
        pwdLabel.setTextColor(getResources().getColor(R.color.pwd_red));
        pwdLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_doesnt_comply_cross, 0, 0, 0);
    }

}
