/*
 * Runs login as a chain of asynchronous calls: the email and password steps swap inside one
 * container, the dual login picks the domain, the domain login stores the token, and the profile
 * is fetched (plus the family for NextCare). openMain then clears the task. Every callback hides
 * the single progress bar before acting, and every failure leaves the user on the current step
 * with an error dialog. The fields email, loginDomain and nextcareLogin carry state from one
 * callback to the next, so each call has to follow the one before it. The fingerprint path joins
 * the same chain at onLoggedIn once it has traded its stored token.
 */
package com.evmeria.hah.activities;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettings;
import com.evmeria.hah.promo_code.TermsConditionsActivity_Promo;
import com.evmeria.hah.biometric.BiometricCallback;
import com.evmeria.hah.biometric.BiometricUtils;
import com.evmeria.hah.databinding.FragmentPromoEmailCheckOpusBinding;
import com.evmeria.hah.databinding.FragmentPromoPassCheckOpusBinding;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.LoginResponse;
import com.evmeria.hah.objects.MultiDomain;
import com.evmeria.hah.objects.SmartLoginResponse;
import com.evmeria.hah.objects.Token;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.livedoc.FamilyResponse;
import com.evmeria.hah.objects.livedoc.GetFamilyRequest;
import com.evmeria.hah.objects.livedoc.LoginRequest;
import com.evmeria.hah.utils.EmailValidator;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login for both domains. The email step (fragment_promo_email_check__opus) is followed by the
 * password step (fragment_promo_pass_check__opus); the password is sent to the dual login, whose
 * status picks the domain (200: the one in data.domain, 300: the user chooses), and then that
 * domain's own login runs: livedoc through the NextCare login, ldww through the token endpoint.
 * Both steps offer the fingerprint ("smart") login when it was switched on. Below the steps the
 * user can register (SignupActivity) or browse as a guest.
 */
public class LoginActivity extends CoreActivity implements BiometricCallback {

    FrameLayout flLoginContainer;
    ProgressBar pbLogin;
    TextView tvLoginRegister;
    TextView tvLoginExplore;

    /**
     * Replaced each time the email step is shown, and its views are valid only until the container
     * is cleared again.
     */
    FragmentPromoEmailCheckOpusBinding emailBinding;
    /**
     * Non-null while the password step is on screen.
     */
    FragmentPromoPassCheckOpusBinding passBinding;

    /**
     * The email that passed the first step's check, kept across steps so it can be refilled and
     * sent with the password.
     */
    private String email;
    /**
     * The domain the dual login resolved for this email, handed to the password reset.
     */
    private String loginDomain;
    /**
     * The NextCare login of this attempt, null for ldww and smart logins.
     */
    private com.evmeria.hah.objects.livedoc.LoginResponse nextcareLogin;

    /**
     * Held in a field so that its own button handlers can dismiss it.
     */
    AlertDialog alertDialog;
    /**
     * Shown while the sensor listens, and closed by success, cancel, error or an internal failure.
     */
    AlertDialog smartLoginDialog;
    /**
     * Created for each fingerprint attempt and cancelled by the dialog button and by onDestroy, so
     * the sensor stops listening.
     */
    CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        flLoginContainer = findViewById(R.id.fl_login_container);
        pbLogin = findViewById(R.id.pb_login);
        tvLoginRegister = findViewById(R.id.tv_login_register);
        tvLoginExplore = findViewById(R.id.tv_login_explore);

        tvLoginRegister.setTypeface(font);
        tvLoginExplore.setTypeface(font);
        // Without these Env sections the links keep the layout's texts.
        if (env.appLoginOpus != null) {
            tvLoginRegister.setText(env.appLoginOpus.getBtnRegister());
        }
        if (env.newPromoLauncherScreen != null) {
            tvLoginExplore.setText(env.newPromoLauncherScreen.getBtnExploreApp());
        }

        tvLoginRegister.setOnClickListener(v -> startActivity(new Intent(this, SignupActivity.class)));
        tvLoginExplore.setOnClickListener(v -> exploreAsGuest());

