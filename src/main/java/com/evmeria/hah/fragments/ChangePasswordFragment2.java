/*
 * Second step of a password reset: one field takes a new password and a second field repeats it,
 * and each keystroke in the first field checks it against five policy rules. Pressing Done sends
 * the email, the code and the new password to the server. The email and code come in through the
 * arguments bundle that newInstance builds. The two text watchers share the complies field: the
 * first field's watcher recomputes it through checkCompliance, which also marks each policy row,
 * and the retype watcher only reads it. On success a stored token decides whether the user goes
 * through a dialog and logout or the activity simply finishes.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.LoginActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.ChangePasswordRequest;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment2 extends CoreFragment {

    /**
     * Bundle keys shared by newInstance and onCreateView; both sides must use the same constant
     * for the values to be read back.
     */
    public static final String ARG_EMAIL = "arg_email";
    public static final String ARG_CODE = "arg_code";

    @BindView(R.id.btn_done)
    Button btnDone;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.til_password)
    TextInputLayout tilPassword;

    @BindView(R.id.til_retype_password)
    TextInputLayout tilRetypePassword;

    @BindView(R.id.ll_policy)
    LinearLayout llPasswordPolicy;

    @BindView(R.id.tv_change_pwd_password_policy)
    TextView tvPwdPolicy;

    @BindView(R.id.tv_pwd_min_length)
    TextView tvPwdMinLength;

    @BindView(R.id.tv_1_lower)
    TextView tvPwdOneLowercase;

    @BindView(R.id.tv_1_upper)
    TextView tvPwdOneUppercase;

    @BindView(R.id.tv_1_number)
    TextView tvPwdOneNumber;

    @BindView(R.id.tv_1_special_char)
    TextView tvPwdOneSpecialChar;

    /**
     * Each pattern is used with matches(), so the leading and trailing .* let the required
     * character sit anywhere; for example "Abcdef1!" matches all four.
     */
    private Pattern pOneLower = Pattern.compile("(.*[a-z].*)");
    private Pattern pOneUpper = Pattern.compile("(.*[A-Z].*)");
    private Pattern pOneNumber = Pattern.compile("(.*\\d.*)");
    /**
     * \W treats any character that is not a letter, digit or underscore as special, so a space
     * passes this rule but an underscore does not.
     */
    private Pattern pOneSpecialChar = Pattern.compile("(.*\\W.*)");
    /**
     * Last result of checkCompliance for the first field; only that field's watcher writes it and
     * the retype watcher reads it, so it stays false until the user types.
     */
    private boolean complies = false;

    private String code;
    private String email;

    /**
     * Email and code go into the arguments instead of fields, so they survive the framework
     * recreating the fragment.
     */
    public static ChangePasswordFragment2 newInstance(final String email, final String code) {
        final Bundle b = new Bundle();
        b.putString(ARG_EMAIL, email);
        b.putString(ARG_CODE, code);

        final ChangePasswordFragment2 f =
                new ChangePasswordFragment2();
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_change_password_fragment2, container, false);

        // Fills the @BindView fields from rootView; every view access below depends on this
        // running first.
        ButterKnife.bind(this, rootView);

        changeTitle(env.appViewNewPassword.get("nav_title").getAsString());

        tvTitle.setText(env.appViewNewPassword.get("nav_title").getAsString());
        tvDesc.setText(env.appViewNewPassword.get("description").getAsString());
        tilPassword.setHint(env.appViewNewPassword.get("textfield_password_placeholder").getAsString());
        tilRetypePassword.setHint(env.appViewNewPassword.get("textfield_repassword_placeholder").getAsString());
        btnDone.setText(env.appViewNewPassword.get("button_title").getAsString());

        // Read back from the bundle written by newInstance and kept for the request built when
        // Done is clicked.
        code = getArguments().getString(ARG_CODE);
        email = getArguments().getString(ARG_EMAIL);

        tvPwdPolicy.setText(env.appPasswordPolicyTitle);
        tvPwdMinLength.setText(env.appPasswordPolicyMin8);
        tvPwdOneLowercase.setText(env.appPasswordPolicy1Lower);
        tvPwdOneUppercase.setText(env.appPasswordPolicy1Upper);
        tvPwdOneNumber.setText(env.appPasswordPolicy1Number);
        tvPwdOneSpecialChar.setText(env.appPasswordPolicy1SpecialChar);

        tilPassword.getEditText().addTextChangedListener(new TextWatcherAbstract() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Rechecked on every change, which also repaints the policy rows and may hide the
                // retype field.
                complies = checkCompliance(s.toString());
                // Compares against the retype text as it stands now; while the retype field is
                // empty, an empty string can never equal a compliant password of eight or more
                // characters, so Done stays off.
                btnDone.setEnabled(complies && s.toString().equals(tilRetypePassword.getEditText().getText().toString()));
            }

        });

        // The done button is switched on or off from here and from the first field's watcher, so
        // a changed first password disables it until both fields match and comply again.
        tilRetypePassword.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the stored complies flag instead of rechecking, so typing in the retype field never
        // repaints the policy rows.
        if (complies && tilPassword.getEditText().getText().toString().equals(tilRetypePassword.getEditText().getText().toString())) {
                    // Clears any error shown on the retype layout once the two texts match.
                    tilRetypePassword.setError(null);
                    btnDone.setEnabled(true);
                } else {
                    btnDone.setEnabled(false);
                }

                // Once the policy has passed, the policy list is hidden. It shows again if the
                // password later stops complying.
                if (complies) {
                    llPasswordPolicy.setVisibility(View.GONE);
                }
            }
        });

        btnDone.setOnClickListener(view -> {
            if (NetworkConnection.isOnline(getContext())) {

                // Progress is shown before the asynchronous call and hidden first thing in both
                // callbacks.
                showProgress();

                ChangePasswordRequest request = new ChangePasswordRequest();
                request.setCode(code);
                request.setEmail(email);
                // Only the first field's text is sent; the retype field serves only to enable
                // Done.
                request.setPassword(tilPassword.getEditText().getText().toString());

                Call<GenericResponse> call = ServerRequests.getInstance(getContext()).changePassword(request);

                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // the callbacks back on the main thread.
                call.enqueue(new Callback<GenericResponse>() {

                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {

                        hideProgress();

                        if (response.isSuccessful()) {
                            // Status 1 means success, status 0 carries a server message to show,
                            // and any other value gets the generic error.
                            if (response.body().getStatus() == 1) {
                                Toast.makeText(getContext(), "Password changed", Toast.LENGTH_SHORT).show();

                                // With a non-empty stored token the user sees a dialog and is then
                                // logged out and sent to login; with a null or empty token the
                                // activity just finishes.
                                String token = tinydb.getString("token");
                                if (token != null && !token.equals("")) {
                                    Utility.getDialog(getActivity(), env.appPasswordChangedDialogTitle, env.appPasswordChangedDialogDesc, env.appPasswordChangedDialogButton,
                                            null, null, dialog -> {

                                                // Logout runs only when the dialog's button callback
                                                // fires, and LoginActivity starts before this
                                                // activity finishes.
                                                HAHMainActivity.logoutUser(getContext(), false, null);
                                                startActivity(new Intent(getContext(), LoginActivity.class));
                                                getActivity().finish();

                                            }).show();
                                } else {
                                    getActivity().finish();
                                }
                            } else if (response.body().getStatus() == 0) {
                                Vals.serverErrorDialog(getContext(), (response.body().getMessage()));
                            } else {
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        } else {
                            // The error body is parsed as JSON and its Message shown when present;
                            // a body that does not parse lands in the catch and gets the generic
                            // error.
                            try {
                                JSONObject err = new JSONObject(response.errorBody().string());
                                if (err.has("Message")) {
                                    Vals.serverErrorDialog(getContext(), err.getString("Message"));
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

                        // Transport failures such as a timeout or no connection arrive here
                        // instead of in onResponse.
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });

            } else {
                // When offline no request is made, and only the generic error dialog appears.
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }

        });

        // The bold title face is set after this container-wide call, so the bold face is the one
        // the title keeps.
        FontManager.setContainerTypeface(rootView, font);
        tvTitle.setTypeface(fontBold);

        return rootView;
    }

    /**
     * All five rules are checked without stopping at the first failure, so every policy row gets
     * its check or cross each time; for example "abcdefg1" passes length, lowercase and number,
     * gets crosses for uppercase and special, and returns false.
     */
    private boolean checkCompliance(String password) {
        // This local flag shadows the field; the caller stores the returned value in the field.
        boolean complies = true;

        // Eight characters is the minimum; "Abc1!xy" has seven and fails only this rule.
        if (password.length() >= 8) {
            correct(tvPwdMinLength);
        } else {
            incorrect(tvPwdMinLength);
            complies = false;
        }

        if (pOneLower.matcher(password).matches()) {
            correct(tvPwdOneLowercase);
        } else {
            incorrect(tvPwdOneLowercase);
            complies = false;
        }

        if (pOneUpper.matcher(password).matches()) {
            correct(tvPwdOneUppercase);
        } else {
            incorrect(tvPwdOneUppercase);
            complies = false;
        }

        if (pOneNumber.matcher(password).matches()) {
            correct(tvPwdOneNumber);
        } else {
            incorrect(tvPwdOneNumber);
            complies = false;
        }

        if (pOneSpecialChar.matcher(password).matches()) {
            correct(tvPwdOneSpecialChar);
        } else {
            incorrect(tvPwdOneSpecialChar);
            complies = false;
        }

        // The retype field is visible only while the password complies, so the user cannot fill it
        // before the first field passes.
        if (complies) {
            tilRetypePassword.setVisibility(View.VISIBLE);
        } else {
            tilRetypePassword.setVisibility(View.GONE);
            llPasswordPolicy.setVisibility(View.VISIBLE);
        }

        return complies;
    }

    /**
     * Marks a rule as met with grey text and a check icon on the start side, leaving the other
     * drawable slots empty.
     */
    private void correct(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.greyDark));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_comply_check, 0, 0, 0);
    }

    /**
     * Marks a rule as unmet with red text and a cross in the same start slot, so each call
     * replaces the other's icon.
     */
    private void incorrect(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.pwd_red));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pwd_doesnt_comply_cross, 0, 0, 0);
    }
}
