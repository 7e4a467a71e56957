/*
 * Runs an account sign-up screen. onCreateView fills the labels from the env.signUpPromoCode text
 * set, reads the launch arguments and wires the listeners. A button press runs validate, records
 * the domain and calls signUp. signUp posts the email, password and policy number as JSON, and a
 * new registration goes straight into LoginLDWWuser. LoginLDWWuser stores the returned token and
 * then either restarts the main activity or moves to the patient-choice screen. The password
 * watcher and the confirm watcher share the complies flag, and checkCompliance also toggles the
 * button and the confirm field, so the typed password gates every later step.
 */
package com.evmeria.hah.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettings;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.LoginResponse;
import com.evmeria.hah.objects.RegisterResponse;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.LoginRequest;
import com.evmeria.hah.promo_code.WhoIsPatientFragment_Promo;
import com.evmeria.hah.utils.EmailValidator;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpLDWW extends CoreFragment {

    @BindView(R.id.tv_signup_title)
    TextView tvSignupTitle;
    @BindView(R.id.tv_signup_desc)
    TextView getTvSignupDesc;

    @BindView(R.id.til_email)
    TextInputLayout tilEmail;
    @BindView(R.id.til_pwd)
    TextInputLayout tilPwd;
    @BindView(R.id.til_retype_password)
    TextInputLayout tilConfirmPwd;
    @BindView(R.id.til_policy_num)
    TextInputLayout tilPolicyNum;
    @BindView(R.id.btn_signup_next)
    Button btnSignUp;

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

    /**
     * Each pattern is wrapped in .* and used with matches(), so the wanted character may sit
     * anywhere in the string; for example "xY" matches pOneUpper.
     */
    private Pattern pOneLower = Pattern.compile("(.*[a-z].*)");
    private Pattern pOneUpper = Pattern.compile("(.*[A-Z].*)");
    private Pattern pOneNumber = Pattern.compile("(.*\\d.*)");
    /**
     * \W is any character outside letters, digits and underscore, so a space or "!" counts as a
     * special character but "_" does not.
     */
    private Pattern pOneSpecialChar = Pattern.compile("(.*\\W.*)");
    /**
     * Holds the result of the latest checkCompliance call made by the password watcher; the
     * confirm-password watcher reads it to decide whether to re-enable the button.
     */
    private boolean complies = false;
    private boolean status = false;
    private boolean from_registeration_flow = false;
    private boolean show_policy_number = false;
    private boolean forAppointment = false;

    private static final String ARG_FROM_SIGNUP = "arg_from_signup";

    /**
     * Always stores from_register_user as true, so after a successful login a fragment built here
     * takes the restart-main-activity branch rather than the patient-choice branch.
     */
    public static SignUpLDWW getInstance(boolean showPolicyNumber, boolean status, boolean forAppointment) {
        SignUpLDWW fragment = new SignUpLDWW();
        Bundle args = new Bundle();
        args.putBoolean("show_policy_number", showPolicyNumber);
        args.putBoolean("from_register_user", true);
        args.putBoolean("param_status", status);
        args.putBoolean("param_for_appointment", forAppointment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_ldww, container, false);
        ButterKnife.bind(this, view);
        // The typefaces must be loaded here because they are applied to the views a few lines
        // below.
        font = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf");
        fontBold = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");

        changeTitle(env.signUpPromoCode.getNavTitle());//setting up the title
        tvSignupTitle.setText(env.signUpPromoCode.getTitleCreateAcc());
        getTvSignupDesc.setText(env.signUpPromoCode.getTitleDesc());
        tilEmail.setHint(env.signUpPromoCode.getTxtEmailHint());
        tilPwd.setHint(env.signUpPromoCode.getTxtPwdHint());
        tilConfirmPwd.setHint(env.signUpPromoCode.getTxtConfirmPwdHint());
        tilPolicyNum.setHint(env.signUpPromoCode.getPolicyHint());
        btnSignUp.setText(env.signUpPromoCode.getBtnDone());
        LinkEmailFragment.showPolicyWords(view, env);

        tvSignupTitle.setTypeface(fontBold);
        getTvSignupDesc.setTypeface(font);
        tilEmail.setTypeface(font);
        tilPwd.setTypeface(font);
        tilConfirmPwd.setTypeface(font);
        tilPolicyNum.setTypeface(font);
        btnSignUp.setTypeface(font);

        // The arguments are read after binding, and any missing key falls back to false, so a
        // fragment created without arguments hides the policy field.
        if (getArguments() != null) {
            show_policy_number = getArguments().getBoolean("show_policy_number");
            status = getArguments().getBoolean("param_status", false);
            from_registeration_flow = getArguments().getBoolean("from_register_user");
            forAppointment = getArguments().getBoolean("param_for_appointment", false);
        }

        if(show_policy_number) {
            tilPolicyNum.setVisibility(View.VISIBLE);
        }else{
            tilPolicyNum.setVisibility(View.GONE);
        }



        // Compliance is re-evaluated on every keystroke, so the policy indicators, the button and
        // the confirm field track the password as it is typed.
        tilPwd.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                complies = checkCompliance(s.toString());
            }
        });

        // This watcher only re-enables the button and clears the confirm error when the password
        // complies and both fields are equal; it never disables anything, because checkCompliance
        // already does that.
        tilConfirmPwd.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (complies) {
                    String termPwd1 = tilPwd.getEditText().getText().toString();
                    String termPwd2 = tilConfirmPwd.getEditText().getText().toString();
                    if (termPwd1.equals(termPwd2)) {
                        tilConfirmPwd.setError(null);
                                btnSignUp.setEnabled(true);
                    }
                }
            }
        });

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The domain is stored before the network call, so it is set even if sign-up
                    // later fails.
                    tinydb.putString("domain", "ldww");
                    signUp(tilEmail.getEditText().getText().toString(),
                            tilPwd.getEditText().getText().toString(),
                            tilPolicyNum.getEditText().getText().toString());
                }
            }
        });


        return view;
    }

    /**
     * Builds the login request, then, only when the device is online, shows progress and enqueues
     * it; offline it shows the connection error and the prepared call is never sent.
     */
    void LoginLDWWuser(final String email,final String password){

        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword(password);

        Call<LoginResponse> call = ServerRequests.getInstance(getContext()).loginLDWWuser(request);

        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    hideProgress();
                    try {
                        if (response.isSuccessful()) {
                            // Assumes a successful response has a body; any exception thrown in
                            // this handler is caught by the outer catch below and only printed.
                            String tokenReceived = response.body().getAuthToken();
                            tinydb.putString("token", tokenReceived);

                            // The token, the user type and the app id are all written before
                            // navigation, so the next screen sees the logged-in state.
                            TinyDB.getInstance().putString("user_type", "promo_code_user");
                            tinydb.putInt("app_id", VariantSpecificSettings.APP_ID_LDWW);

                            if (from_registeration_flow) {
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                // popBackStack is asynchronous, so the count does not drop inside
                                // the loop; the loop queues one pop for each entry present when it
                                // starts.
                                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                                    fragmentManager.popBackStack();
                                }
                                // The flags start the main activity in a new task and clear the
                                // old one, so Back cannot return to the sign-up screens.
                                Intent Intent = new Intent(getContext(), HAHMainActivity.class);
                                Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(Intent);
                            } else {
                                Toast.makeText(getContext(), env.appinitialLoginDoctorError, Toast.LENGTH_LONG).show();
                                // status and forAppointment come from the launch arguments and are
                                // passed on unchanged.
                                replaceFragment(WhoIsPatientFragment_Promo.newInstance(status,forAppointment), true, true);
                            }



                        } else {
                            String errMsg = env.appGenericNetworkError;
                            try {
                                if (response.errorBody() != null) {
                                    // the last error message found in the error body is shown
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    // For each key, an array value contributes its first element
                                    // and a string value contributes itself; other value types are
                                    // skipped, and if no key matches, the generic network error is
                                    // kept.
                                    Iterator<?> keys = jObjError.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next().toString();
                                        Object valueObj = jObjError.get(key);

                                        if (valueObj instanceof JSONArray) {
                                            JSONArray arrError = jObjError.getJSONArray(key);
                                            errMsg = arrError.getString(0);
                                        } else if (valueObj instanceof String) {
                                            errMsg = jObjError.getString(key);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The keyboard is closed before the dialog so that it does not cover
                            // the message.
                            closeKeyboard();
                            Vals.serverErrorDialog(getContext(), errMsg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    Logger.d("Login Status:", "failure");
                }
            });
        } else {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }

    }

    public void signUp(final String email, final String pwd,String policy_number) {

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", email);
            jsonBody.put("password", pwd);
            // The policy number is always sent, even when its field is hidden; in that case it
            // carries whatever text the hidden field holds.
            jsonBody.put("insurance_policy_number", policy_number);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        String json = jsonBody.toString();
        RequestBody blogRequestBody = null;
        try {
            // The JSON string is sent as UTF-8 bytes with an application/json media type.
            blogRequestBody =RequestBody.create(MediaType.parse("application/json"),json.getBytes("UTF-8"));
        }
        catch (UnsupportedEncodingException e2)
        {
            e2.printStackTrace();
        }

        final Call<RegisterResponse> call = ServerRequests.getInstance(getContext()).registerPatientLDWW(blogRequestBody);
        if(NetworkConnection.isOnline(getContext())){
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                    if (response.isSuccessful()) {
                        // A 2xx reply can still report an existing account; that case shows the
                        // server's message and does not log in.
                        if(response.body().getAlreadyRegistered()){
                            Vals.serverErrorDialog(getContext(), response.body().getErrorMessage());
                        }else {
                            // A new account is logged in at once with the same credentials, and
                            // that call shows its own progress.
                            LoginLDWWuser(email, pwd);
                        }
                    } else {
                        hideProgress();
                        // Starts empty, so if the error body has no plain string value, the dialog
                        // shows an empty message.
                        String errMsg = "";
                        try {
                            if (response != null && response.errorBody() != null) {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());

                                Iterator<?> keys = jObjError.keys();

                                // only plain string messages are shown, the last one wins
                                while (keys.hasNext()) {
                                    String key = keys.next().toString();
                                    Object valueObj = jObjError.get(key);

                                    if (valueObj instanceof String) {
                                        errMsg = jObjError.getString(key);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Vals.serverErrorDialog(getContext(), errMsg);

                    }
                }

                @Override
                public void onFailure(Call<RegisterResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        }
        else {
            // Offline, the request is never enqueued; the prepared call is simply dropped.
            hideProgress();
            Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
        }
    }

    /**
     * Checks every field without returning early, so all field errors appear at once; returns true
     * only if no check set hasError.
     */
    private boolean validate() {
        boolean hasError = false;

        if (tilEmail.getEditText().length() == 0) {
            tilEmail.setError(env.appViewLinkEmail.get("app.linkEmail.email.error").getAsString());
            hasError = true;
        } else if (EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
            tilEmail.setError(null);
        } else {
            tilEmail.setError("Invalid Email");
            hasError = true;
        }

        if (tilPwd.getEditText().length() == 0) {
            tilPwd.setError(env.appViewLinkEmail.get("app.linkEmail.password.error").getAsString());
            hasError = true;
        } else if (tilPwd.getEditText().length() >= 6) {
            tilPwd.setError(null);
        } else {
            tilPwd.setError("Should be at least 6 characters");
            hasError = true;
        }



        // The policy number is checked only when its field is shown; a hidden field never blocks
        // sign-up.
        if (show_policy_number == true) {
            if (tilPolicyNum.getEditText().length() == 0) {
                tilPolicyNum.setError(env.signUpPromoCode.getPolicyError());
                hasError = true;
            } else if (tilPolicyNum.getEditText().length() >= 6) {
                tilPolicyNum.setError(null);
            } else {
                tilPolicyNum.setError("Should be at least 6 characters");
                hasError = true;
            }
        }



        // The match check runs last, so on a mismatch its message replaces any length error set on
        // the password above; for example "abc" against "abd" shows the mismatch text.
        if (!tilPwd.getEditText().getText().toString().equals(tilConfirmPwd.getEditText().getText().toString())) {
            tilPwd.setError(env.appViewLinkEmail.get("app.linkEmail.rePassword.error").getAsString());
            hasError = true;
        } else if (tilPwd.getEditText().length() > 0) {
            tilPwd.setError(null);
        }


        return !hasError;
    }

    /**
     * Evaluates all five rules even after one fails, so every indicator row shows its own state.
     * For example, "Abcdef1!" passes all five, while "abcdefg1" fails the uppercase and
     * special-character rules.
     */
    private boolean checkCompliance(String pwd) {

        boolean comply = true;

        if (pwd.length() >= 8) {
            correct(tvPwdMinLength);
        } else {
            incorrect(tvPwdMinLength);
            comply = false;
        }

        if (pOneLower.matcher(pwd).matches()) {
            correct(tvPwdOneLowercase);
        } else {
            incorrect(tvPwdOneLowercase);
            comply = false;
        }

        if (pOneUpper.matcher(pwd).matches()) {
            correct(tvPwdOneUppercase);
        } else {
            incorrect(tvPwdOneUppercase);
            comply = false;
        }

        if (pOneNumber.matcher(pwd).matches()) {
            correct(tvPwdOneNumber);
        } else {
            incorrect(tvPwdOneNumber);
            comply = false;
        }

        if (pOneSpecialChar.matcher(pwd).matches()) {
            correct(tvPwdOneSpecialChar);
        } else {
            incorrect(tvPwdOneSpecialChar);
            comply = false;
        }

        // A failing password disables the button and hides the confirm field, so a confirm value
        // typed earlier stays out of view until the password complies again.
        if (comply) {
            btnSignUp.setEnabled(true);
            tilConfirmPwd.setVisibility(View.VISIBLE);
        } else {
            btnSignUp.setEnabled(false);
            tilConfirmPwd.setVisibility(View.GONE);
        }

        return comply;
    }

    /**
     * Marks a rule as met with dark grey text and a check icon at the start of the row; incorrect
     * below uses red text and a cross icon.
     */
    private void correct(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.greyDark));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_comply_check, 0, 0, 0);
    }

    private void incorrect(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.pwd_red));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_doesnt_comply_cross, 0, 0, 0);
    }

}
