/*
 * Collects a four-character code for an email-based password reset across four one-character
 * fields. It then hands the email and the joined code to ChangePasswordFragment2. The email
 * arrives through the arguments Bundle built by newInstance. Text watchers move focus forward as
 * each field fills, and checkCode enables Next only while all four hold one character. Resend asks
 * the server to send the reset email again, and the change-email button pops back to the previous
 * screen.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LinkEmailRequest;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpFragment extends CoreFragment {

    private static final String ARG_EMAIL = "arg_email";
    private String email;

    @BindView(R.id.tv_verify_otp_title)
    TextView tvTitle;
    @BindView(R.id.tv_verify_otp_desc)
    TextView tvDesc;

    @BindView(R.id.et_verify_otp_d1)
    EditText etD1;
    @BindView(R.id.et_verify_otp_d2)
    EditText etD2;
    @BindView(R.id.et_verify_otp_d3)
    EditText etD3;
    @BindView(R.id.et_verify_otp_d4)
    EditText etD4;

    @BindView(R.id.btn_verify_otp_change_email)
    Button btnChangeEmail;
    @BindView(R.id.btn_verify_otp_next)
    Button btnNext;
    @BindView(R.id.btn_verify_otp_resend)
    Button btnResendCode;

    /**
     * Storing the email in the arguments Bundle lets it survive the framework re-creating the
     * fragment.
     */
    public static VerifyOtpFragment newInstance(String email) {

        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);

        VerifyOtpFragment fragment = new VerifyOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_verify_otp, container, false);
        // Binding must happen before any annotated view field is used below.
        ButterKnife.bind(this, itemView);

        // Applies the regular font to the whole tree; the title and digit fields are then switched
        // to bold.
        FontManager.setContainerTypeface(itemView, font);

        changeTitle(env.appViewVerifyPassword.get("nav_title").getAsString());


        try {
            // getArguments() is null when the fragment was not built by newInstance. The exception
            // is printed and email stays null.
            email = getArguments().getString(ARG_EMAIL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvTitle.setText(env.appViewVerifyPassword.get("title").getAsString());
        tvDesc.setText(env.appViewVerifyPassword.get("description").getAsString());
        btnResendCode.setText(env.appViewVerifyPassword.get("button_resent_title").getAsString());
        btnChangeEmail.setText(env.appViewVerifyPassword.get("button_changenumber_title").getAsString());
        btnNext.setText(env.appViewVerifyPassword.get("button_next_title").getAsString());

        tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD1.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD2.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD3.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD4.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

        btnNext.setOnClickListener(v -> {
            // Joins the fields in order d1 to d4. An empty field adds nothing, so "1", "2", "" and
            // "4" would give "124", but checkCode keeps Next enabled only when every field has one
            // character.
            String code = etD1.getText().toString() + etD2.getText().toString() + etD3.getText().toString() + etD4.getText().toString();
            replaceFragment(ChangePasswordFragment2.newInstance(email, code), true, true);


        });

        // Sends a forgotPassword request for the same email. The progress indicator is hidden
        // first in both callbacks.
        btnResendCode.setOnClickListener((v) -> {

            if (NetworkConnection.isOnline(getContext())) {

                showProgress();
                LinkEmailRequest linkEmailRequest = new LinkEmailRequest();
                linkEmailRequest.setEmail(email);
                ServerRequests.getInstance(getContext()).forgotPassword(linkEmailRequest).enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        hideProgress();
                        // Stops when the fragment is no longer attached, since the dialogs and
                        // toast need a context.
                        if (getContext() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // Status 1 means the email was sent, status 0 shows the server's own
                            // message, and any other status shows the generic error.
                            if (response.body().getStatus() == 1) {
                                Toast.makeText(getContext(), "Email sent", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatus() == 0) {
                                Vals.serverErrorDialog(getContext(), response.body().getMessage());

                            } else {
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);

                            }
                        } else {

                            try {
                                // A non-2xx reply is parsed as JSON. Its "Message" is shown when
                                // present, and nothing is shown when that key is absent. An
                                // unreadable body falls back to the generic error.
                                JSONObject js = new JSONObject(response.errorBody().string());
                                if (js.has("Message")) {
                                    Vals.serverErrorDialog(getContext(), js.getString("Message"));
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

            } else {
                Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            }


        });

        btnChangeEmail.setOnClickListener(v -> {
            getFragmentManager().popBackStack();
        });

        etD1.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus advances only when the field holds exactly one character, and deleting
                // does not move focus back. checkCode runs on every change.
                if (s.length() == 1) {
                    etD2.requestFocus();
                }
                checkCode();
            }
        });

        etD2.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    etD3.requestFocus();
                }
                checkCode();
            }
        });

        etD3.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    etD4.requestFocus();
                }
                checkCode();
            }
        });

        etD4.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field has no next field, so it only re-checks the code.
                checkCode();
            }
        });

        return itemView;
    }


    /**
     * Enables Next and closes the keyboard only when each of the four fields has exactly one
     * character. Any other state, such as an empty field or two characters in one, disables Next.
     */
    private void checkCode() {
        if (etD1.length() == 1 && etD2.length() == 1 && etD3.length() == 1 && etD4.length() == 1) {
            btnNext.setEnabled(true);
            closeKeyboard();
        } else {
            btnNext.setEnabled(false);
        }
    }

}
