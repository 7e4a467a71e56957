/*
 * Runs a password-reset flow keyed by email. A first request to forgotPassword_Dual returns a
 * status string that decides which of two reset requests follows. Before calling the matching
 * method, each branch stores the chosen domain and app_id in TinyDB. Both follow-up methods
 * re-read and re-validate the email field and show progress until their callback. Success either
 * opens VerifyOtpFragment or shows a dialog that finishes the host activity. Server, parsing and
 * connectivity failures all end in Vals.serverErrorDialog.
 */
package com.evmeria.hah.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettings;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.DualLoginResponseModel;
import com.evmeria.hah.objects.LinkEmailRequest2;
import com.evmeria.hah.objects.MultiDomain;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LinkEmailRequest;
import com.evmeria.hah.objects.opus.promo_signup.LinkEmailRequestLDWW;
import com.evmeria.hah.utils.EmailValidator;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends CoreFragment {

    /**
     * Bundle key under which newInstance stores the state string that onCreateView reads back.
     */
    private static final String ARG_STATE = "arg_state";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.til_email)
    TextInputLayout tilEmail;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Sent as the "Forgot Type" property when oldForgotPwd succeeds. It stays null if reading the
     * arguments fails.
     */
    private String state;

    /**
     * Kept in a field so the dialog's own button listeners, which run only after the dialog is
     * shown and assigned, can dismiss it.
     */
    AlertDialog alertDialog;

    /**
     * Use this factory so that state reaches the fragment through its arguments.
     */
    public static ForgotPasswordFragment newInstance(String state) {
        Bundle args = new Bundle();
        args.putString(ARG_STATE, state);
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        ButterKnife.bind(this, view);

        // Each key must exist in env.appViewForgotPassword. get returns null for a missing key,
        // and getAsString on it then throws.
        changeTitle(env.appViewForgotPassword.get("nav_title").getAsString());
        tvTitle.setText(env.appViewForgotPassword.get("title").getAsString());
        tvDesc.setText(env.appViewForgotPassword.get("description").getAsString());
        tilEmail.setHint(env.appViewForgotPassword.get("textfield_email_placeholder").getAsString());
        btnNext.setText(env.appViewForgotPassword.get("button_title").getAsString());

        // Any exception while reading the arguments, such as a fragment created without them, is
        // printed, and state keeps its previous value.
        try {
            state = getArguments().getString(ARG_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On click, the email is validated first, then connectivity is checked, and only then is
        // the dual-domain lookup sent. Each failed check shows its own message.
        btnNext.setOnClickListener(view1 -> {

            if (EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
                tilEmail.setError(null);

                if (NetworkConnection.isOnline(getContext())) {

                    // Every path through both callbacks calls hideProgress first, which balances
                    // this call.
                    showProgress();
                    String email = tilEmail.getEditText().getText().toString();

                    LinkEmailRequest2 linkEmailRequest = new LinkEmailRequest2();
                    linkEmailRequest.setEmail(email);


                    // Plays the role of a domain lookup: the status and payload of the reply
                    // decide whether the livedoc or the LDWW reset request follows.
                    ServerRequests.getInstance(getContext()).forgotPassword_Dual(linkEmailRequest).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                // The outcome comes from a string "status" field in the body,
                                // separate from the HTTP code checked above.
                                String status = ((JsonObject) response.body()).get("status").getAsString();
                                // Status "300" carries a list of domains. When the list has
                                // exactly two entries, a dialog offers both choices: the first
                                // button picks livedoc and the second picks LDWW.
                                if (status.equals("300")) {
                                    JsonElement element = (JsonElement) response.body();
                                    DualLoginResponseModel mData = new Gson().fromJson(element.getAsJsonObject(), DualLoginResponseModel.class);
                                    if (mData.getData().getDomain().size() == 2) {
                                        alertDialog = Utility.getDialog2(getActivity(), null, env.multiDomain.getDescription(), env.multiDomain.getLiveeDocButtonTitle(), env.multiDomain.getLdwwButtonTitle(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The domain and app_id are written before the
                                                // dialog is dismissed and the follow-up request is
                                                // started, so both are stored by the time that
                                                // request runs.
                                                TinyDB.getInstance().putString("domain", "livedoc");
                                                TinyDB.getInstance().putInt("app_id", VariantSpecificSettings.APP_ID_LIVEDOC);
                                                alertDialog.dismiss();
                                                oldForgotPwd();
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                TinyDB.getInstance().putString("domain", "ldww");
                                                TinyDB.getInstance().putInt("app_id", VariantSpecificSettings.APP_ID_LDWW);
                                                alertDialog.dismiss();
                                                oldForgotPwdLDWW();
                                            }
                                        }, new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        });
                                        alertDialog.show();
                                    }
                                } else if (status.equals("200")) {
                                    // Status "200" names a single domain as a string. "ldww" goes
                                    // straight to the LDWW reset and "livedoc" to the livedoc
                                    // reset, with no dialog.
                                    JsonElement element = (JsonElement) response.body();
                                    MultiDomain mData = new Gson().fromJson(element.getAsJsonObject(), MultiDomain.class);
                                    if (mData.getData().getDomain().equals("ldww")) {
                                        TinyDB.getInstance().putString("domain", "ldww");
                                        TinyDB.getInstance().putInt("app_id", VariantSpecificSettings.APP_ID_LDWW);
                                        oldForgotPwdLDWW();
                                    } else if (mData.getData().getDomain().equals("livedoc")) {
                                        TinyDB.getInstance().putString("domain", "livedoc");
                                        TinyDB.getInstance().putInt("app_id", VariantSpecificSettings.APP_ID_LIVEDOC);
                                        oldForgotPwd();
                                    }
                                } else if (status.equals("400")) {
                                    closeKeyboard();
                                    // Status "400" shows a fixed message instead of reading one
                                    // from the body.
                                    Vals.serverErrorDialog(getContext(), "Wrong email or password. Try again.");
                                } else if (status.equals("404")) {
                                    // Status "404" shows the body's "errors" field as the message.
                                    Vals.serverErrorDialog(getContext(), ((JsonObject) response.body()).get("errors").getAsString());
                                }
                            } else {
                                try {
                                    // The error body is parsed as JSON. A missing "Message" key
                                    // shows nothing, while an unparsable or absent body falls into
                                    // the catch and shows the generic error.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    if (jObjError.has("Message"))
                                        Vals.serverErrorDialog(getContext(), jObjError.getString("Message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            hideProgress();
                            // Transport failures, as opposed to HTTP error codes, always end with
                            // the generic network error.
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    });
                } else {
                    Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                }

            } else {
                // The error text comes from env and appears under the input field instead of in a
                // dialog.
                tilEmail.setError(env.appViewForgotPassword.get("email_error").getAsString());
            }
        });

        // This watcher only ever enables the button once text is present. Clearing the field
        // leaves it enabled, and the email check on click decides what happens.
        tilEmail.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0)
                    btnNext.setEnabled(true);
            }
        });

        // The container-wide font is applied first so that the bold face set on the title right
        // after overrides it.
        FontManager.setContainerTypeface(view, font);
        tvTitle.setTypeface(fontBold);

        return view;
    }

    /**
     * Starts the livedoc reset from the current field text, validating it again because the text
     * may have changed since the first lookup. Status 1 leads to OTP verification, status 0 shows
     * the server's message, and any other status shows the generic error.
     */
    public void oldForgotPwd() {

        if (EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
            tilEmail.setError(null);

            if (NetworkConnection.isOnline(getContext())) {

                showProgress();
                String email = tilEmail.getEditText().getText().toString();

                LinkEmailRequest linkEmailRequest = new LinkEmailRequest();
                linkEmailRequest.setEmail(email);

                ServerRequests.getInstance(getContext()).forgotPassword(linkEmailRequest).enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GenericResponse> call, @NonNull Response<GenericResponse> response) {
                        hideProgress();
                        // A null context means the fragment was detached while the request ran.
                        // Returning here skips the toast, the tracking and the fragment swap.
                        if (getContext() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {

                            if (response.body().getStatus() == 1) {
                                Toast.makeText(getContext(), "Email sent", Toast.LENGTH_SHORT).show();
                                JSONObject params1 = new JSONObject();
                                try {
                                    // Records which entry state led to the reset, taken from the
                                    // ARG_STATE argument.
                                    params1.put("Forgot Type", state);
                                    MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.ForgotPass, params1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The email is read from the field again, so VerifyOtpFragment
                                // receives whatever the field holds when the reply arrives.
                                replaceFragment(VerifyOtpFragment.newInstance(tilEmail.getEditText().getText().toString()), true, true);
                            } else if (response.body().getStatus() == 0)
                                Vals.serverErrorDialog(getContext(), response.body().getMessage());
                            else
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        } else {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                if (jObjError.has("Message"))
                                    Vals.serverErrorDialog(getContext(), jObjError.getString("Message"));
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

        } else {
            tilEmail.setError(env.appViewForgotPassword.get("email_error").getAsString());
        }

    }

    /**
     * Starts the LDWW reset. It repeats the validation and connectivity checks of oldForgotPwd but
     * calls forgotPassword_Promo with an LDWW request object.
     */
    public void oldForgotPwdLDWW() {

        if (EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
            tilEmail.setError(null);

            if (NetworkConnection.isOnline(getContext())) {

                showProgress();
                String email = tilEmail.getEditText().getText().toString();

                LinkEmailRequestLDWW linkEmailRequest = new LinkEmailRequestLDWW();
                linkEmailRequest.setEmail(email);

                ServerRequests.getInstance(getContext()).forgotPassword_Promo(linkEmailRequest).enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GenericResponse> call, @NonNull Response<GenericResponse> response) {
                        hideProgress();
                        // Any HTTP success counts as done: the body status is not inspected.
                        if (response.isSuccessful()) {

                            Vals.serverErrorDialog(requireActivity(), env.appViewForgotPassword.get("alert_message_success").getAsString(), env.appViewForgotPassword.get("alert_title_success").getAsString(), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    dialog.dismiss();
                                    // Dismissing the success dialog finishes the whole host
                                    // activity, not just this fragment. requireActivity throws if
                                    // the fragment is detached by then.
                                    requireActivity().finish();
                                }
                            });

                        } else {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                if (jObjError.has("Message"))
                                    Vals.serverErrorDialog(getContext(), jObjError.getString("Message"));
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

        } else {
            tilEmail.setError(env.appViewForgotPassword.get("email_error").getAsString());
        }

    }

}
