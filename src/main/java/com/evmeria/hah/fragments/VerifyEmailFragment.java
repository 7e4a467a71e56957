/*
 * Runs the four-digit email code step: the user types one digit per box, and the next button is
 * enabled only once every box holds a character. Tapping next sends the joined code to the email
 * verification endpoint when the host is SignupActivity, or to the change-username endpoint in any
 * other activity. In the signup path a verified code leads to registerUser, passing first through
 * getCountries whenever the cached countries list is null or empty. registerUser builds the
 * request from the beneficiary in the arguments, stores the login result in tinydb and moves on to
 * LinkMobileFragment. Server replies arrive in Retrofit callbacks that report problems through
 * Vals.serverErrorDialog.
 */
package com.evmeria.hah.fragments;

import android.os.Build;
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
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.activities.SignupActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Country;
import com.evmeria.hah.objects.TextWatcherAbstract;
import com.evmeria.hah.objects.livedoc.Beneficiary;
import com.evmeria.hah.objects.livedoc.ChangeUsernameRequest;
import com.evmeria.hah.objects.livedoc.EmailPinVerificationRequest;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.LinkEmailRequest;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.objects.livedoc.RegisterUserRequest;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses env, gson, tinydb, font, the progress helpers and the fragment navigation helpers without
 * declaring them, so they come from CoreFragment.
 */
public class VerifyEmailFragment extends CoreFragment {

    @BindView(R.id.btn_signup_next)
    Button btnNext;
    @BindView(R.id.btn_signup_change_email)
    Button btnChangeEmail;
    @BindView(R.id.btn_signup_verify_resend)
    Button btnResendCode;

    @BindView(R.id.tv_signup_verify_title)
    TextView tvTitle;
    @BindView(R.id.tv_signup_verify_desc)
    TextView tvDesc;

    /**
     * The four boxes are read in order d1 to d4 and joined into the code, so boxes holding 4, 7, 0
     * and 2 send "4702".
     */
    @BindView(R.id.et_signup_verify_d1)
    EditText etD1;
    @BindView(R.id.et_signup_verify_d2)
    EditText etD2;
    @BindView(R.id.et_signup_verify_d3)
    EditText etD3;
    @BindView(R.id.et_signup_verify_d4)
    EditText etD4;

    /**
     * Parsed from the JSON argument in onCreateView and read only by registerUser, which
     * dereferences it without a check.
     */
    private Beneficiary beneficiary;
    /**
     * Filled by getCountries; while it is non-empty, a later successful verification goes straight
     * to registerUser without fetching the list again.
     */
    List<Country> countries;

    private static final String ARG_EMAIL = "arg_email";
    private static final String ARG_PASSWORD = "arg_password";
    private static final String ARG_BENEF = "arg_benef";
    private static final String ARG_ENABLE_SMART_LOGIN = "arg_smart_login";

    /**
     * Read from the arguments; the resend, verify, change-username and register requests all use
     * this address.
     */
    private String email;
    private String password;
    private boolean enableSmartLogin;

