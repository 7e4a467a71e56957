/*
 * Holds the shared state of a patient session, in static fields and in TinyDB, and routes every
 * screen change through replaceFragment into one container. onCreate loads the stored user and
 * builds the drawer. For a signed-in user it also fetches configuration, document types, pricing
 * and the survey settings, and stores each answer in TinyDB for other screens to read. A call
 * attempt runs subscribe, then subscribed, then either makeVideoCall or stopCallAttempt;
 * Vals.MAKE_CALL_FROM_MAIN and consultRequested make each attempt create one consult and report at
 * most one failure. logoutUser is the single way out of the session.
 */
package com.evmeria.hah.activities;

import android.animation.StateListAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.adapters.NavigationAdapter;
import com.evmeria.hah.databinding.ActivityHahmainBinding;
import com.evmeria.hah.databinding.AnonymousLoginPopupBinding;
import com.evmeria.hah.databinding.ClinicClosedDialogBinding;
import com.evmeria.hah.databinding.NpsDialogBinding;
import com.evmeria.hah.fragments.AddDocumentsFragment;
import com.evmeria.hah.fragments.ChangePasswordFragment;
import com.evmeria.hah.fragments.ConsentFragment;
import com.evmeria.hah.fragments.CustomercareFragment;
import com.evmeria.hah.fragments.DeleteAccountFragment;
import com.evmeria.hah.fragments.DrReportFragment;
import com.evmeria.hah.fragments.EditProfileFragment;
import com.evmeria.hah.fragments.FollowupFragment;
import com.evmeria.hah.fragments.LabReportPersonSelectFragment;
import com.evmeria.hah.fragments.LabRequestsList;
import com.evmeria.hah.fragments.LeftMenuStaticScreensFragment;
import com.evmeria.hah.fragments.LinkPolicyFragment;
import com.evmeria.hah.fragments.MainHomeFragment;
import com.evmeria.hah.fragments.MyAppointmentsFragment;
import com.evmeria.hah.fragments.MyFamilyFragment;
import com.evmeria.hah.fragments.MyHealthNewFragment;
import com.evmeria.hah.fragments.MyWalletFragment;
import com.evmeria.hah.fragments.PaymentHistoryFragment;
import com.evmeria.hah.fragments.ReferFriendFragment;
import com.evmeria.hah.fragments.SelectPersonFragment;
import com.evmeria.hah.fragments.show_pdf.ShowPdfNextGen;
import com.evmeria.hah.gcm.MyGcmListenerService;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.interfaces.PreCallApiListener;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.ClinicInfo;
import com.evmeria.hah.objects.ConsultResponse;
import com.evmeria.hah.objects.CreateConsultResponse;
import com.evmeria.hah.objects.DocumentType;
import com.evmeria.hah.objects.NpsConfigResponse;
import com.evmeria.hah.objects.NpsRequest;
import com.evmeria.hah.objects.Photo;
import com.evmeria.hah.objects.PreData;
import com.evmeria.hah.objects.Pricing;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.objects.Token;
import com.evmeria.hah.objects.UploadDocumentResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.objects.env.AppAccountMenuV2;
import com.evmeria.hah.objects.env.ConfigurationData;
import com.evmeria.hah.objects.env.ConfigurationModel;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.promo_code.ChangePasswordFragment_Promo;
import com.evmeria.hah.promo_code.EditProfileFragment_Promo;
import com.evmeria.hah.utils.DownloadManager;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.zoom.ZoomCallActivity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hub of a signed-in (or guest) session: toolbar, drawer menu and the fragment container
 * R.id.fragment that every CoreFragment screen is pushed into. It also starts a call: subscribe()
 * joins the WAMP queue, subscribed() creates the consult, and makeVideoCall() opens the call
 * screen once the server sends "waiting-doctor".
 */
public class HAHMainActivity extends CoreActivity implements MyFragmentManager {

    /**
     * The signed-in user, refreshed by getProfile(). Null for a guest.
     */
    public static User user;
    /**
     * The live hub, used by the WAMP client to report the queue subscription. The client clears
     * it once the call screen is opened.
     */
    public static HAHMainActivity mainActivity;
    /**
     * The default engine until something else assigns this static.
     */
    public static VideoChannel videoChannel = VideoChannel.WEB_RTC;
    /**
     * The PDF of the report shown last; the toolbar download icon opens it.
     */
    public static String pdfUrl;

    /**
     * Password of the last PDF handed to downloadPdfIfNecessary, kept so the toolbar icon can
     * reopen the file with it.
     */
    public String pdfPassword;
    public AppBarLayout appBarLayout;
    public DrawerLayout drawer;

    private ActivityHahmainBinding binding;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView ivToolbarLogo;
    private ImageView ivDownloadReport;
    private ProgressBar progress;
    private CoordinatorLayout snackbarLayout;
    private Snackbar snackbar;
    private ActionBarDrawerToggle toggle;
    private StateListAnimator appBarStateListAnimator;
    private String dialCode;
    private String countryCode;
    /**
     * Set once a consult has been posted for the current queue attempt; subscribe clears it.
     */
    private boolean consultRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHahmainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any server call starts, so WAMP callbacks that arrive early find this
        // instance.
        mainActivity = this;

