/*
 * Lets the user enter an email address and sends it as a JSON body to the profile patch endpoint,
 * then pops the fragment and shows a confirmation snack. When the host is HAHMainActivity, only
 * the email field is shown. Password validation in validate runs only when the host is
 * SignupActivity. Text watchers drive the UI as the user types: the password watcher runs the
 * complexity checklist and stores the result in complies. The retype watcher reads complies to
 * enable Next and, on signup with biometrics available, to reveal the smart-login checkbox.
 */
package com.evmeria.hah.promo_code;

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
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.utils.EmailValidator;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkEmailFragment_Promo extends CoreFragment {

    private static final String ARG_BENEF = "arg_benef";
    /**
     * Read by the retype-password watcher; the smart-login checkbox can appear only when this is
     * true.
     */
    private static final String ARG_FROM_SIGNUP = "arg_from_signup";

    @BindView(R.id.tv_signup_title)
    TextView tvTitle;

    @BindView(R.id.tv_signup_desc)
    TextView tvDesc;

    @BindView(R.id.btn_signup_next)
    Button btnNext;

    @BindView(R.id.til_signup_email)
    TextInputLayout tilEmail;

    @BindView(R.id.til_signup_password)
    TextInputLayout tilPassword;

    @BindView(R.id.til_signup_retype_password)
    TextInputLayout tilRetypePassword;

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

    @BindView(R.id.ll_password_policy)
    LinearLayout llPasswordPolicy;

    @BindView(R.id.cb_signup_smart_login)
    CheckBox cbSmartLogin;

    //region Password patterns
    public static final String REGEX_SINGLE_LOWERCASE = "(.*[a-z].*)";
    /**
     * Each pattern wraps its character class in .* on both sides, so matches() on the whole string
     * succeeds if at least one such character appears anywhere. For example, "abC1!" satisfies all
     * four. The \W class counts any non-word character, including a space, as special.
     */
    public static final String REGEX_SINGLE_UPPERCASE = "(.*[A-Z].*)";
    public static final String REGEX_SINGLE_DIGIT = "(.*\\d.*)";
    public static final String REGEX_SINGLE_SPECIAL = "(.*\\W.*)";
    /**
     * Compiled once per fragment instance and reused on every keystroke in the password field.
     */
    private Pattern pOneLower = Pattern.compile(REGEX_SINGLE_LOWERCASE);
    private Pattern pOneUpper = Pattern.compile(REGEX_SINGLE_UPPERCASE);
    private Pattern pOneNumber = Pattern.compile(REGEX_SINGLE_DIGIT);
    private Pattern pOneSpecialChar = Pattern.compile(REGEX_SINGLE_SPECIAL);
    //endregion

    private boolean complies = false;

    /**
     * Stores the member id and the signup flag in the arguments bundle; the signup flag is later
     * read with a default of false.
     */
    public static LinkEmailFragment_Promo getInstance(String memberId, boolean isFromSignup) {
        LinkEmailFragment_Promo frag = new LinkEmailFragment_Promo();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BENEF, memberId);
        bundle.putBoolean(ARG_FROM_SIGNUP, isFromSignup);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_link_email, container, false);
        ButterKnife.bind(this, v);

        FontManager.setContainerTypeface(v, font);
        // Every label, hint and button text is looked up by key in env.appViewLinkEmail.
        changeTitle(env.appViewLinkEmail.get("app.linkEmail.title").getAsString());
        tvTitle.setText(env.appViewLinkEmail.get("app.linkEmail.title.desc").getAsString());
        tvDesc.setText(env.appViewLinkEmail.get("app.linkEmail.info.desc").getAsString());
        tilEmail.setHint(env.appViewLinkEmail.get("app.linkEmail.email.placeholder").getAsString());
        tilPassword.setHint(env.appViewLinkEmail.get("app.linkEmail.password.placeholder").getAsString());
        tilRetypePassword.setHint(env.appViewLinkEmail.get("app.linkEmail.rePassword.placeholder").getAsString());
        btnNext.setText(env.appViewLinkEmail.get("app.linkEmail.next.button").getAsString());
        setBack(true);

        tvPwdPolicy.setText(env.appPasswordPolicyTitle);
        tvPwdMinLength.setText(env.appPasswordPolicyMin8);
        tvPwdOneLowercase.setText(env.appPasswordPolicy1Lower);
        tvPwdOneUppercase.setText(env.appPasswordPolicy1Upper);
        tvPwdOneNumber.setText(env.appPasswordPolicy1Number);
        tvPwdOneSpecialChar.setText(env.appPasswordPolicy1SpecialChar);

        // Runs after the container typeface set above, so the title keeps this font from the
        // assets folder.
        tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

        // Inside the main activity only the email is changed, so the password fields and the
        // policy checklist are hidden.
        if (getActivity() instanceof HAHMainActivity) {
            tilPassword.setVisibility(View.GONE);
            tilRetypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.GONE);
        }
        btnNext.setOnClickListener(view -> {
            // validate returns true only when no field set an error.
            if (validate()) {
                try {
                    JSONObject email = new JSONObject();
                    email.put("email", tilEmail.getEditText().getText().toString());

                    showProgress();
                    String body = email.toString();
                    RequestBody requestBody = null;
                    try {
                        // UTF-8 is a charset every Java platform must support, so this catch is
                        // not expected to run.
                        requestBody = RequestBody.create(MediaType.parse("application/json"), body.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // The call is built before the connectivity check but is enqueued only when
                    // online; otherwise the progress indicator is hidden and a connection dialog
                    // is shown.
                    Call<Object> call = ServerRequests.getInstance(getContext()).patchProfile(requestBody);


                    if (NetworkConnection.isOnline(getContext())) {
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> ress) {
                                // If the fragment has been detached, the progress indicator is
                                // hidden and nothing else touches the UI or context.
                                if (!isAdded()) {
                                    hideProgress();
                                    return;
                                }
                                if (ress.isSuccessful()) {
                                    Logger.d(getClass().getName(), "ress--------- \n" + ress.body());

                                    closeKeyboard();
                                    removeCurrentFragment();
                                    // If reading the update text from env throws, a fixed message
                                    // is shown instead.
                                    try {
                                        showSnack(env.appEditProfileUpdateAlert);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnack("Mobile Number updated!");
                                    }
                                } else {
                                    hideProgress();
                                    try {
                                        // Only a JSON "Message" field is shown; without that key
                                        // no dialog appears. A null or non-JSON error body lands
                                        // in the catch and shows the generic error instead.
                                        JSONObject jsonError = new JSONObject(ress.errorBody().string());
                                        if (jsonError.has("Message"))
                                            Vals.serverErrorDialog(getContext(), jsonError.getString("Message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                hideProgress();
                                // The progress indicator is hidden even when the fragment is
                                // detached; only the dialog is skipped.
                                if (!isAdded()) { return; }
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        });
                    } else {
                        hideProgress();
                        Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                    }
                } catch (JSONException e) {
                    // A failure while building the JSON body shows the connection-error dialog.
                    e.printStackTrace();
                    Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                }
            }
        });

        // Unlike the password watchers, this one both enables and disables Next, following whether
        // the email field is empty.
        tilEmail.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnNext.setEnabled(s.length() > 0);
            }
        });

        tilPassword.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saved so the retype watcher can tell whether the first password already passed
                // every rule.
                complies = checkCompliance(s.toString());
            }
        });

        tilRetypePassword.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only when the password complies and both entries match; a
                // mismatch here leaves the button as it was.
                if (complies && tilPassword.getEditText().getText().toString()
                        .equals(tilRetypePassword.getEditText().getText().toString())) {

                    tilRetypePassword.setError(null);
                    btnNext.setEnabled(true);
                }
                // The checklist is hidden as soon as the password complies, even before the retype
                // matches. The smart-login checkbox appears only if biometrics are available and
                // the fragment was opened from signup.
                if (complies) {
                    llPasswordPolicy.setVisibility(View.GONE);
                    if (BiometricUtils.showBiometric(getContext()) && getArguments().getBoolean(ARG_FROM_SIGNUP, false)) {
                        cbSmartLogin.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        return v;
    }

    /**
     * Every check runs even after an earlier one fails, so all fields show their errors at once;
     * bool records whether any check failed. The password checks apply only when the host is
     * SignupActivity and require at least 6 characters.
     */
    private boolean validate() {
        boolean bool = false;
        if (tilEmail.getEditText().length() == 0) {
            tilEmail.setError(env.appViewLinkEmail.get("app.linkEmail.email.error").getAsString());
            bool = true;
        } else if (EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
            tilEmail.setError(null);
        } else {
            tilEmail.setError("Invalid Email");
            bool = true;
        }
        if (getActivity() instanceof SignupActivity) {
            if (tilPassword.getEditText().length() == 0) {
                tilPassword.setError(env.appViewLinkEmail.get("app.linkEmail.password.error").getAsString());
                bool = true;
            } else if (tilPassword.getEditText().length() < 6) {
                tilPassword.setError("Should be at least 6 characters");
                bool = true;
            } else {
                tilPassword.setError(null);
            }
            if (tilRetypePassword.getEditText().length() == 0) {
                tilRetypePassword.setError(env.appViewLinkEmail.get("app.linkEmail.password.error").getAsString());
                bool = true;
            } else if (tilRetypePassword.getEditText().length() < 6) {
                tilRetypePassword.setError("Should be at least 6 characters");
                bool = true;
            } else {
                tilRetypePassword.setError(null);
            }
            // The mismatch error overrides any length error set above for the retype field. When
            // both fields are empty the strings are equal but the length is 0, so the empty-field
            // error from the retype check stays.
            if (!tilPassword.getEditText().getText().toString().equals(tilRetypePassword.getEditText().getText().toString())) {
                tilRetypePassword.setError(env.appViewLinkEmail.get("app.linkEmail.rePassword.error").getAsString());
                bool = true;
            } else if (tilPassword.getEditText().length() > 0) {
                tilRetypePassword.setError(null);
            }
        }

        return !bool;
    }

    //region Password complexity
    private boolean checkCompliance(String password) {

        // Each rule is evaluated even after one fails, so every checklist row gets its tick or
        // cross. For example, "Abcdefg1" passes length, lowercase, uppercase and digit but fails
        // the special check, so the result is false.
        boolean compliant = true;

        // Check length
        if (password.length() >= 8)
            correct(tvPwdMinLength);
        else {
            incorrect(tvPwdMinLength);
            compliant = false;
        }

        // Check one lowercase
        if (pOneLower.matcher(password).matches())
            correct(tvPwdOneLowercase);
        else {
            incorrect(tvPwdOneLowercase);
            compliant = false;
        }

        // Check one uppercase
        if (pOneUpper.matcher(password).matches())
            correct(tvPwdOneUppercase);
        else {
            incorrect(tvPwdOneUppercase);
            compliant = false;
        }

        // Check one number
        if (pOneNumber.matcher(password).matches())
            correct(tvPwdOneNumber);
        else {
            incorrect(tvPwdOneNumber);
            compliant = false;
        }
        // Check one special character
        if (pOneSpecialChar.matcher(password).matches())
            correct(tvPwdOneSpecialChar);
        else {
            incorrect(tvPwdOneSpecialChar);
            compliant = false;
        }

        // If all complexities are achieved,
        // show the retype field
        if (compliant) {
            // A compliant password shows the retype field and enables Next; otherwise the retype
            // field is hidden, Next is disabled and the checklist is shown again.
            btnNext.setEnabled(true);
            tilRetypePassword.setVisibility(View.VISIBLE);
        } else {
            btnNext.setEnabled(false);
            tilRetypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.VISIBLE);
        }
        return compliant;
    }

    /**
     * Shows a check icon at the start side and dark grey text for a satisfied rule.
     */
    private void correct(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.greyDark));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_comply_check, 0, 0, 0);
    }

    /**
     * Shows a cross icon at the start side and red text for an unmet rule.
     */
    private void incorrect(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.pwd_red));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_doesnt_comply_cross, 0, 0, 0);
    }

    //endregion

}