    /**
     * Puts every value into the arguments Bundle, which Android keeps across fragment re-creation.
     * beneficiary must be a JSON form of Beneficiary, because onCreateView parses it with gson.
     */
    public static VerifyEmailFragment getInstance(String email, String password, String beneficiary, boolean enableSmartLogin) {
        VerifyEmailFragment fragment = new VerifyEmailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        args.putString(ARG_PASSWORD, password);
        args.putString(ARG_BENEF, beneficiary);
        args.putBoolean(ARG_ENABLE_SMART_LOGIN, enableSmartLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_email, container, false);
        // Fills the @BindView fields through VerifyEmailFragment_ViewBinding, so it has to run
        // before any of those fields is touched below.
        ButterKnife.bind(this, view);
        FontManager.setContainerTypeface(view, font);


        // Every visible text, including the digit hints and the button labels, comes from
        // env.appViewVerifyEmail under a fixed key.
        changeTitle(env.appViewVerifyEmail.get("app.verifyEmail.title").getAsString());
        tvTitle.setText(env.appViewVerifyEmail.get("app.verifyEmail.title.desc").getAsString());
        tvDesc.setText(env.appViewVerifyEmail.get("app.verifyEmail.info.desc").getAsString());
        etD1.setHint(env.appViewVerifyEmail.get("app.verifyEmail.code1.placeholder").getAsString());
        etD2.setHint(env.appViewVerifyEmail.get("app.verifyEmail.code2.placeholder").getAsString());
        etD3.setHint(env.appViewVerifyEmail.get("app.verifyEmail.code3.placeholder").getAsString());
        etD4.setHint(env.appViewVerifyEmail.get("app.verifyEmail.code4.placeholder").getAsString());
        btnResendCode.setText(env.appViewVerifyEmail.get("app.verifyEmail.resendCode.button").getAsString());
        btnChangeEmail.setText(env.appViewVerifyEmail.get("app.verifyEmail.changeEmail.button").getAsString());
        btnNext.setText(env.appViewVerifyEmail.get("app.verifyEmail.next.button").getAsString());

        // If reading the arguments throws, the exception is only printed. Any field not yet
        // assigned keeps its default: null for the strings and beneficiary, false for
        // enableSmartLogin.
        try {
            email = getArguments().getString(ARG_EMAIL);
            password = getArguments().getString(ARG_PASSWORD);
            beneficiary = gson.fromJson(getArguments().getString(ARG_BENEF), Beneficiary.class);
            enableSmartLogin = getArguments().getBoolean(ARG_ENABLE_SMART_LOGIN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD1.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD2.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD3.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        etD4.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));


        // The next button branches on the hosting activity. SignupActivity means a new
        // registration is finished with the code, and any other host sends the code together with
        // the session to change the username to this email.
        btnNext.setOnClickListener(v -> {
            if (NetworkConnection.isOnline(getContext())) {
                showProgress();
                if (getActivity() instanceof SignupActivity) {
                    emailPinVerification();
                } else {
                    changeUsername();
                }
            } else {
                // Offline, it hides progress even though none was shown here, then shows the
                // generic network error dialog.
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });

        btnResendCode.setOnClickListener(v -> {
            if (NetworkConnection.isOnline(getContext())) {
                showProgress();
                // The resend button sends the link-email request again for the same address; the
                // reply only produces a toast or an error dialog.
                LinkEmailRequest request = new LinkEmailRequest();
                request.setEmail(email);
                ServerRequests.getInstance(getContext()).linkEmail(request).enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            // Status 1 shows a short toast, status 0 shows the server's own
                            // message, and any other status shows the generic error.
                            if (response.body().getStatus() == 1) {
                                Toast.makeText(getContext(), "Sent", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatus() == 0) {
                                Vals.serverErrorDialog(getContext(), response.body().getMessage());
                            } else {
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                            }
                        } else {
                            // For a non-2xx reply the error body is parsed as JSON. A body without
                            // "Message" shows no dialog at all, while a body that does not parse
                            // falls back to the generic error.
                            try {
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
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                });
            } else {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });

        btnChangeEmail.setOnClickListener(v -> {
            // Popping returns to whichever fragment sits below this one on the back stack; nothing
            // is sent to the server.
            getFragmentManager().popBackStack();
        });

        // Each of the first three watchers moves focus to the next box once its own box holds one
        // character, then rechecks the full code; the last box only rechecks.
        etD1.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only length 1 moves focus on. Clearing a box (length 0) leaves focus where it
                // is, and checkCode then disables the button again.
                if (charSequence.length() == 1) {
                    etD2.requestFocus();
                }
                checkCode();
            }
        });

