/*
 * Collects a mobile number and a country for the logged-in session, sends them to the server to
 * link the number, and on success opens the verification screen with the number and dial code.
 * onCreateView binds the views, fills each label from the env.appViewLinkMobile JSON object and
 * wires three listeners: the country field opens a picker, the number field toggles Next, and Next
 * runs validate before building the request. The picker sets the shared country and dialCode
 * fields, which validate and the request both read, so Next can only pass validation after a
 * country has been picked. Server status 1 moves on, status 0 shows the server's message, and any
 * other status or a network failure shows the generic error.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.dialog.LiveDocCountryDialog;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LinkMobileRequest;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkMobileFragment extends CoreFragment {

    @BindView(R.id.btn_signup_next)
    Button btnNext;
    @BindView(R.id.tv_signup_title)
    TextView tvTitle;
    @BindView(R.id.tv_signup_desc)
    TextView tvDesc;
    @BindView(R.id.til_signup_mobile_number)
    TextInputLayout tilMobileNumber;
    @BindView(R.id.til_signup_link_mobile_country)
    TextInputLayout tilCountry;

    /**
     * Set only by the picker callback; validate treats null as no country chosen.
     */
    private CountryCode country;
    /**
     * Dial code found for the picked country and sent as the request code; it stays null until a
     * country is picked.
     */
    private String dialCode;

    /**
     * An empty arguments bundle is attached so getArguments() returns a Bundle rather than null.
     */
    public static LinkMobileFragment getInstance() {
        LinkMobileFragment fragment = new LinkMobileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_mobile, container, false);

        // Binding must come first: the @BindView fields stay null until this call, and every line
        // below uses them.
        ButterKnife.bind(this, view);
        FontManager.setContainerTypeface(view, font);

        // Each label is read by key from the env.appViewLinkMobile JSON object; a missing key
        // makes get return null, and getAsString would then throw.
        changeTitle(env.appViewLinkMobile.get("app.linkMobile.title").getAsString());
        setBack(true);
        tvTitle.setText(env.appViewLinkMobile.get("app.linkMobile.title.desc").getAsString());
        tvDesc.setText(env.appViewLinkMobile.get("app.linkMobile.info.desc").getAsString());
        btnNext.setText(env.appViewLinkMobile.get("app.linkMobile.next.button").getAsString());

        tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

        btnNext.setOnClickListener(v -> {
            if (validate()) {
                // The session id and the fallback user id come from the login response stored as
                // JSON under login_response in tinydb.
                LoginResponse response = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);
                LinkMobileRequest linkMobileRequest = new LinkMobileRequest();
                linkMobileRequest.setNumber(tilMobileNumber.getEditText().getText().toString());
                linkMobileRequest.setSessionId(response.getSession());
                linkMobileRequest.setCode(dialCode);
                // The profile's white-label user id is used when every link of that chain is
                // non-null; otherwise the id from the stored login response is used. Either way it
                // is sent as a string.
                if (getUser() != null && getUser().getProfile() != null &&
                        getUser().getProfile().getWhiteLabelData() != null && getUser().getProfile().getWhiteLabelData().getNextcareUserId() != null)
                    linkMobileRequest.setUserId(String.valueOf(getUser().getProfile().getWhiteLabelData().getNextcareUserId()));
                else
                    linkMobileRequest.setUserId(String.valueOf(response.getNextcareUserId()));

                // onResponse and onFailure both hide the progress indicator, so it is cleared
                // whichever way the request ends.
                showProgress();
                ServerRequests.getInstance(getContext()).linkMobile(linkMobileRequest).enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> serverResponse) {
                        hideProgress();
                        if (serverResponse.isSuccessful()) {
                            // An HTTP success still carries an app status: 1 means linked, 0 means
                            // rejected with a server message, and any other value gets the generic
                            // network error text.
                            if (serverResponse.body().getStatus() == 1) {
                                MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.RegistrationMobileEntered, null);

                                // The number and dial code are read back from the request, so the
                                // verify screen gets exactly what was sent.
                                replaceFragment(VerifyMobileFragment.getInstance(linkMobileRequest.getNumber(), linkMobileRequest.getCode()), true, true);
                            } else if (serverResponse.body().getStatus() == 0) {
                                Vals.serverErrorDialog(getContext(), serverResponse.body().getMessage());
                            } else {
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        } else {
                            // For HTTP errors the body is parsed as JSON and its Message field is
                            // shown; a body that cannot be read or parsed falls through to the
                            // generic error.
                            try {
                                JSONObject jObjError = new JSONObject(serverResponse.errorBody().string());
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
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
            }
        });

        tilMobileNumber.getEditText().addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled for any non-empty text; the length rules are checked only in
                // validate, on click.
                if (s.length() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }

                // Typing only clears an existing error, once the length is between 8 and 10; it
                // never sets one.
                if (s.length() >= 8 && s.length() <= 10) {
                    tilMobileNumber.setError(null);
                }
            }
        });

        tilCountry.getEditText().setOnClickListener(v -> selectNationality());

        return view;
    }

    /**
     * Checks both fields and sets or clears an error on each, so both messages can show at once
     * instead of stopping at the first failure; returns true only when neither check failed.
     */
    private boolean validate() {
        String mobile = tilMobileNumber.getEditText().getText().toString();
        boolean hasError = false;

        // Accepts 8 to 13 characters inclusive: 7 fails, 13 passes, 14 fails. Only the length is
        // checked, not which characters were typed.
        if (mobile.length() < 8 || mobile.length() > 13) {
            hasError = true;
            tilMobileNumber.setError(env.appViewLinkMobile.get("app.linkMobile.mobileNumber.error").getAsString());
        } else {
            tilMobileNumber.setError(null);
        }

        if (country == null) {
            hasError = true;
            tilCountry.setError(env.appViewLinkMobile.get("app.linkMobile.country.error").getAsString());
        } else {
            tilCountry.setError(null);
        }

        return !hasError;
    }

    /**
     * Opens the country picker; its callback stores the country, resolves its dial code and shows
     * both in the country field.
     */
    private void selectNationality() {
        LiveDocCountryDialog dialog = new LiveDocCountryDialog(getActivity(), R.style.DialogTheme,
                country -> {
                    // Picking a country enables the number field.
                    tilMobileNumber.getEditText().setEnabled(true);
                    this.country = country;
                    try {
                        // The dial code comes from the countryCodes.json asset, matched on country
                        // code ignoring case, and the search stops at the first hit; if nothing
                        // matches, dialCode keeps its previous value.
                        String json = Utility.readJsonFromAsset(getContext(), "countryCodes.json");
                        List<CountryCode> codes = gson.fromJson(json, new TypeToken<List<CountryCode>>() {
                        }.getType());
                        for (CountryCode code : codes) {
                            if (code.getCode().equalsIgnoreCase(country.getCode())) {
                                dialCode = code.getDialCode();
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reading or parsing the asset throws, a fixed dial code is used so the
                        // field and the request still have one.
                        dialCode = "+971";
                    }

                    // Shows the country code followed by the dial code in brackets.
                    tilCountry.getEditText().setText(country.getCode() + " (" + dialCode + ")");
                }, font);
        // The animation and outside-touch cancel are set before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
