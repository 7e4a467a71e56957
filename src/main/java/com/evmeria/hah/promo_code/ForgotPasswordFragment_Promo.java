/*
 * Collects an email address and, when the device is online, sends it to the server's
 * password-reset endpoint. All screen text is read by key from env.appViewForgotPassword, and the
 * state string given to newInstance travels in the fragment arguments into the state field. A
 * successful reply shows a confirmation dialog, and dismissing it either pops this fragment or
 * finishes the host activity, depending on that state.
 */
package com.evmeria.hah.promo_code;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.fragments.CoreFragment;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.opus.promo_signup.LinkEmailRequestLDWW;
import com.evmeria.hah.utils.EmailValidator;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment_Promo extends CoreFragment {
    /**
     * Key under which newInstance stores the caller's state and onCreateView reads it back.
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
     * Compared against the ForgotPassMyAcc event name when the success dialog is dismissed, to
     * choose between popping the fragment and finishing the activity.
     */
    private String state;

    /**
     * Puts the state in the arguments bundle rather than a field, so it is still available when
     * the framework re-creates the fragment.
     */
    public static ForgotPasswordFragment_Promo newInstance(String state) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STATE, state);
        ForgotPasswordFragment_Promo fragment = new ForgotPasswordFragment_Promo();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        ButterKnife.bind(this, v);

        // Title, description, hint and button text all come from the same keyed map, so each of
        // these keys must be present in it.
        changeTitle(env.appViewForgotPassword.get("nav_title").getAsString());
        tvTitle.setText(env.appViewForgotPassword.get("title").getAsString());
        tvDesc.setText(env.appViewForgotPassword.get("description").getAsString());
        tilEmail.setHint(env.appViewForgotPassword.get("textfield_email_placeholder").getAsString());
        btnNext.setText(env.appViewForgotPassword.get("button_title").getAsString());

        // If the arguments or the key are missing, the exception is only printed and state stays
        // as it was.
        try {
            state = getArguments().getString(ARG_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnNext.setOnClickListener(view -> {
            // Shows an inline error and returns before any progress indicator or network work
            // starts.
            if (!EmailValidator.isValidEmail(tilEmail.getEditText().getText())) {
                tilEmail.setError(env.appViewForgotPassword.get("email_error").getAsString());
                return;
            }

            // Clears an error left over from an earlier invalid attempt.
            tilEmail.setError(null);
            if (NetworkConnection.isOnline(getActivity())) {
                showProgress();
                // The address is checked a second time here; on failure the progress just shown is
                // hidden again and a toast is used instead of the inline error.
                String userName = "" + this.tilEmail.getEditText().getText().toString();
                if (userName.equalsIgnoreCase("") || !EmailValidator.isValidEmail(userName)) {
                    hideProgress();
                    Toast.makeText(getActivity(), env.appLoginEmailerror, Toast.LENGTH_LONG).show();
                } else {
                    LinkEmailRequestLDWW request = new LinkEmailRequestLDWW();
                    request.setEmail(userName);
                    // The request carries only the email and is queued asynchronously; both
                    // callbacks hide the progress indicator first.
                    Call<GenericResponse> call = ServerRequests.getInstance(getActivity()).forgotPassword_Promo(request);
                    call.enqueue(new Callback<GenericResponse>() {
                        @Override
                        public void onResponse(Call<GenericResponse> call, Response<GenericResponse> ress) {
                            hideProgress();
                            Logger.d(getClass().getName(), "ress \n" + ress);
                            // The dialog gets the forgot-password description and title, and the
                            // follow-up navigation happens only in its dismiss listener.
                            if (ress.isSuccessful()) {
                                Vals.serverErrorDialog(getContext(), env.appForgotPasswordDesc, env.appForgotPasswordTitle, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // A case-insensitive match on ForgotPassMyAcc returns to
                                        // the previous screen in the same activity; any other
                                        // state closes the whole activity.
                                        if (state.equalsIgnoreCase(MixPanelsUtils.MixpanelEventName.ForgotPassMyAcc))
                                            removeCurrentFragment();
                                        else
                                            getActivity().finish();
                                    }
                                });
                            } else {
                                try {
                                    // The error body is read as JSON with an "email" array, and
                                    // its first entry is shown; for example {"email":["not
                                    // found"]} shows "not found". With no error body, the dialog
                                    // is shown with an empty message. A parse failure is only
                                    // printed, and no dialog appears.
                                    JSONObject jsonError = (ress.errorBody() != null) ? new JSONObject(ress.errorBody().string()) : null;
                                    String error = (jsonError != null) ? jsonError.getJSONArray("email").getString(0) : "";
                                    Vals.serverErrorDialog(getActivity(), error);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<GenericResponse> call, Throwable t) {
                            // Transport failure, as opposed to an HTTP error status, shows the
                            // generic network error.
                            hideProgress();
                            Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
                        }
                    });
                }
            } else {
                // When offline, no request is sent and no progress indicator was shown, so only
                // the connection dialog appears.
                Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
            }
        });

        tilEmail.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only ever enables the button; clearing the field does not disable it again.
                if (s.length() > 0)
                    btnNext.setEnabled(true);
            }
        });

        // The regular font is applied to the whole view tree first, so the bold title face set
        // next is not overwritten.
        FontManager.setContainerTypeface(v, font);
        tvTitle.setTypeface(fontBold);
        return v;
    }

}