        etD2.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 1) {
                    etD3.requestFocus();
                }
                checkCode();
            }
        });

        etD3.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 1) {
                    etD4.requestFocus();
                }
                checkCode();
            }
        });


        etD4.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkCode();
            }
        });

        return view;
    }

    /**
     * Called from the next button with progress already shown. On status 1 it logs an analytics
     * event and continues registration, either directly or by way of getCountries, which calls
     * registerUser once the list arrives.
     */
    private void emailPinVerification() {
        EmailPinVerificationRequest request = new EmailPinVerificationRequest();
        request.setEmail(email);
        request.setCode(etD1.getText().toString() + etD2.getText().toString() + etD3.getText().toString() + etD4.getText().toString());
        ServerRequests.getInstance(getContext()).emailVerification(request).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1) {
                        MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.RegistrationEmailVerified, null);
                        // Covers both a null list and an empty one, so an empty reply from an
                        // earlier fetch causes a new fetch.
                        if (countries != null && countries.size() > 0) {
                            registerUser();
                        } else {
                            getCountries();
                        }
                    } else if (response.body().getStatus() == 0) {
                        Vals.serverErrorDialog(getContext(), response.body().getMessage());
                    } else {
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                } else {
                    try {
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
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    private void changeUsername() {
        // Reads the stored login response from tinydb under "login_response", the same key
        // registerUser writes, to get the session id and a fallback user id. If that entry is
        // missing, loginResponse is null and the next lines throw.
        LoginResponse loginResponse = gson.fromJson(tinydb.getString("login_response"), LoginResponse.class);
        ChangeUsernameRequest request = new ChangeUsernameRequest();
        request.setEmail(email);
        request.setCode(etD1.getText().toString() + etD2.getText().toString() + etD3.getText().toString() + etD4.getText().toString());
        request.setSessionId(loginResponse.getSession());
        // The profile's white-label user id is used only when every link in the chain is non-null.
        // Otherwise the id comes from the stored login response, and in that case the app id is
        // sent as well.
        if (getUser() != null && getUser().getProfile() != null && getUser().getProfile().getWhiteLabelData() != null && getUser().getProfile().getWhiteLabelData().getNextcareUserId() != null) {
            request.setUserId(String.valueOf(getUser().getProfile().getWhiteLabelData().getNextcareUserId()));
        } else {
            request.setUserId(String.valueOf(loginResponse.getNextcareUserId()));
            request.setAppId(VariantSpecificSettingsKt.getNcId());
        }
        ServerRequests.getInstance(getContext()).changeUsername(request).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1) {
                        removeCurrentFragment();
                        removeCurrentFragment();
                    } else if (response.body().getStatus() == 0) {
                        Vals.serverErrorDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus() == 2) {
                        Vals.serverErrorDialog(getContext(), response.body().getMessage());
                    } else {
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                } else {
                    try {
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
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }


    /**
     * Runs after every text change in any box. The button is enabled and the keyboard closed only
     * when each box has exactly one character. For example, three filled boxes with the fourth
     * empty keep the button disabled and restore the configured label.
     */
    private void checkCode() {
        if (etD1.length() == 1 && etD2.length() == 1 && etD3.length() == 1 && etD4.length() == 1) {
            btnNext.setText("Done");
            btnNext.setEnabled(true);
            closeKeyboard();
        } else {
            btnNext.setText(env.appViewVerifyEmail.get("app.verifyEmail.next.button").getAsString());
            btnNext.setEnabled(false);
        }
    }


    // registration
    public void getCountries() {
        // Loads the country list and then hands over to registerUser. On success it leaves
        // progress showing, because registerUser's callback hides it.
        if (NetworkConnection.isOnline(getActivity())) {
            showProgress();
            ServerRequests.getInstance(getActivity()).getCountries().enqueue(new Callback<List<Country>>() {
                @Override
                public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                    if (response.isSuccessful()) {
                        // Storing the list lets a repeated verification skip this request.
                        countries = response.body();
                        registerUser();
                    } else {
                        // Only the failure paths hide progress here, since the success path
                        // continues into another request.
                        hideProgress();
                        try {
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
                public void onFailure(Call<List<Country>> call, Throwable t) {
                    hideProgress();
                    Logger.e("OurDoctors", t.getMessage());
                    Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
        }
    }

    /**
     * Builds the registration request from beneficiary, email and password. The nationality text
     * is found by comparing the beneficiary's nationality string with each country id turned into
     * a string.
     */
    private void registerUser() {
        String nationality = "";
        // A null or empty nationality skips the lookup. Otherwise the first matching country wins,
        // so nationality "12" picks the description of the country whose id is 12; with no match
        // the text stays "".
        if (beneficiary.getNationality() != null && !beneficiary.getNationality().equals("")) {
            for (Country country : countries) {
                if (beneficiary.getNationality().equals(String.valueOf(country.getCountryid()))) {
                    nationality = country.getCountryDescription();
                    break;
                }
            }
        }


        RegisterUserRequest request = new RegisterUserRequest();
        request.setAutoRegistration("0");
        request.setBenefPin("");
        request.setBeneficiaryID(beneficiary.getBeneficiaryid());
        // Day, month and year are joined with hyphens as they come, so 5, 3 and 1990 give
        // "5-3-1990" with no zero padding.
        request.setdOB(beneficiary.getDayofbirth() + "-" + beneficiary.getMonthofbirth() + "-" + beneficiary.getYob());
        request.setGenderID(beneficiary.getGender());
        // The same uid number fills both the ID number and the national ID fields.
        request.setiDNumber(beneficiary.getUidnumber());
        request.setiDType(beneficiary.getIdtype());
        request.setMaritalStatus(String.valueOf(beneficiary.getMaritalstatusid()));
        request.setMobileHome("");
        request.setMobileHomeAreaCode("");
        request.setNationalID(beneficiary.getUidnumber());
        // Both the raw nationality id and the looked-up description are sent; the description may
        // be "".
        request.setNationalityID(beneficiary.getNationality());
        request.setNationality(nationality);
        request.setPassword(password);
        request.setRegistrationSource("3");
        request.setRequestSource("2");
        request.setServerID(beneficiary.getServerid());
        request.setCardnumber(beneficiary.getLastcardnumber());
        request.setFirstname(beneficiary.getFirstname());
        request.setLangid("1");
        request.setLastname(beneficiary.getFamilyname());
        request.setRelation(beneficiary.getRelation());
        request.setUsername(email);
        request.setApplicationid("3");
        request.setAppverion("V1.5.3");
        request.setDevicetoken("DemoUserToken");
        request.setDevicetype("Android");
        request.setOs("1");
        // The OS specification carries the running device's Android release string.
        request.setOsspecification("Android " + Build.VERSION.RELEASE);
        request.setRequestsource("2");


        ServerRequests.getInstance(getContext()).registerUser(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // On success it stores the token, the whole response as JSON (later read by
                // changeUsername) and the user type, all before any navigation.
                hideProgress();
                if (response.isSuccessful()) {
                    tinydb.putString("token", response.body().getToken());
                    tinydb.putString("login_response", gson.toJson(response.body()));
                    tinydb.putString("user_type", "user_type_livedoc");
                    // The smart-login flag is only ever set to true here and is never cleared when
                    // enableSmartLogin is false.
                    if (enableSmartLogin) {
                        tinydb.putBoolean("smart_login_opus_enabled", true);
                    }
                    // The fragment transactions run only after the session values above have been
                    // written.
                    removeCurrentFragment();
                    removeCurrentFragment();
                    removeCurrentFragment();
                    replaceFragment(LinkMobileFragment.getInstance(), true, true);
                } else {
                    try {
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
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });

    }
}