        // The email step is always the first screen, and the password step is reached only from
        // its button.
        showEmailStep();
    }

    private void showEmailStep() {
        // Cleared first so that onBackPressed treats the screen as the email step and lets Back
        // leave the activity.
        passBinding = null;
        // The old step's views are removed before inflating, because inflate attaches the new root
        // to the container.
        flLoginContainer.removeAllViews();
        emailBinding = FragmentPromoEmailCheckOpusBinding.inflate(getLayoutInflater(), flLoginContainer, true);
        FontManager.setContainerTypeface(emailBinding.getRoot(), font);
        emailBinding.tvLabelLogin.setTypeface(fontBold);

        // Without the promo_email texts the step keeps the layout's texts.
        if (env.promoEmailScreen != null) {
            emailBinding.tvLabelLogin.setText(env.promoEmailScreen.getLabelTitle());
            emailBinding.tvLabelText.setText(env.promoEmailScreen.getLabelDesc());
            emailBinding.tilSignupEmail.setHint(env.promoEmailScreen.getTextPlaceholder());
            emailBinding.btnLogin.setText(env.promoEmailScreen.getButtonNextTitle());
        }
        // Coming back from the password step refills the email that was typed before.
        if (email != null) {
            emailBinding.tilSignupEmail.getEditText().setText(email);
        }

        // The fingerprint button appears only when a smart-login token is stored and the device
        // passes the SDK and biometric checks.
        emailBinding.btnLoginBiometric.setVisibility(isSmartLoginAvailable() ? View.VISIBLE : View.GONE);
        emailBinding.btnLoginBiometric.setOnClickListener(v -> smartLogin());

        emailBinding.btnLogin.setOnClickListener(v -> {
            String typed = emailBinding.tilSignupEmail.getEditText().getText().toString().trim();
            // An empty field is invalid too.
            if (!EmailValidator.isValidEmail(typed)) {
                // Without the promo_email texts, the generic Env error is shown.
                emailBinding.tilSignupEmail.setError(env.promoEmailScreen != null ? env.promoEmailScreen.getEmailError() : env.appLoginEmailerror);
            } else {
                emailBinding.tilSignupEmail.setError(null);
                // A different email may belong to another domain.
                if (!typed.equalsIgnoreCase(email)) {
                    // On the first pass email is still null, and equalsIgnoreCase(null) is false,
                    // so loginDomain is cleared then too.
                    loginDomain = null;
                }
                email = typed;
                showPasswordStep();
            }
        });
    }

    private void showPasswordStep() {
        flLoginContainer.removeAllViews();
        passBinding = FragmentPromoPassCheckOpusBinding.inflate(getLayoutInflater(), flLoginContainer, true);
        FontManager.setContainerTypeface(passBinding.getRoot(), font);
        passBinding.tvLabelLogin.setTypeface(fontBold);

        if (env.promoPasswordScreen != null) {
            passBinding.tvLabelLogin.setText(env.promoPasswordScreen.getLabelTitle());
            passBinding.tvLabelText.setText(env.promoPasswordScreen.getLabelDesc());
            passBinding.tilSignupPassword.setHint(env.promoPasswordScreen.getTextPlaceholder());
            passBinding.btnLogin.setText(env.promoPasswordScreen.getButtonNextTitle());
            passBinding.tvForgotPassword.setText(env.promoPasswordScreen.getButtonForgotPassword());
        }
        // The email was chosen on the first step; the close button goes back there to change it.
        passBinding.tilSignupEmail.getEditText().setText(email);
        // Disabled so that the password is always sent with the email that passed the first step's
        // check.
        passBinding.tilSignupEmail.setEnabled(false);
        // The policy rows are for choosing a new password, not for logging in.
        passBinding.llPasswordPolicy.setVisibility(View.GONE);
        passBinding.closeBtn.setOnClickListener(v -> showEmailStep());

        passBinding.tvForgotPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            // The domain extra is null until a dual login has resolved one for this email.
            intent.putExtra("state", MixPanelsUtils.MixpanelEventName.ForgotPassLogin);
            intent.putExtra("domain", loginDomain);
            startActivity(intent);
        });

        passBinding.btnLoginBiometric1.setVisibility(isSmartLoginAvailable() ? View.VISIBLE : View.GONE);
        passBinding.btnLoginBiometric1.setOnClickListener(v -> smartLogin());

        passBinding.btnLogin.setOnClickListener(v -> {
            // Not trimmed, unlike the email, so spaces count as part of the password; only an
            // empty field is refused.
            String password = passBinding.tilSignupPassword.getEditText().getText().toString();
            if (password.length() == 0) {
                passBinding.tilSignupPassword.setError(env.promoPasswordScreen != null ? env.promoPasswordScreen.getPasswordError() : env.appLoginPasswordErrorRequired);
            } else {
                passBinding.tilSignupPassword.setError(null);
                closeKeyboard();
                LoginRequest request = new LoginRequest();
                request.setEmail(email);
                request.setPassword(password);
                dualLogin(request);
            }
        });
    }

    /**
     * Asks which domain the credentials belong to. Any status other than 200 or 300 carries the
     * server's error, which is shown while the user stays on the password step.
     */
    private void dualLogin(LoginRequest request) {
        // When offline, no request is made and the progress bar is never shown.
        if (!NetworkConnection.isOnline(this)) {
            Vals.serverErrorDialog(this, env.appNetworkConnetionError);
            return;
        }
        showProgress();
        ServerRequests.getInstance(this).loginDualUser(request).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideProgress();
                // A failed status or a body that is not a JSON object takes its message from the
                // error body instead.
                if (response.isSuccessful() && response.body() != null && response.body().isJsonObject()) {
                    JsonObject body = response.body().getAsJsonObject();
                    // A missing status becomes "", which falls through to the error branch.
                    String status = body.has("status") ? body.get("status").getAsString() : "";
                    // The choice dialog passes the same request on, so the password is not asked
                    // for again.
                    if (status.equals("300")) {
                        // The email is registered in both domains.
                        alertDialog = Utility.getDialog2(LoginActivity.this, null, env.multiDomain.getDescription(),
                                env.multiDomain.getLiveeDocButtonTitle(), env.multiDomain.getLdwwButtonTitle(),
                                v -> {
                                    alertDialog.dismiss();
                                    domainLogin("livedoc", request);
                                },
                                v -> {
                                    alertDialog.dismiss();
                                    domainLogin("ldww", request);
                                }, null);
                        alertDialog.show();
                    } else if (status.equals("200")) {
                        // For 200 the body is mapped onto MultiDomain and data.domain names the
                        // domain; domainLogin treats any value other than "ldww", such as
                        // "livedoc", as livedoc.
                        MultiDomain mData = gson.fromJson(body, MultiDomain.class);
                        domainLogin(mData.getData().getDomain(), request);
                    } else {
                        // body.get returns null when there is no "errors" key, and serverMessage
                        // then returns the invalid-credentials text.
                        Vals.serverErrorDialog(LoginActivity.this, serverMessage(body.get("errors"), env.appLoginInvalidCredsDesc));
                    }
                } else {
                    Vals.serverErrorDialog(LoginActivity.this, serverMessage(response.errorBody(), env.appLoginInvalidCredsDesc));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideProgress();
                // A failure to reach the server shows the generic network error, not the
                // invalid-credentials text.
                Vals.serverErrorDialog(LoginActivity.this, env.appGenericNetworkError);
            }
        });
    }

    /**
     * Domain and app_id are stored before the request, so its X-Domain-Info header names the
     * domain being logged into.
     */
    private void domainLogin(String domain, LoginRequest request) {
        // Set even when the login later fails, so the forgot-password link still sends the domain
        // that was tried.
        loginDomain = domain;
        // Cleared so that a NextCare reply from an earlier attempt cannot make onLoggedIn fetch a
        // family after an ldww login.
        nextcareLogin = null;
        showProgress();
        if ("ldww".equals(domain)) {
            tinydb.putString("domain", "ldww");
            tinydb.putInt("app_id", VariantSpecificSettings.APP_ID_LDWW);
            ServerRequests.getInstance(this).loginLDWWuser(request).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // ldww stores its auth token under the same "token" key; "promo_code_user"
                        // is what openMain checks for pending terms.
                        tinydb.putString("token", response.body().getAuthToken());
                        tinydb.putString("user_type", "promo_code_user");
                        onLoggedIn();
                    } else {
                        Vals.serverErrorDialog(LoginActivity.this, serverMessage(response.errorBody(), env.appLoginInvalidCredsDesc));
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(LoginActivity.this, env.appGenericNetworkError);
                }
            });
        } else {
            tinydb.putString("domain", "livedoc");
            tinydb.putInt("app_id", VariantSpecificSettings.APP_ID_LIVEDOC);
            ServerRequests.getInstance(this).loginUser(request).enqueue(new Callback<com.evmeria.hah.objects.livedoc.LoginResponse>() {
                @Override
                public void onResponse(Call<com.evmeria.hah.objects.livedoc.LoginResponse> call, Response<com.evmeria.hah.objects.livedoc.LoginResponse> response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // The NextCare session in login_response is read by the livedoc screens.
                        tinydb.putString("token", response.body().getToken());
                        // The whole reply is stored as JSON, and nextcareLogin keeps it for
                        // getFamily, which needs its session and beneficiary ids.
                        tinydb.putString("login_response", gson.toJson(response.body()));
                        tinydb.putString("user_type", "user_type_livedoc");
                        nextcareLogin = response.body();
                        onLoggedIn();
                    } else {
                        Vals.serverErrorDialog(LoginActivity.this, serverMessage(response.errorBody(), env.appLoginInvalidCredsDesc));
                    }
                }

                @Override
                public void onFailure(Call<com.evmeria.hah.objects.livedoc.LoginResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(LoginActivity.this, env.appGenericNetworkError);
                }
            });
        }
    }

    /**
     * With the token stored, the profile is fetched into "user_info" (and for a NextCare login the
     * family into "family_response"), then the main screen replaces the login task. If the profile
     * cannot be read the token is dropped again and the user stays here.
     */
    private void onLoggedIn() {
        // Both the in-memory flag and the stored flag are cleared, so a guest session from before
        // no longer counts.
        Vals.IS_ANONYMOUS_USER = false;
        tinydb.putBoolean(Vals.ANONYMOUS_USER, false);
        showProgress();
        ServerRequests.getInstance(this).getProfile().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    tinydb.putString("user_info", gson.toJson(response.body()));
                    // Only a password login into livedoc sets nextcareLogin; ldww and smart logins
                    // go straight to the main screen.
                    if (nextcareLogin != null) {
                        getFamily(getUser_2());
                    } else {
                        openMain();
                    }
                } else {
                    // The stored token is blanked, so the token of a login whose profile could not
                    // be read is not kept.
                    tinydb.putString("token", "");
                    Vals.serverErrorDialog(LoginActivity.this, serverMessage(response.errorBody(), env.appGenericNetworkError));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                hideProgress();
                tinydb.putString("token", "");
                Vals.serverErrorDialog(LoginActivity.this, env.appGenericNetworkError);
            }
        });
    }

    /**
     * The family of the NextCare policy, read by the patient choice and family screens. The main
     * screen opens whatever the answer.
     */
    private void getFamily(User user) {
        GetFamilyRequest request = new GetFamilyRequest();
        // The session id is always sent, while the beneficiary and contract ids are added only
        // when present.
        request.setSessionId(nextcareLogin.getSession());
        if (nextcareLogin.getBeneficiaryId() != null) {
            request.setBenifId(String.valueOf(nextcareLogin.getBeneficiaryId()));
        }
        if (user != null && user.getProfile() != null && user.getProfile().getWhiteLabelData() != null
                && user.getProfile().getWhiteLabelData().getmContractId() != null) {
            request.setMcontractId(String.valueOf(user.getProfile().getWhiteLabelData().getmContractId()));
        }
        showProgress();
        ServerRequests.getInstance(this).getFamily(request).enqueue(new Callback<FamilyResponse>() {
            @Override
            public void onResponse(Call<FamilyResponse> call, Response<FamilyResponse> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    tinydb.putString("family_response", gson.toJson(response.body()));
                }
                // Opened even when the call fails, in which case family_response keeps whatever it
                // held before.
                openMain();
            }

            @Override
            public void onFailure(Call<FamilyResponse> call, Throwable t) {
                hideProgress();
                openMain();
            }
        });
    }

    private void exploreAsGuest() {
        // No request is made and no token is stored; only the guest flags change before the main
        // screen opens.
        Vals.IS_ANONYMOUS_USER = true;
        tinydb.putBoolean(Vals.ANONYMOUS_USER, true);
        openMain();
    }

    /**
     * A promo (ldww) user who has not accepted the terms of use yet accepts them first; the terms
     * screen (tag 3) opens the main screen once they are accepted.
     */
    private void openMain() {
        User user = getUser_2();
        // Only an explicit false counts, so a null acceptance flag, a missing profile or a livedoc
        // user goes straight to HAHMainActivity.
        boolean termsPending = "promo_code_user".equals(tinydb.getString("user_type")) && user != null && user.getProfile() != null
                && user.getProfile().getWhiteLabelData() != null
                && Boolean.FALSE.equals(user.getProfile().getWhiteLabelData().getTermsAndConditionsAccepted());
        Intent intent = new Intent(this, termsPending ? TermsConditionsActivity_Promo.class : HAHMainActivity.class);
        if (termsPending) {
            intent.putExtra("tag", 3);
        }
        // NEW_TASK with CLEAR_TASK removes this screen and every earlier one, so Back from the
        // next screen leaves the app instead of returning to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The promo (ldww) smart login is preferred when both were switched on.
     */
    private boolean isPromoSmartLogin() {
        // Both the switch and a non-empty token are needed; a switched-on flag with an empty token
        // does not count.
        return tinydb.getBoolean(Vals.SMART_LOGIN_PROMO_ENABLED) && !TextUtils.isEmpty(tinydb.getString(Vals.SMART_LOGIN_PROMO_TOKEN));
    }

    private boolean isSmartLoginAvailable() {
        // opus is the livedoc smart login, which needs its switch and a non-empty token. Either
        // domain is enough, but the device must also pass both BiometricUtils checks.
        boolean opus = tinydb.getBoolean(Vals.SMART_LOGIN_ENABLED) && !TextUtils.isEmpty(tinydb.getString(Vals.SMART_LOGIN_TOKEN));
        return (opus || isPromoSmartLogin()) && BiometricUtils.isSdkVersionSupported() && BiometricUtils.showBiometric(this);
    }

    /**
     * Checks the device, then listens for a fingerprint while a dialog asks for it; the outcome
     * arrives through the BiometricCallback methods below.
     */
    private void smartLogin() {
        // The checks run in order, and only the first that fails is reported through its callback.
        if (!BiometricUtils.isSdkVersionSupported()) {
            onSdkVersionNotSupported();
        } else if (!BiometricUtils.isHardwareSupported(this)) {
            onBiometricAuthenticationNotSupported();
        } else if (!BiometricUtils.isFingerprintAvailable(this)) {
            onBiometricAuthenticationNotAvailable();
        } else if (!BiometricUtils.isPermissionGranted(this)) {
            onBiometricAuthenticationPermissionNotGranted();
        } else {
            // A fresh signal for each attempt, because a cancelled signal stays cancelled.
            cancellationSignal = new CancellationSignal();
            smartLoginDialog = Utility.getDialog(this, env.appSmartLoginSheetTitle, env.appSmartLoginSheetDesc,
                    env.appSmartLoginSheetCancel, null, v -> {
                        cancellationSignal.cancel();
                        dismissSmartLoginDialog();
                    }, null);
            // Not cancelable, so the dialog's button is the only way out, and that button always
            // cancels the sensor.
            smartLoginDialog.setCancelable(false);
            smartLoginDialog.show();
            try {
                // Passes no crypto object and no handler; each sensor event is forwarded to this
                // activity's BiometricCallback methods.
                FingerprintManagerCompat.from(this).authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        LoginActivity.this.onAuthenticationError(errMsgId, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        LoginActivity.this.onAuthenticationHelp(helpMsgId, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        onAuthenticationSuccessful();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        LoginActivity.this.onAuthenticationFailed();
                    }
                }, null);
            } catch (Exception e) {
                // Any exception from the fingerprint service closes the dialog and shows the
                // exception's message.
                onBiometricAuthenticationInternalError(e.getMessage());
            }
        }
    }

    /**
     * Trades the stored smart-login token for a session token of its domain.
     */
    private void loginWithSmartToken() {
        // Cleared so that onLoggedIn skips the family fetch, which needs a NextCare session that
        // this path never receives.
        nextcareLogin = null;
        if (!NetworkConnection.isOnline(this)) {
            Vals.serverErrorDialog(this, env.appNetworkConnetionError);
            return;
        }
        // Decided once and captured by the callback, so the stored domain, app_id, token key and
        // user_type all agree. For example, with both smart logins on, promo is true, giving ldww,
        // APP_ID_LDWW and SMART_LOGIN_PROMO_TOKEN.
        boolean promo = isPromoSmartLogin();
        tinydb.putString("domain", promo ? "ldww" : "livedoc");
        tinydb.putInt("app_id", promo ? VariantSpecificSettings.APP_ID_LDWW : VariantSpecificSettings.APP_ID_LIVEDOC);
        Token token = new Token();
        token.setToken(tinydb.getString(promo ? Vals.SMART_LOGIN_PROMO_TOKEN : Vals.SMART_LOGIN_TOKEN));
        showProgress();
        ServerRequests.getInstance(this).smartLoginToken(token).enqueue(new Callback<SmartLoginResponse>() {
            @Override
            public void onResponse(Call<SmartLoginResponse> call, Response<SmartLoginResponse> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // The smart-login reply's token replaces the session token, exactly as a
                    // password login does.
                    tinydb.putString("token", response.body().getToken());
                    tinydb.putString("user_type", promo ? "promo_code_user" : "user_type_livedoc");
                    onLoggedIn();
                } else {
                    // A refused token shows the server's message or the generic error, and the
                    // stored smart-login token is left as it was.
                    Vals.serverErrorDialog(LoginActivity.this, serverMessage(response.errorBody(), env.appGenericNetworkError));
                }
            }

            @Override
            public void onFailure(Call<SmartLoginResponse> call, Throwable t) {
                hideProgress();
                Vals.serverErrorDialog(LoginActivity.this, env.appGenericNetworkError);
            }
        });
    }

    private void dismissSmartLoginDialog() {
        // Guarded so that every path ending an attempt can call it, even when no dialog is on
        // screen or it was already dismissed.
        if (smartLoginDialog != null && smartLoginDialog.isShowing()) {
            smartLoginDialog.dismiss();
        }
    }

    @Override
    public void onSdkVersionNotSupported() {
        // These first four callbacks come from smartLogin's checks before any dialog exists, so
        // they have nothing to dismiss.
        Vals.serverErrorDialog(this, env.appGenericError);
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Vals.serverErrorDialog(this, env.appGenericError);
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // This is the only check with its own text, asking the user to enrol a fingerprint.
        Vals.serverErrorDialog(this, env.appSmartLoginNoFingerprintEnrolled);
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Vals.serverErrorDialog(this, env.appGenericError);
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        dismissSmartLoginDialog();
        Vals.serverErrorDialog(this, error);
    }

    /**
     * A finger that was not recognised; the sensor keeps listening and the dialog stays.
     */
    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationCancelled() {
        // Only the dialog closes, with no error shown, because the user chose to stop.
        dismissSmartLoginDialog();
    }

    @Override
    public void onAuthenticationSuccessful() {
        dismissSmartLoginDialog();
        // The dialog is closed before the network call so that the progress bar is visible.
        loginWithSmartToken();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Cancelling through the dialog's button ends the listening with this error code.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            onAuthenticationCancelled();
        } else {
            dismissSmartLoginDialog();
            Vals.serverErrorDialog(this, errString.toString());
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help messages from the sensor show briefly while the dialog stays open and listening
        // continues.
        Toast.makeText(this, helpString, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server's message in an error reply: a string, the first entry of a list, or for an
     * object the last such value among its fields (for example "non_field_errors" or "Message").
     */
    private String serverMessage(JsonElement element, String fallback) {
        // A null element, as returned by get on a missing key, yields the fallback.
        if (element == null || element.isJsonNull()) {
            return fallback;
        } else if (element.isJsonPrimitive()) {
            return element.getAsString();
        } else if (element.isJsonArray()) {
            // An empty list yields the fallback; otherwise only the first entry is read,
            // recursively.
            return element.getAsJsonArray().size() > 0 ? serverMessage(element.getAsJsonArray().get(0), fallback) : fallback;
        }
        String message = fallback;
        // Each field's value is read with the message so far as its fallback, so later fields win.
        // For {"email":["Taken"],"Message":"Bad"} the message becomes "Taken" and then "Bad", and
        // "Bad" is returned.
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            message = serverMessage(entry.getValue(), message);
        }
        return message;
    }

    private String serverMessage(ResponseBody errorBody, String fallback) {
        try {
            // string() consumes the body; a null body or text that is not JSON ends in the catch
            // and yields the fallback.
            JsonElement json = JsonParser.parseString(errorBody.string());
            // The dual login's error replies keep their message under "errors".
            if (json.isJsonObject() && json.getAsJsonObject().has("errors")) {
                json = json.getAsJsonObject().get("errors");
            }
            // A top-level array or string is passed on unchanged when there is no "errors" key.
            return serverMessage(json, fallback);
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
    }

    public void showProgress() {
        // A single bar with no counter: each chained call shows it again, and whichever callback
        // runs first hides it.
        pbLogin.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        pbLogin.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // On the password step, Back returns to the email step with the typed email refilled
        // instead of leaving the screen.
        if (passBinding != null) {
            showEmailStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the sensor from listening if the activity is destroyed during a fingerprint
        // attempt.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onDestroy();
    }
}