        // The app bar views come from app_bar_hahmain, included as the drawer's content.
        drawer = binding.drawerLayout;
        appBarLayout = findViewById(R.id.ablayout);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.main_toolbar_title);
        ivToolbarLogo = findViewById(R.id.iv_toolbar_logo);
        ivDownloadReport = findViewById(R.id.iv_download_report);
        progress = findViewById(R.id.progress);
        snackbarLayout = findViewById(R.id.snackbar_layout);
        // Kept so setAppBarStateListAnimator can restore the original elevation animation after
        // removeAppBarStateListAnimator has cleared it.
        appBarStateListAnimator = appBarLayout.getStateListAnimator();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Both string resources are only accessibility labels for opening and closing the drawer.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name);
        // With the drawer indicator off (setBack(true)), the navigation icon goes back instead.
        toggle.setToolbarNavigationClickListener(v -> onBackPressed());
        drawer.addDrawerListener(toggle);
        // Draws the hamburger icon to match the drawer's current open or closed state.
        toggle.syncState();
        toolbarTitle.setTypeface(fontBold);

        ivDownloadReport.setVisibility(View.GONE);
        ivDownloadReport.setOnClickListener(v -> {
            // The password comes from the report screen only when that screen is showing;
            // otherwise the password stored by the last download is reused.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
            if (fragment instanceof DrReportFragment) {
                pdfPassword = ((DrReportFragment) fragment).getPdfPassword();
            }
            downloadPdfIfNecessary(pdfUrl, pdfPassword);
        });

        binding.tvNavAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        binding.tvNavAppBuildVersion.setText(Utility.getAppNameVersion(this));

        // The stored user is loaded before updateLeftMenu, so the drawer header shows a name at
        // once, without waiting for getProfile.
        user = getUser_2();
        updateLeftMenu();
        // Customer care files its tickets through the Zendesk SDK on the app's own server; the
        // incoming-call push posts on a channel that must exist before it arrives.
        ZendeskConfig.INSTANCE.init(this, Vals.GET_BASE_URL(this), null, null);
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                "Callback Notifications", NotificationManagerCompat.IMPORTANCE_HIGH).setName("Callback Notifications").build());
        // A guest has no account, so none of these per-user requests are made; the configuration
        // flags then keep whatever TinyDB already holds.
        if (!Vals.IS_ANONYMOUS_USER) {
            getConfiguration();
            getDocumentTypes();
            getPricing();
            getNpsConfig();
            MyGcmListenerService.registerPushToken(this);
        }

        if (savedInstanceState == null) {
            // Skipped on recreation, when the fragment manager restores the back stack itself; the
            // home screen is the root and is not added to the back stack.
            replaceFragment(new MainHomeFragment(), false, false);
            openPushScreen(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push tapped while the hub is already running arrives here instead of through onCreate,
        // so it is routed the same way.
        openPushScreen(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have registered itself before this one is destroyed;
        // clearing unconditionally would cut the WAMP client off from it.
        if (mainActivity == this)
            mainActivity = null;
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the screen a push notification points at (extras set by MyGcmListenerService).
     */
    private void openPushScreen(Intent intent) {
        Bundle extras = intent.getExtras();
        // A plain launcher start carries no extras, so nothing beyond the home screen is opened.
        if (extras == null)
            return;
        // Keys are checked in this order and only the first match opens a screen. For example, a
        // push holding both appointment_id and consult_id opens the appointments list.
        if (extras.containsKey("appointment_id")) {
            replaceFragment(new MyAppointmentsFragment(), true, true);
        } else if (extras.containsKey("follow_up_id")) {
            FollowupFragment fragment = new FollowupFragment();
            Bundle bundle = new Bundle();
            bundle.putString("follow_up_id", extras.getString("follow_up_id"));
            fragment.setArguments(bundle);
            replaceFragment(fragment, true, true);
        } else if (extras.containsKey("consult_id")) {
            replaceFragment(DrReportFragment.newInstance(extras.getString("consult_id")), true, true);
        } else if (extras.containsKey("referral_push")) {
            replaceFragment(new ReferFriendFragment(), true, true);
        } else if (extras.containsKey(Vals.PATIENT_HEALTH)) {
            replaceFragment(new MyHealthNewFragment(), true, true);
        } else if (extras.containsKey(Vals.MIXPANEL_DEEP_LINK) && "refer".equals(tinydb.getString(Vals.MIXPANEL_DEEP_LINK))) {
            replaceFragment(new ReferFriendFragment(), true, true);
        }
    }

    // ---------------------------------------------------------------- session

    /**
     * Ends the session on this device: the stored token and user are cleared and the login screen
     * replaces every open screen. It may be called off the main thread (the 401 interceptor) and
     * with a null context. With sessionExpired set, the user is told why (message, or the Env
     * text when message is null).
     */
    public static void logoutUser(Context context, boolean sessionExpired, String message) {
        // The application context is used so that the login activity and the toast do not keep a
        // destroyed screen alive.
        Context appContext = context != null ? context.getApplicationContext() : TinyDB.dbContext;
        if (TinyDB.dbContext == null)
            TinyDB.dbContext = appContext;
        TinyDB tinyDB = TinyDB.getInstance();
        // Credentials are cleared before the login screen starts, so that screen never sees the
        // old token or user.
        tinyDB.putString(Vals.TOKEN, "");
        tinyDB.putString(Vals.USER_INFO, "");
        tinyDB.putString(Vals.LOGIN_RESPONSE, "");
        tinyDB.putBoolean(Vals.ANONYMOUS_USER, false);
        Vals.IS_ANONYMOUS_USER = false;
        user = null;

        Intent intent = new Intent(appContext, LoginActivity.class);
        // NEW_TASK is needed to start an activity from an application context; CLEAR_TASK closes
        // the hub and every other screen, so back cannot return into the session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(intent);

        if (sessionExpired) {
            Env env = EnvUtil.getEnv(appContext);
            String text = message != null ? message : (env != null ? env.appTokenExpiredLogoutMessage : null);
            if (text != null && !text.isEmpty())
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, text, Toast.LENGTH_LONG).show());
        }
    }

    /**
     * Logout for a rejected token, reported by screens that have no context of their own.
     */
    public static void logoutService() {
        logoutUser(TinyDB.dbContext, true, null);
    }

    /**
     * Tells the server the session ends, then logs out whatever it answers.
     */
    @Override
    public void logout() {
        // Both outcomes end the local session, so a failed or rejected server logout still signs
        // the user out on the device.
        ServerRequests.getInstance(this).logout().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                logoutUser(HAHMainActivity.this, false, null);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                logoutUser(HAHMainActivity.this, false, null);
            }
        });
    }

    /**
     * Guests are asked to log in before a feature that needs an account.
     */
    public void anonymousPopup() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        AnonymousLoginPopupBinding popup = AnonymousLoginPopupBinding.inflate(getLayoutInflater());
        popup.title.setText(env.appLoginLogin);
        popup.tvAnonymousDialogContent.setText(env.appLoginLoginDesc);
        popup.okBtn.setText(env.appLoginButtonLogin);
        popup.title.setTypeface(fontBold);
        popup.tvAnonymousDialogContent.setTypeface(font);
        popup.okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // A guest's "log in" goes through logoutUser, which clears the anonymous flag and
            // opens the login screen.
            logoutUser(this, false, null);
        });
        popup.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.setView(popup.getRoot());
        // The 80-pixel transparent inset keeps the popup away from the screen edges and lets its
        // own rounded background show.
        dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 80));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Reloads the user from the server and refreshes the drawer.
     */
    public void getProfile() {
        getProfile(null);
    }

    /**
     * As getProfile(), then runs onLoaded (when given) with the new user stored. A voucher user
     * whose profile lacks the policy number the Env asks for is asked for it first.
     */
    public void getProfile(Runnable onLoaded) {
        // Offline, nothing is requested and onLoaded is never run, so callers must not rely on it
        // for required follow-up.
        if (!NetworkConnection.isOnline(this))
            return;
        ServerRequests.getInstance(this).getProfile().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    String res = gson.toJson(response.body());
                    // The raw body is converted to JSON and back so it can be parsed into User and
                    // also stored verbatim under USER_INFO for the next launch.
                    user = gson.fromJson(res, User.class);
                    tinydb.putString(Vals.USER_INFO, res);
                    updateLeftMenu();
                    // The policy prompt appears only for a voucher user when the Env defines
                    // policyDetailsLdww and the profile has no white-label data or an empty policy
                    // number. It is skipped when the prompt is already on screen, so repeated
                    // refreshes do not stack copies.
                    if (isPromoCodeUser() && env.policyDetailsLdww != null && user.getProfile() != null
                            && (user.getProfile().getWhiteLabelData() == null || TextUtils.isEmpty(user.getProfile().getWhiteLabelData().getPolicyNumber()))
                            && !(getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof LinkPolicyFragment))
                        replaceFragment(new LinkPolicyFragment(), true, false);
                    // onLoaded runs only after a successful load, after the user is stored and the
                    // drawer is refreshed.
                    if (onLoaded != null)
                        onLoaded.run();
                } else {
                    Vals.serverErrorDialog(HAHMainActivity.this, getErrorDetail(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure is only logged; the previous user stays in place.
                t.printStackTrace();
            }
        });
    }

    public void syncProfile() {
        getProfile();
    }

    /**
     * Fetches a smart-login token for the biometric login and keeps it under the key of the
     * current user type.
     */
    public void getSmartLoginToken() {
        ServerRequests.getInstance(this).getSmartLoginToken().enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Voucher users keep their token under a separate key together with their
                    // email, so the two kinds of account do not overwrite each other's biometric
                    // login.
                    if (isPromoCodeUser()) {
                        tinydb.putString(Vals.SMART_LOGIN_PROMO_TOKEN, response.body().getToken());
                        if (user != null)
                            tinydb.putString(Vals.SMART_LOGIN_PROMO_EMAIL, user.getEmail());
                    } else {
                        tinydb.putString(Vals.SMART_LOGIN_TOKEN, response.body().getToken());
                    }
                } else {
                    Vals.serverErrorDialog(HAHMainActivity.this, getErrorDetail(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                Vals.serverErrorDialog(HAHMainActivity.this, env.appGenericNetworkError);
            }
        });
    }

    /**
     * Screen flags (see-a-doctor-now, booking, filters, ...) that the home and booking screens read
     * from TinyDB.
     */
    private void getConfiguration() {
        ServerRequests.getInstance(this).getConfiguration().enqueue(new Callback<ConfigurationModel>() {
            @Override
            public void onResponse(Call<ConfigurationModel> call, Response<ConfigurationModel> response) {
                // On any failure or empty body the flags stored earlier stay in effect.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    ConfigurationData data = response.body().getData();
                    // Boolean.TRUE.equals turns a missing (null) flag into false instead of
                    // throwing while unboxing.
                    tinydb.putBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW, Boolean.TRUE.equals(data.getServiceTypeSeeADoctorNow()));
                    tinydb.putBoolean(Vals.SERVICE_TYPE_BOOKING, Boolean.TRUE.equals(data.getServiceTypeBooking()));
                    tinydb.putBoolean(Vals.APPOINTMENT_TYPE_DOCTOR, Boolean.TRUE.equals(data.getAppointmentTypeDoctor()));
                    tinydb.putBoolean(Vals.APPOINTMENT_TYPE_TIME, Boolean.TRUE.equals(data.getAppointmentTypeTime()));
                    tinydb.putBoolean(Vals.DOCTOR_FILTER, Boolean.TRUE.equals(data.getDoctorFilter()));
                    tinydb.putBoolean(Vals.DOCTOR_FILTER_GENDER, Boolean.TRUE.equals(data.getDoctorFilterGender()));
                    tinydb.putBoolean(Vals.DOCTOR_FILTER_LANGUAGE, Boolean.TRUE.equals(data.getDoctorFilterLanguage()));
                    tinydb.putBoolean(Vals.DOCTOR_SPECIALIZATION, Boolean.TRUE.equals(data.getDoctorSpecialization()));
                    // A missing specialisation id is stored as 0.
                    tinydb.putInt(Vals.DOCTOR_SPECIALIZATION_ID, data.getDoctorSpecilizationId() != null ? data.getDoctorSpecilizationId() : 0);
                    tinydb.putBoolean(Vals.HOME_APPOINTMENT, Boolean.TRUE.equals(data.getHomeAppointment()));
                    tinydb.putBoolean(Vals.CONNECTED_HEALTH, Boolean.TRUE.equals(data.getConnectedHealth()));
                    // The home screen drew its buttons from the flags stored before this answer.
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
                    // The view check skips a home fragment whose view has not been created yet or
                    // has been destroyed, since updateUI would have nothing to draw into.
                    if (fragment instanceof MainHomeFragment && fragment.getView() != null)
                        ((MainHomeFragment) fragment).updateUI();
                }
            }

            @Override
            public void onFailure(Call<ConfigurationModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getDocumentTypes() {
        ServerRequests.getInstance(this).getDocumentTypes().enqueue(new Callback<List<DocumentType>>() {
            @Override
            public void onResponse(Call<List<DocumentType>> call, Response<List<DocumentType>> response) {
                // The TypeToken keeps the list's element type, so readers can parse the JSON back
                // into DocumentType objects.
                if (response.isSuccessful() && response.body() != null)
                    tinydb.putString(Vals.DOC_TYPES, gson.toJson(response.body(), new TypeToken<List<DocumentType>>() {
                    }.getType()));
            }

            @Override
            public void onFailure(Call<List<DocumentType>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getPricing() {
        ServerRequests.getInstance(this).getPricing().enqueue(new Callback<Pricing>() {
            @Override
            public void onResponse(Call<Pricing> call, Response<Pricing> response) {
                // Stored as JSON for the booking screens to read; a failed request keeps the
                // previous pricing.
                if (response.isSuccessful() && response.body() != null)
                    tinydb.putString(Vals.PRICING_DETAILS, gson.toJson(response.body()));
            }

            @Override
            public void onFailure(Call<Pricing> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    // ---------------------------------------------------------------- NPS survey

    /**
     * The survey is offered once the signed-in launches (counted by SplashActivity) reach the
     * server's app_launch_count while the server has it on, at most env.appNpsPopupShowCount times
     * and not after an answer.
     */
    private void getNpsConfig() {
        ServerRequests.getInstance(this).npsConfig().enqueue(new Callback<NpsConfigResponse>() {
            @Override
            public void onResponse(Call<NpsConfigResponse> call, Response<NpsConfigResponse> response) {
                NpsConfigResponse config = response.body();
                // All conditions must hold. For example, with launch count 5, server launch count
                // 3 and env.appNpsPopupShowCount 2, the survey shows while NPS_DIALOG_SUBMITTED is
                // 0 or 1 and stops after its second showing. A zero NpsConfiguration or a missing
                // launch count disables it.
                if (response.isSuccessful() && config != null && config.getNpsConfiguration() != 0
                        && config.getLaunchCount() != null && tinydb.getInt(Vals.LAUNCH_COUNT) >= config.getLaunchCount()
                        && tinydb.getInt(Vals.NPS_DIALOG_SUBMITTED) < env.appNpsPopupShowCount)
                    showNpsDialog();
            }

            @Override
            public void onFailure(Call<NpsConfigResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * A 0-10 score on a seek bar and an optional comment. The score counts as chosen once the bar
     * is touched or moved; until then submit only asks for it.
     */
    private void showNpsDialog() {
        // The counter counts showings, not answers; it goes up as soon as the dialog is built, so
        // a dismissed survey still uses up one of the allowed showings.
        tinydb.incrementInt(Vals.NPS_DIALOG_SUBMITTED);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        NpsDialogBinding popup = NpsDialogBinding.inflate(getLayoutInflater());
        popup.tvNpsDialogTitle.setText(env.appNpsDesc);
        popup.tvNpsDialogNotLikely.setText(env.appNpsNotLikely);
        popup.tvNpsDialogVeryLikely.setText(env.appNpsLikely);
        popup.tvNpsDialogScoreTitle.setText(env.appNpsWhyScore);
        popup.tvNpsDialogScoreDesc.setText(env.appNpsReadComment);
        popup.etNpsDialogComments.setHint(env.appNpsCommentPlaceHolder);
        // The length filter stops typing at the limit, so the counter below never goes past
        // limit/limit.
        popup.etNpsDialogComments.setFilters(new InputFilter[]{new InputFilter.LengthFilter(env.appNpsCommentCharLimit)});
        popup.tvNpsDialogCommentCharLimit.setText("0/" + env.appNpsCommentCharLimit);
        popup.etNpsDialogComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                popup.tvNpsDialogCommentCharLimit.setText(s.length() + "/" + env.appNpsCommentCharLimit);
            }
        });
        popup.btnNpsDialogSubmit.setText(env.appNpsSubmit);

        // A one-slot array lets the listeners and the submit lambda share a mutable score; null
        // means the user has not rated yet.
        Integer[] score = new Integer[1];
        SeekBar seekBar = new SeekBar(this);
        // The bar runs from 0 to 10, eleven possible scores.
        seekBar.setMax(10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                score[0] = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching without moving still records the current position; a tap on 0 therefore
                // counts as choosing 0.
                score[0] = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        popup.llNpsDialogSeekbar.addView(seekBar);

        popup.btnNpsDialogSubmit.setOnClickListener(v -> {
            if (score[0] == null) {
                // Without a score the dialog stays open and only a reminder is shown.
                Utility.getDialog(this, null, env.appNpsPopupPleaseRate, env.appNpsPopupOk, null, null, null).show();
                return;
            }
            NpsRequest request = new NpsRequest();
            request.setNps(score[0]);
            request.setComments(popup.etNpsDialogComments.getText().toString());
            ServerRequests.getInstance(this).nps(request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // An answered survey is not offered again.
                        tinydb.putInt(Vals.NPS_DIALOG_SUBMITTED, Integer.MAX_VALUE);
                        dialog.dismiss();
                    } else {
                        // A rejected submission leaves the dialog open, so the user can try again.
                        Vals.serverErrorDialog(HAHMainActivity.this, getErrorDetail(response.errorBody()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Vals.serverErrorDialog(HAHMainActivity.this, env.appGenericNetworkError);
                }
            });
        });
        popup.tvNpsDialogTitle.setTypeface(fontBold);
        dialog.setView(popup.getRoot());
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    // ---------------------------------------------------------------- drawer

    /**
     * Rebuilds the drawer menu from env.menu. The payments section is left out for users covered
     * by an insurer subscription.
     */
    public void updateMenuTitles() {
        List<Item> itemList = new ArrayList<>();
        for (AppAccountMenuV2 appAccountMenu : env.menu) {
            // When a covered user's payments section is skipped, the continue drops both the
            // header row and all of its items.
            if (appAccountMenu.getHeader().equalsIgnoreCase("Subscriptions & Payments") || appAccountMenu.getHeader().equalsIgnoreCase("الاشتراكات والمدفوعات")) {
                if (user != null && user.getInsurerSubscription() != null && user.getInsurerSubscription().getCompany() != null) {
                    continue;
                }
            }
            // Each section becomes a header Item with a null value, followed by its menu items, in
            // one flat list the adapter renders.
            itemList.add(new Item(appAccountMenu.getHeader(), null));
            itemList.addAll(appAccountMenu.getMenuItems());
        }
        binding.navListView.setAdapter(new NavigationAdapter(this, R.layout.nav_list_item, itemList));
        binding.navListView.setOnItemClickListener((parent, view, position, id) -> {
            Item item = itemList.get(position);
            // Header rows carry no value; the smart-login row is driven by its switch.
            if (item.value == null || item.value.equals("enable_smart_login"))
                return;
            drawer.closeDrawers();
            openMenuItem(item);
        });
    }

    private void openMenuItem(Item item) {
        StaticResponse staticResponse = null;
        // When no static pages are stored, staticResponse stays null and the four static-page
        // items below do nothing.
        StaticPagesObject staticPagesObject = gson.fromJson(tinydb.getString(EnvUtil.getStaticPagesKey(tinydb)), StaticPagesObject.class);
        if (staticPagesObject != null)
            staticResponse = staticPagesObject.getResponse();

        switch (item.value) {
            case "edit_profile":
                // Voucher users get the promo variants of the profile and password screens.
                replaceFragment(isPromoCodeUser() ? new EditProfileFragment_Promo() : new EditProfileFragment(), true, false);
                break;
            case "family":
                replaceFragment(new MyFamilyFragment(), true, false);
                break;
            case "wallet":
                replaceFragment(new MyWalletFragment(), true, false);
                break;
            case "payment_details":
                replaceFragment(new PaymentHistoryFragment(), true, false);
                break;
            case "password":
                replaceFragment(isPromoCodeUser() ? new ChangePasswordFragment_Promo() : new ChangePasswordFragment(), true, false);
                break;
            case "language":
                showLanguageDialog();
                break;
            case "get_free_credits":
                replaceFragment(new ReferFriendFragment(), true, false);
                break;
            case "patient_support":
                callHelpScreen();
                break;
            case "terms_and_conditions":
                if (staticResponse != null)
                    replaceFragment(LeftMenuStaticScreensFragment.newInstance(item.label, staticResponse.getTermsConditions()), true, false);
                break;
            case "data_privacy":
                if (staticResponse != null)
                    replaceFragment(LeftMenuStaticScreensFragment.newInstance(item.label, staticResponse.getPrivacyPolicy()), true, false);
                break;
            case "disclaimer":
                if (staticResponse != null)
                    replaceFragment(LeftMenuStaticScreensFragment.newInstance(item.label, staticResponse.getDisclaimer()), true, false);
                break;
            case "patient_charter":
                if (staticResponse != null)
                    replaceFragment(LeftMenuStaticScreensFragment.newInstance(item.label, staticResponse.getPatientCharter()), true, false);
                break;
            case "informed_consent":
                // The flag tells the consent screen it was opened from the menu rather than from a
                // call flow.
                tinydb.putBoolean("COMING_FROM_MENU", true);
                replaceFragment(ConsentFragment.newInstance(false, false), true, false);
                break;
            case "upload_documents":
                if (user != null) {
                    // With dependants, the user first picks whose documents to upload; otherwise
                    // the upload screen opens directly. A guest (null user) gets nothing.
                    Fragment fragment = user.getChildren() != null && user.getChildren().size() > 0 ? new SelectPersonFragment() : new AddDocumentsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Vals.FROM_SIDE_MENU, true);
                    fragment.setArguments(bundle);
                    replaceFragment(fragment, true, false);
                }
                break;
            case "report":
                if (user != null && user.getChildren() != null && user.getChildren().size() > 0) {
                    Fragment fragment = new LabReportPersonSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Vals.FROM_SIDE_MENU, true);
                    fragment.setArguments(bundle);
                    replaceFragment(fragment, true, false);
                } else if (user != null) {
                    // Without dependants, the user's own lab requests list opens directly.
                    replaceFragment(LabRequestsList.getInstance(user.getId(), false, true), true, false);
                }
                break;
            case "logout":
                // The positive listener replaces the default dismiss, so it closes the dialog itself.
                AlertDialog[] logoutDialog = new AlertDialog[1];
                logoutDialog[0] = Utility.getDialog(this, env.appAccountLogout, env.appAccountLogoutMessage,
                        env.appAccountLogoutPopupButtonAgree, env.appAccountLogoutPopupButtonDisagree,
                        v -> {
                            logoutDialog[0].dismiss();
                            logout();
                        }, null);
                logoutDialog[0].show();
                break;
            case "delete":
                replaceFragment(new DeleteAccountFragment(), true, false);
                break;
            default:
                // An unknown value is logged and ignored, so a new server menu entry does nothing
                // until a case is added here.
                Logger.i(getClass().getName(), "No screen for menu item " + item.value);
        }
    }

    /**
     * Switches the app language: the Env of the new locale is downloaded, then the app restarts
     * from the splash screen, which applies the layout direction and loads the locale's content.
     */
    private void showLanguageDialog() {
        // Locale codes match the labels by index; for example, tapping the second label (index 1)
        // stores and loads "ar".
        String[] locales = {"en", "ar", "fr"};
        new AlertDialog.Builder(this)
                .setItems(new String[]{"English", "العربية", "French"}, (dialog, which) -> {
                    tinydb.putString(Vals.USER_LOCALE, locales[which]);
                    showProgress();
                    // The restart happens only after the new Env has finished loading, and
                    // CLEAR_TASK drops every screen still showing the old language.
                    EnvUtil.loadEnv(this, locales[which], () -> {
                        Intent intent = new Intent(this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    });
                })
                .show();
    }

    public void callHelpScreen() {
        replaceFragment(new CustomercareFragment(), true, true);
    }

    private boolean isPromoCodeUser() {
        // The "" default makes a missing user type count as not promo, instead of calling
        // equalsIgnoreCase on null.
        return tinydb.getString(Vals.USER_TYPE, "").equalsIgnoreCase(Vals.PROMO_USER);
    }

    // ---------------------------------------------------------------- MyFragmentManager

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animate)
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(R.id.fragment, fragment);
            if (addToBackStack)
                transaction.addToBackStack(fragment.toString());
            // Allowing state loss lets network callbacks replace screens even after
            // onSaveInstanceState, where a plain commit would throw; such a change may be lost if
            // the activity is later restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // Any failure is only logged, and the current screen stays.
            e.printStackTrace();
        }
    }

    /**
     * "logo" shows the toolbar logo instead of a title.
     */
    @Override
    public void changeTitle(String s) {
        // Any other value, null included, is shown as title text.
        if ("logo".equals(s)) {
            toolbarTitle.setVisibility(View.GONE);
            ivToolbarLogo.setVisibility(View.VISIBLE);
        } else {
            ivToolbarLogo.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarTitle.setText(s);
        }
    }

    /**
     * true shows the back arrow, false the drawer toggle.
     */
    @Override
    public void setBack(boolean b) {
        toggle.setDrawerIndicatorEnabled(!b);
        getSupportActionBar().setDisplayHomeAsUpEnabled(b);
        // syncState redraws the navigation icon after the indicator mode changes.
        toggle.syncState();
    }

    // The hub layout has no bottom bar; these keep the MyFragmentManager contract.
    @Override
    public void updateBottomBar() {
    }

    @Override
    public void showBottomBar() {
    }

    @Override
    public void hideBottomBar() {
    }

    public void setChildBottomBar(boolean b) {
    }

    /**
     * Refreshes the drawer header and menu for the current user.
     */
    @Override
    public void updateLeftMenu() {
        if (user != null) {
            // An account made without a name (a voucher sign-up) has none.
            ((TextView) findViewById(R.id.menu_title)).setText((Objects.toString(user.getFirstName(), "") + " " + Objects.toString(user.getLastName(), "")).trim());
            ((TextView) findViewById(R.id.menu_email)).setText(user.getEmail());
        }
        // The menu is rebuilt every time, because the payments section depends on the user's
        // insurer subscription.
        updateMenuTitles();
    }

    /**
     * CoreFragment.removeCurrentFragment has already popped the back stack.
     */
    @Override
    public void removeCurrentFragment() {
    }

    @Override
    public void showSnack(String str) {
        // Each call builds a new snackbar; hideSnack can dismiss only the most recent one.
        snackbar = Snackbar.make(snackbarLayout, str, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void hideSnack() {
        if (snackbar != null)
            snackbar.dismiss();
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void checkInternetError(int responseCode) {
        // The error dialog appears only when the device is offline; other failures are left to the
        // caller.
        if (!NetworkConnection.isOnline(this))
            Vals.serverErrorDialog(this, env.appNetworkConnetionError);
    }

    @Override
    public void reWamp() {
        // Rebuilds the WAMP connection without resetting the call-attempt state that subscribe
        // sets.
        initialiseRTC();
    }

    // ---------------------------------------------------------------- call

    /**
     * Joins the WAMP queue for a call from this screen. The WAMP client answers through
     * subscribed(), makeVideoCall(), paymentFailure() or failedToSubscribe().
     */
    @Override
    public void subscribe() {
        // This flag arms stopCallAttempt, which reports a failure only while it is true.
        Vals.MAKE_CALL_FROM_MAIN = true;
        mainActivity = this;
        // Cleared so the next subscribed() posts a fresh consult for this attempt.
        consultRequested = false;
        initialiseRTC();
    }

    /**
     * The queue subscription is up (called on the WAMP thread, on every resubscribe): the consult
     * is created once per call attempt.
     */
    public void subscribed() {
        // Resubscribes during the same attempt find the flag set and return, so only one consult
        // is created per attempt.
        if (consultRequested)
            return;
        consultRequested = true;
        JsonObject json = new JsonObject();
        json.add("pre_data", gson.toJsonTree(preparePreData()));
        // The first preferred engine names the channel; a different engine on the call screen
        // would not match it.
        json.addProperty("channel_name", getPreferredEngineTypes().get(0).getValue());
        json.addProperty("use_wallet", tinydb.getBoolean(Vals.IS_USING_WALLET));
        String promoCode = tinydb.getString(Vals.PROMO_CODE);
        // use_promo is sent only when a code is stored; an empty or missing code leaves the field
        // out entirely.
        if (promoCode != null && !promoCode.isEmpty())
            json.addProperty("use_promo", promoCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(json));
        ServerRequests.getInstance(this).postConsultant(body).enqueue(new Callback<CreateConsultResponse>() {
            @Override
            public void onResponse(Call<CreateConsultResponse> call, Response<CreateConsultResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The consult id is kept both in TinyDB and in CallActivity.CONSULT_ID, so the
                    // call screen can read it after the hub finishes.
                    tinydb.putString(Vals.CONSULTATION_ID, String.valueOf(response.body().getId()));
                    CallActivity.CONSULT_ID = response.body().getId();
                } else {
                    stopCallAttempt(null, getErrorDetail(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<CreateConsultResponse> call, Throwable t) {
                stopCallAttempt(null, env.appGenericNetworkError);
            }
        });
    }

    /**
     * The server has a doctor for the patient: the call screen of the preferred engine takes over.
     */
    @Override
    public void makeVideoCall() {
        // Called from the WAMP client's thread, so the UI work is moved to the main thread.
        runOnUiThread(() -> {
            hideProgress();
            Intent intent = new Intent(this, CallActivity.class);
            // Only the activity class changes; both call screens receive the same empty intent.
            if (isZoomUser())
                intent.setClass(this, ZoomCallActivity.class);
            startActivity(intent);
            // The hub closes once the call screen starts; onDestroy then clears mainActivity only
            // if this is still the registered instance.
            finish();
        });
    }

    public void failedToSubscribe() {
        stopCallAttempt(null, env.appGenericNetworkError);
    }

    public void paymentFailure() {
        stopCallAttempt(env.appPaymentCaptureFailureTitle, env.appPaymentCaptureFailureText);
    }

    /**
     * Leaves the queue attempt and tells the user why. Only the first report of an attempt is
     * shown.
     */
    private void stopCallAttempt(String title, String message) {
        // The flag makes this one-shot: the first failure disposes the client and shows a dialog,
        // and later reports for the same attempt return here.
        if (!Vals.MAKE_CALL_FROM_MAIN)
            return;
        Vals.MAKE_CALL_FROM_MAIN = false;
        // The connection is disposed on the calling thread before the dialog is queued for the UI
        // thread.
        rtcClient.dispose();
        runOnUiThread(() -> {
            hideProgress();
            Utility.getDialog(this, title, message, env.appPaymentFailureOk, null, null, null).show();
        });
    }

    /**
     * The intake answers of the current flow (patient, symptoms, photos) as the consult's pre-data.
     */
    public PreData preparePreData() {
        PreData preData = new PreData();
        // Any stored value other than "child" (case-insensitive) counts as the patient themself.
        boolean isChild = tinydb.getString(Vals.MEORCHILD).equalsIgnoreCase("child");
        preData.setIsPatientSelfOrChild(isChild ? "child" : "self");
        if (isChild) {
            try {
                // A child id that is missing or not a number leaves childId unset instead of
                // failing the whole consult.
                preData.setChildId(Long.valueOf(tinydb.getString(Vals.CHILD_ID)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        preData.setSymptomDescription(tinydb.getString(Vals.SYMPTOMS_DESC));
        List<Photo> photos = new ArrayList<>();
        // Each stored entry becomes one Photo whose file field holds the stored string unchanged.
        for (String file : tinydb.getListString(Vals.UPLOADED_PHOTOS)) {
            Photo photo = new Photo();
            photo.file = file;
            photos.add(photo);
        }
        preData.setPhotos(photos);
        return preData;
    }

    public void showClinicClosedDialog(ClinicInfo clinicInfo, PreCallApiListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        ClinicClosedDialogBinding popup = ClinicClosedDialogBinding.inflate(getLayoutInflater());
        popup.closedTxt.setText(env.appMaintenanceClinicClosed);
        popup.okBtn.setText(env.appEditProfileOk);
        popup.closedTxt.setTypeface(font);
        popup.okBtn.setTypeface(font);
        popup.okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is closed before the listener runs, so the listener may open another
            // screen or dialog right away.
            listener.onClinicClosedDismissButton();
        });
        dialog.setView(popup.getRoot());
        dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 80));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Sends the connection-check logs (conn_chk_*.txt, written by FileUtils.writeToFile for
     * ConnectionCheckFragmentV3) to the server; each file is deleted once it is accepted.
     */
    public void uploadConnectionLogsToServer() {
        // Falls back to internal storage when external storage is unavailable, which is when
        // getExternalFilesDir returns null.
        File logDir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        File[] logs = logDir.listFiles((dir, name) -> name.startsWith("conn_chk_"));
        // listFiles returns null when the directory cannot be read; with no matching files the
        // array is simply empty.
        if (logs == null)
            return;
        for (File log : logs) {
            // Each log goes in its own request with the file's content as the body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), log);
            ServerRequests.getInstance(this).uploadLogs(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A file is deleted only after the server accepts it, so failed uploads are
                    // sent again on the next call.
                    if (response.isSuccessful())
                        log.delete();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    // ---------------------------------------------------------------- app bar

    public void setAppBarStateListAnimator() {
        // Restores the animator saved in onCreate, which puts back the app bar's original
        // elevation behaviour.
        appBarLayout.setStateListAnimator(appBarStateListAnimator);
    }

    public void removeAppBarStateListAnimator() {
        appBarLayout.setStateListAnimator(null);
    }

    public void showDownloadReport(boolean show) {
        ivDownloadReport.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    // ---------------------------------------------------------------- reports

    /**
     * Downloads the PDF into the app's external files (once per file name) and opens it in the
     * in-app viewer with the given password.
     */
    public void downloadPdfIfNecessary(String url, String password) {
        // The password is stored first, even for an empty URL, so the toolbar icon later uses the
        // same password.
        pdfPassword = password;
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, env.appMyHistoryDetailsNoPdf, Toast.LENGTH_SHORT).show();
            return;
        }
        // The cache name is the URL's last path segment. For example, "reports/123.pdf" is stored
        // as "123.pdf", and a URL without '/' uses the whole string, since lastIndexOf returns -1
        // and -1 + 1 is 0.
        File file = new File(getExternalFilesDir(null), url.substring(url.lastIndexOf('/') + 1));
        // A zero-length file counts as not downloaded and is fetched again.
        if (file.exists() && file.length() > 0) {
            openPdf(file, password);
            return;
        }
        showProgress();
        // The download runs on its own thread because network I/O is not allowed on the main
        // thread; the result is handed back through runOnUiThread.
        new Thread(() -> {
            // A 404 removes whatever was written, so openPdf shows the no-PDF toast and the next
            // attempt downloads again.
            if (DownloadManager.downloadFile(url, file) == 404)
                file.delete();
            runOnUiThread(() -> {
                hideProgress();
                openPdf(file, password);
            });
        }).start();
    }

    private void openPdf(File file, String password) {
        // Checked again after the download, because a failed fetch can leave no file or an empty
        // one.
        if (file.exists() && file.length() > 0) {
            replaceFragment(ShowPdfNextGen.newInstance(Uri.fromFile(file), password), true, true);
        } else {
            Toast.makeText(this, env.appMyHistoryDetailsNoPdf, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The identity number on the patient's (or the child's) uploaded ID document.
     */
    public String getPasswordFromConsultResponse(ConsultResponse consultResponse) {
        // The child takes precedence: for a consult about a child, the child's documents are
        // searched, not the parent's.
        User patient = consultResponse.getChild() != null ? consultResponse.getChild() : consultResponse.getPatient();
        if (patient != null && patient.getProfile() != null && patient.getProfile().getDocuments() != null) {
            for (UploadDocumentResponse document : patient.getProfile().getDocuments()) {
                // Documents are searched in list order, and the first non-empty identity number
                // found is returned.
                if (document.getInformation() != null && document.getInformation().getIdentityNumber() != null
                        && !document.getInformation().getIdentityNumber().isEmpty())
                    return document.getInformation().getIdentityNumber();
            }
        }
        return null;
    }

    /**
     * The government id number of the patient (or the child) from the insurer's data.
     */
    public String getGovernmentIDNumber(ConsultResponse consultResponse) {
        // The child takes precedence here too; null is returned when there is no patient, profile
        // or white-label data.
        User patient = consultResponse.getChild() != null ? consultResponse.getChild() : consultResponse.getPatient();
        if (patient != null && patient.getProfile() != null && patient.getProfile().getWhiteLabelData() != null)
            return patient.getProfile().getWhiteLabelData().getGovtIdNum();
        return null;
    }

    private String getErrorDetail(ResponseBody errorBody) {
        try {
            if (errorBody != null)
                return new JSONObject(errorBody.string()).getString("detail");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        // Reached when there is no error body, the body is not JSON, or it has no "detail" key
        // (getString throws JSONException).
        return env.appGenericError;
    }
}
