package com.evmeria.hah.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.activities.CoreActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.BannerAdapter;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.network.WAppRTCClient;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.BannerUrl;
import com.evmeria.hah.objects.Consults;
import com.evmeria.hah.objects.Eprescription;
import com.evmeria.hah.objects.Ereferral;
import com.evmeria.hah.objects.EreferralDocumentRequest;
import com.evmeria.hah.objects.HowItWork;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.services.DownloadVideo;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.GsonProvider;
import com.evmeria.hah.utils.ItemClickSupport;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainHomeFragment extends CoreFragment {
    public CoreActivity activity;
    BannerAdapter adapterBanner;
    AlertDialog dialog;
    boolean isShown = false;

    @BindView(R.id.btn_home_book_appointment)
    ViewGroup mBtnAppointment;

    @BindView(R.id.howitWorks)
    ViewGroup mHowItWorks;

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    @BindView(R.id.ll_default_banner)
    ViewGroup mLlDefaultBanner;

    @BindView(R.id.openingHours)
    ViewGroup mOpeningHours;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.recyclerViewBanner)
    RecyclerView mRecyclerViewBanner;
    ViewGroup mRootLayout;

    @BindView(R.id.seeDrButton)
    Button mSeeDoctor;

    @BindView(R.id.tv_home_desc)
    TextView mTvDesc;

    @BindView(R.id.tv_home_name)
    TextView mTvName;

    @BindView(R.id.tv_how_it_works)
    TextView mTvHowItWorks;

    @BindView(R.id.tv_my_appointment)
    TextView mTvMyAppointments;

    @BindView(R.id.tv_opening_hours)
    TextView mTvOpeningHours;

    @BindView(R.id.userAvatar)
    RoundedImageView userAvatar;
    StaticPagesObject staticPagesObject = null;
    StaticResponse staticResponse = null;

    @Override
    public void onAttach(Activity activity) {
        // The field and the superclass callback are only set when the host is a HAHMainActivity.
        // With any other host, activity stays null and super.onAttach is never called.
        if (activity instanceof HAHMainActivity) {
            this.activity = (HAHMainActivity) activity;
            super.onAttach(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        this.mRootLayout = (ViewGroup) inflater.inflate(R.layout.fragment_new_home, container, false);
        // Binding has to come before any helper below, since they all dereference the @BindView
        // fields.
        ButterKnife.bind(this, this.mRootLayout);
        checkNotificationPermission();
        // Anonymous users have no account data, so the bottom bar badges are refreshed only for
        // signed-in users.
        if (!Vals.IS_ANONYMOUS_USER) {
            updateBottomBar();
        }
        // Opening the home screen clears the shared reconnect flag, so a later call does not start
        // out in a reconnecting state.
        WAppRTCClient.IS_WEBRTC_RECONNECTING = false;
        setUserAvatar();
        initClickListeners();
        setUpTheme();
        setUpJsonTexts();
        if (getActivity() instanceof HAHMainActivity) {
            ((HAHMainActivity) getActivity()).setAppBarStateListAnimator();
        }
        updateUI();
        // Patient selection starts again from the first entry whenever home is shown.
        WhoIsPatientFragment.position = 0;
        ((HAHMainActivity) getActivity()).updateMenuTitles();
        // A count of 0 clears the launcher icon badge.
        ShortcutBadger.applyCount(getActivity(), 0);
        hideKeyboard();
        // Opening home resets every booking-flow value kept in tinydb. A new consult or
        // appointment then cannot inherit photos, promo code, child, payment type or symptoms from
        // an earlier, unfinished flow. Add any new per-flow key here as well.
        this.tinydb.putListString("uploaded_photos", new ArrayList<>());
        this.tinydb.putString("promo_code", "");
        this.tinydb.putBoolean("wallet", false);
        this.tinydb.putString("child_id", "");
        this.tinydb.putBoolean("new_child", false);
        this.tinydb.putBoolean("is_corporate_user", false);
        this.tinydb.putBoolean("is_payg_user", false);
        this.tinydb.putBoolean("is_oop_user", false);
        this.tinydb.putBoolean("is_call_flow", false);
        this.tinydb.putBoolean("is_payg_user_continue", false);
        this.tinydb.putInt("oop_for_call", 0);
        this.tinydb.putString("symptoms_desc", "");
        this.tinydb.putBoolean("IS_COMING_FROM_CURRENT_FRAG", false);
        this.tinydb.putBoolean("IS_COMING_FROM_MY_FAMILY", false);
        changeTitle("logo");
        updateSeeDrBtn();
        this.mTvHowItWorks.setText(this.env.appHomeHowItWorks);
        this.mTvOpeningHours.setText(this.env.appHomeOpeningHours);
        this.mSeeDoctor.setTypeface(this.font);
        this.mTvHowItWorks.setTypeface(this.font);
        this.mTvOpeningHours.setTypeface(this.font);
        // The spouse approval flag is consumed once. It is cleared on read and remembered in
        // isShown for this instance only.
        if (!Vals.IS_ANONYMOUS_USER && this.tinydb.getBoolean("show_spouse_approval")) {
            this.tinydb.putBoolean("show_spouse_approval", false);
            this.isShown = true;
        }
        // The welcome flag is cleared only for a first-time login with no subscription. Otherwise
        // it stays set for a later screen.
        if (this.tinydb.getBoolean("show_welcome") && getUser().isFirstTimeLogin() && getUser().getSubscription() == null) {
            this.tinydb.putBoolean("show_welcome", false);
        }
        // The profile is refreshed on every home view creation for signed-in users.
        if (!Vals.IS_ANONYMOUS_USER && (getActivity() instanceof HAHMainActivity)) {
            ((HAHMainActivity) getActivity()).getProfile();
        }
        return this.mRootLayout;
    }

    /**
     * The button label and icons depend on whether the see-a-doctor-now service is enabled.
     */
    private void updateSeeDrBtn() {
        int i;
        if (this.tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW)) {
            this.mSeeDoctor.setText(this.env.appHomeSeeDoctor);
        } else {
            this.mSeeDoctor.setText(this.env.appHomeBookAnAppointment);
        }
        // Arabic is right-to-left, so the arrow is placed on the left and the camera icon on the
        // right. The method returns early, so the gravity and drawable choice below apply only to
        // other locales.
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            this.mSeeDoctor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whitearrow_opposite, 0, R.drawable.ic_camera_dr, 0);
            return;
        }
        this.mSeeDoctor.setGravity(8388627);
        Button button = this.mSeeDoctor;
        if (this.tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW)) {
            i = R.drawable.ic_camera_dr;
        } else {
            i = R.drawable.ic_calendar_white;
        }
        button.setCompoundDrawablesWithIntrinsicBounds(i, 0, R.drawable.whitearrow, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(false);
        showBottomBar();
        if (!Vals.IS_ANONYMOUS_USER) {
            // Consult history is fetched on every resume, not only on creation. Unread and
            // document flags then reflect changes made on other screens.
            getConsultHistory();
            User user = getUser();
            if (user != null) {
                // The greeting is reset here as well as in setUpJsonTexts, so a name edited
                // elsewhere shows up when the user returns.
                this.mTvName.setText(this.env.appHomeHello + " " + Vals.capWords(user.getFirstName()));
            }
        }
    }

    @Override
    public void showMaintenanceDialog() {
        // Shows a single-button maintenance notice and records the event for analytics.
        User user = getUser();
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.maintenance_mode_dialog, (ViewGroup) null);
        FontManager.setContainerTypeface(view, this.font);
        ((TextView) view.findViewById(R.id.maintenanceTxt)).setText(this.env.appMaintenanceMsg);
        TextView okButton = (TextView) view.findViewById(R.id.okBtn);
        okButton.setText(this.env.appEditProfileOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                dialog.dismiss();
            }
        });
        MixPanelsUtils.mixPanelMaintenanceMode(user);
        dialog.setView(view);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        // The transparent inset of 80 px on every side keeps the dialog away from the screen
        // edges.
        InsetDrawable inset = new InsetDrawable(colorDrawable, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    @Override
    public void hideKeyboard() {
        // Any failure, such as no focused view or a detached activity, is swallowed, so hiding the
        // keyboard never interrupts the caller.
        try {
            ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    private void getConsultHistory() {
        // Requests only the first page of consults.
        Call<Consults> call = ServerRequests.getInstance(getContext()).getConsults(1);
        // When offline, the progress indicator is hidden and a connection error is shown. No
        // request is sent.
        if (!NetworkConnection.isOnline(getContext())) {
            hideProgress();
            Vals.serverErrorDialog(getContext(), this.env.appNetworkConnetionError);
        } else {
            call.enqueue(new Callback<Consults>() {
                @Override
                public void onResponse(Call<Consults> call2, Response<Consults> response) {
                    String errorMsg = "";
                    MainHomeFragment.this.hideProgress();
                    // The response may arrive after the fragment is detached. Every UI update and
                    // dialog is skipped in that case.
                    if (MainHomeFragment.this.isAdded()) {
                        if (!response.isSuccessful()) {
                            try {
                                if (response != null && response.errorBody() != null) {
                                    // The error text comes from the "detail" field of the JSON
                                    // error body. A body that is not JSON, or has no such field,
                                    // is logged and no dialog is shown.
                                    errorMsg = new JSONObject(response.errorBody().string()).getString("detail");
                                }
                                // An "Invalid page" error means the requested page does not exist.
                                // It is not shown to the user.
                                if (!errorMsg.startsWith("Invalid page")) {
                                    Vals.serverErrorDialog(MainHomeFragment.this.getContext(), errorMsg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            // The body is round-tripped through JSON to get a detached Consults
                            // copy before it is cached and processed.
                            String ress = GsonProvider.INSTANCE.getInstance().toJson(response.body());
                            Logger.d(getClass().getName(), "ress \n" + ress);
                            Consults list = GsonProvider.INSTANCE.getInstance().fromJson(ress, Consults.class);
                            // The whole first page is cached as JSON under "consult_history" for
                            // other screens.
                            MainHomeFragment.this.tinydb.putString("consult_history", MainHomeFragment.this.gson.toJson(list));
                            MainHomeFragment.this.updateReadUnreadReports(list);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Consults> call2, Throwable t) {
                    MainHomeFragment.this.hideProgress();
                    t.printStackTrace();
                    Logger.e(getClass().getName(), "" + t.getMessage());
                    if (MainHomeFragment.this.isAdded()) {
                        Vals.serverErrorDialog(MainHomeFragment.this.getContext(), MainHomeFragment.this.env.appGenericNetworkError);
                    }
                }
            });
        }
    }

    /**
     * The set kept under "unread_reports" holds the ids of consults not yet read. Each consult in
     * the list adds or removes its id, and ids not in this page are left as they are. For example,
     * with stored {3,7} and results 7 (read) and 9 (unread), the set becomes {3,9}.
     */
    public void updateReadUnreadReports(Consults consults) {
        // The flag is cleared first, so it ends true only if some referral or prescription on this
        // page still has an unfulfilled document request.
        Vals.UNFULFILLED_DOCUMENTS = false;
        ArrayList<String> read_reports_list = this.tinydb.getListString("unread_reports");
        Set<String> hashSet = new HashSet<>(read_reports_list);
        if (consults.getResults().size() > 0) {
            for (int i = 0; i < consults.getResults().size(); i++) {
                String id = String.valueOf(consults.getResults().get(i).getId());
                if (!consults.getResults().get(i).isRead()) {
                    hashSet.add(id);
                } else {
                    hashSet.remove(id);
                }
                // Any unfulfilled document request on a referral or prescription flags the consult list
                if (consults.getResults().get(i).geteReferrals() != null) {
                    for (Ereferral eReferral : consults.getResults().get(i).geteReferrals()) {
                        if (eReferral.getDocumentRequests() != null) {
                            for (EreferralDocumentRequest docRequest : eReferral.getDocumentRequests()) {
                                if (!docRequest.isFulfilled()) {
                                    Vals.UNFULFILLED_DOCUMENTS = true;
                                }
                            }
                        }
                    }
                }
                if (consults.getResults().get(i).getePrescription() != null) {
                    for (Eprescription ePrescription : consults.getResults().get(i).getePrescription()) {
                        if (ePrescription.getDocumentRequests() != null) {
                            for (EreferralDocumentRequest docRequest2 : ePrescription.getDocumentRequests()) {
                                if (!docRequest2.isFulfilled()) {
                                    Vals.UNFULFILLED_DOCUMENTS = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        this.tinydb.putListString("unread_reports", new ArrayList<>(hashSet));
        // The server's own unread count is stored separately from the id set, and the bottom bar
        // badge reads it.
        this.tinydb.putInt("unread_reports_new", consults.getUnReadCount());
        if (!Vals.IS_ANONYMOUS_USER) {
            updateBottomBar();
        }
    }

    private void setUserAvatar() {
        try {
            // When the avatar is missing, or is held as a plain String, a generic placeholder is
            // used. The female placeholder is used only when the profile gender is exactly
            // "female".
            if (getUser() == null || getUser().getAvatar() == null || (getUser().getAvatar() instanceof String)) {
                if (getUser() == null || getUser().getProfile() == null || getUser().getProfile().getGender() == null || !getUser().getProfile().getGender().equals("female")) {
                    Picasso.with(getContext()).load(R.drawable.profile_placeholder).into(this.userAvatar);
                    return;
                } else {
                    Picasso.with(getContext()).load(R.drawable.avatar_user_selection).into(this.userAvatar);
                    return;
                }
            }
            // The avatar field is not typed as Avatar, so it is converted through JSON. A shape
            // that does not match raises JsonSyntaxException, which is caught below and leaves the
            // image unset.
            Avatar avatar = this.gson.fromJson(this.gson.toJson(getUser().getAvatar()), Avatar.class);
            // With no original image URL, a gendered default avatar is shown instead.
            if (avatar.getOriginal() != null) {
                String url = avatar.getOriginal();
                Picasso.with(getContext()).load(url).into(this.userAvatar);
            } else if (getUser() == null || getUser().getProfile() == null || getUser().getProfile().getGender() == null || !getUser().getProfile().getGender().equals("female")) {
                Picasso.with(getContext()).load(R.drawable.avatar_male).into(this.userAvatar);
            } else {
                Picasso.with(getContext()).load(R.drawable.avatar_female).into(this.userAvatar);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public void initClickListeners() {
        // Anonymous users get a sign-in prompt instead of a booking flow. Any follow-up state is
        // cleared before a new flow starts.
        this.mSeeDoctor.setOnClickListener(v -> {
            if (Vals.IS_ANONYMOUS_USER) {
                if (this.activity instanceof HAHMainActivity) {
                    ((HAHMainActivity) this.activity).anonymousPopup();
                }
            } else {
                this.tinydb.putString("follow_up", "");
                this.tinydb.putBoolean("is_followup", false);
                if (this.tinydb.getBoolean(Vals.SERVICE_TYPE_SEE_A_DOCTOR_NOW)) {
                    seeDoctorNowWithAppointmentFlow(this.mSeeDoctor, "MainHomeFragment");
                } else {
                    seeDoctorNowWithAppointmentFlow(this.mSeeDoctor, "MainHomeFragment");
                }
            }
        });
        this.mBtnAppointment.setOnClickListener(view -> {
            AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.MyAppointments);
            replaceFragment(new MyAppointmentsFragment(), true, true);
        });
        // Static pages are read from the cache once, up front. A missing or malformed cache leaves
        // staticResponse null.
        String staticPagesJson = this.tinydb.getString(EnvUtil.getStaticPagesKey(this.tinydb));
        try {
            this.staticPagesObject = this.gson.fromJson(staticPagesJson, StaticPagesObject.class);
            this.staticResponse = this.staticPagesObject.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mHowItWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Static page content is locale-specific, and the locale defaults to "en".
                    String locale = MainHomeFragment.this.tinydb.getString("user_locale", "en");
                    final String pagesKey = EnvUtil.getStaticPagesKey(MainHomeFragment.this.tinydb);
                    String staticPagesJson2 = MainHomeFragment.this.tinydb.getString(pagesKey);
                    RequestBody requestBody = null;
                    // The content is fetched only when nothing is cached for this key. Otherwise
                    // the cached copy is used and navigation happens at once.
                    if (staticPagesJson2 == null || MainHomeFragment.this.tinydb.getString(pagesKey).equalsIgnoreCase("")) {
                        if (NetworkConnection.isOnline(MainHomeFragment.this.getContext())) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("type", "patient");
                                obj.put("app_id", VariantSpecificSettingsKt.GetAppId(MainHomeFragment.this.getContext()));
                                // The content request carries the patient type and this build's
                                // app id as a UTF-8 JSON body.
                                requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString().getBytes("UTF-8"));
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            } catch (UnsupportedEncodingException ex2) {
                                ex2.printStackTrace();
                            }
                            ServerRequests.cloudInstance(MainHomeFragment.this.getContext()).getContent(locale, requestBody).enqueue(new Callback<StaticPagesObject>() {
                                @Override
                                public void onResponse(Call<StaticPagesObject> call, Response<StaticPagesObject> response) {
                                    MainHomeFragment.this.hideProgress();
                                    if (MainHomeFragment.this.isAdded()) {
                                        try {
                                            StaticPagesObject staticPagesObject = response.body();
                                            // Only a response with status true is cached and used.
                                            // Any other response leaves the screen where it is,
                                            // with no message.
                                            if (staticPagesObject != null && staticPagesObject.getStatus()) {
                                                Logger.d(getClass().getName(), response.body().toString());
                                                MainHomeFragment.this.tinydb.putString(pagesKey, MainHomeFragment.this.gson.toJson(staticPagesObject));
                                                MainHomeFragment.this.staticPagesObject = staticPagesObject;
                                                MainHomeFragment.this.staticResponse = staticPagesObject.getResponse();
                                                // After fresh content arrives, the video download
                                                // service is started before showing How It Works.
                                                MainHomeFragment.this.getActivity().startService(new Intent(MainHomeFragment.this.getContext(), DownloadVideo.class));
                                                AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.HowItWorks);
                                                MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.HowItWorks, null);
                                                MainHomeFragment.this.replaceFragment(new HowItWorksFragment(), true, true);
                                            }
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<StaticPagesObject> call, Throwable t) {
                                    MainHomeFragment.this.hideProgress();
                                    if (MainHomeFragment.this.isAdded()) {
                                        Vals.serverErrorDialog(MainHomeFragment.this.getContext(), MainHomeFragment.this.env.appGenericNetworkError);
                                    }
                                }
                            });
                        } else {
                            Vals.serverErrorDialog(MainHomeFragment.this.getContext(), MainHomeFragment.this.env.appNetworkConnetionError);
                        }
                    } else {
                        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.HowItWorks);
                        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.HowItWorks, null);
                        MainHomeFragment.this.replaceFragment(new HowItWorksFragment(), true, true);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // Any unexpected failure in the click handler shows a short generic toast
                    // instead of crashing.
                    Toast.makeText(MainHomeFragment.this.activity, MainHomeFragment.this.env.appUnknownIssue, 0).show();
                }
            }
        });
        this.mOpeningHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String locale = MainHomeFragment.this.tinydb.getString("user_locale", "en");
                    final String pagesKey = EnvUtil.getStaticPagesKey(MainHomeFragment.this.tinydb);
                    String staticPagesJson = MainHomeFragment.this.tinydb.getString(pagesKey);
                    RequestBody requestBody = null;
                    // Same cache-or-fetch rule as How It Works: a network call only when the
                    // cached pages are empty.
                    if (staticPagesJson == null || MainHomeFragment.this.tinydb.getString(pagesKey).equalsIgnoreCase("")) {
                        if (NetworkConnection.isOnline(MainHomeFragment.this.getContext())) {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("type", "patient");
                                obj.put("app_id", VariantSpecificSettingsKt.GetAppId(MainHomeFragment.this.getContext()));
                                requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString().getBytes("UTF-8"));
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            } catch (UnsupportedEncodingException ex2) {
                                ex2.printStackTrace();
                            }
                            ServerRequests.cloudInstance(MainHomeFragment.this.getContext()).getContent(locale, requestBody).enqueue(new Callback<StaticPagesObject>() {
                                @Override
                                public void onResponse(Call<StaticPagesObject> call, Response<StaticPagesObject> response) {
                                    MainHomeFragment.this.hideProgress();
                                    if (MainHomeFragment.this.isAdded()) {
                                        try {
                                            StaticPagesObject staticPagesObject = response.body();
                                            if (staticPagesObject != null && staticPagesObject.getStatus()) {
                                                Logger.d(getClass().getName(), response.body().toString());
                                                MainHomeFragment.this.tinydb.putString(pagesKey, MainHomeFragment.this.gson.toJson(staticPagesObject));
                                                MainHomeFragment.this.staticPagesObject = staticPagesObject;
                                                MainHomeFragment.this.staticResponse = staticPagesObject.getResponse();
                                                AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.OpeningHours);
                                                MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.OpeningHours, null);
                                                List<HowItWork> openingHours = MainHomeFragment.this.staticResponse.getOpeningHours();
                                                // Opening hours entries are sorted by display order,
                                                // so the first matching slug in that order wins. The
                                                // cached list is sorted in place.
                                                Collections.sort(openingHours, (first, second) -> first.getDisplayOrder().compareTo(second.getDisplayOrder()));
                                                for (HowItWork howItWork : openingHours) {
                                                    // If no entry has the "opening_hours" slug, nothing
                                                    // opens.
                                                    if (howItWork.getSlug() != null && howItWork.getSlug().equals("opening_hours")) {
                                                        MainHomeFragment.this.replaceFragment(WhoWeAreFragment.newInstance(howItWork, "Home"), true, true);
                                                        return;
                                                    }
                                                }
                                            }
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<StaticPagesObject> call, Throwable t) {
                                    MainHomeFragment.this.hideProgress();
                                    if (MainHomeFragment.this.isAdded()) {
                                        Vals.serverErrorDialog(MainHomeFragment.this.getContext(), MainHomeFragment.this.env.appGenericNetworkError);
                                    }
                                }
                            });
                        } else {
                            Vals.serverErrorDialog(MainHomeFragment.this.getContext(), MainHomeFragment.this.env.appNetworkConnetionError);
                        }
                    } else {
                        AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.OpeningHours);
                        MixPanelsUtils.mixPanelTrackingWithoutFragment(MixPanelsUtils.MixpanelEventName.OpeningHours, null);
                        List<HowItWork> openingHours = MainHomeFragment.this.staticResponse.getOpeningHours();
                        Collections.sort(openingHours, (first, second) -> first.getDisplayOrder().compareTo(second.getDisplayOrder()));
                        // Open the first page whose slug is "opening_hours"
                        for (HowItWork howItWork : openingHours) {
                            if (howItWork.getSlug() != null && howItWork.getSlug().equals("opening_hours")) {
                                MainHomeFragment.this.replaceFragment(WhoWeAreFragment.newInstance(howItWork, "Home"), true, true);
                                return;
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(MainHomeFragment.this.activity, MainHomeFragment.this.env.appUnknownIssue, 0).show();
                }
            }
        });
    }

    public void setUpTheme() {
        this.mSeeDoctor.setBackgroundResource(R.drawable.bordered_button_green);
        this.mTvName.setTypeface(this.fontBold);
        this.mTvDesc.setTypeface(this.font);
        this.mSeeDoctor.setTypeface(this.fontBold);
        this.mTvHowItWorks.setTypeface(this.font);
        this.mTvMyAppointments.setTypeface(this.font);
        this.mTvOpeningHours.setTypeface(this.font);
        // The banner is set up 500 ms after the view is built. The context check skips it if the
        // fragment is detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainHomeFragment.this.getContext() != null) {
                    boolean bannerActive = false;
                    List<BannerUrl> setUrl = MainHomeFragment.this.tinydb.getBannerUrls("banner_urls_list");
                    // With no stored banners, the default image is shown and the carousel is
                    // hidden but keeps its space (INVISIBLE).
                    if (setUrl == null || setUrl.isEmpty()) {
                        Picasso.with(MainHomeFragment.this.getContext()).load(R.drawable.banner_default).fit().into(MainHomeFragment.this.mIvBanner);
                        MainHomeFragment.this.mRecyclerViewBanner.setVisibility(4);
                        MainHomeFragment.this.mLlDefaultBanner.setVisibility(0);
                    } else {
                        MainHomeFragment.this.mLlDefaultBanner.setVisibility(4);
                        MainHomeFragment.this.mRecyclerViewBanner.setVisibility(0);
                        MainHomeFragment.this.adapterBanner = new BannerAdapter(setUrl);
                        MainHomeFragment.this.mRecyclerViewBanner.setAdapter(MainHomeFragment.this.adapterBanner);
                        ItemClickSupport.addTo(MainHomeFragment.this.mRecyclerViewBanner).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                // A tap opens the banner's item only when the adapter returns one
                                // for that position.
                                if (MainHomeFragment.this.adapterBanner.getItem(position) != null) {
                                    MainHomeFragment.this.openAppFromPkg(MainHomeFragment.this.adapterBanner.getItem(position));
                                }
                            }
                        });
                        // Dot indicators and snapping are added only when there is more than one
                        // banner to page through.
                        if (setUrl.size() > 1) {
                            bannerActive = true;
                        }
                        if (bannerActive) {
                            int dotsHeight = MainHomeFragment.this.getResources().getDimensionPixelSize(R.dimen._3sdp);
                            // The active dot is four times as wide as the dot height. For example,
                            // a 3 px height gives a 12 px wide active dot.
                            int activeDotWidth = dotsHeight * 4;
                            int inactiveDotWidth = MainHomeFragment.this.getResources().getDimensionPixelSize(R.dimen._10sdp);
                            int inactiveDotColor = ContextCompat.getColor(MainHomeFragment.this.getContext(), R.color.turquoiseBlue);
                            int activeDotColor = ContextCompat.getColor(MainHomeFragment.this.getContext(), R.color.turquoiseBlue);
                            MainHomeFragment.this.mRecyclerViewBanner.addItemDecoration(new DotsIndicatorDecorations(dotsHeight, activeDotWidth, inactiveDotWidth, inactiveDotColor, activeDotColor));
                            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                            linearSnapHelper.attachToRecyclerView(MainHomeFragment.this.mRecyclerViewBanner);
                        }
                    }
                    // GONE: the spinner is removed from layout once either banner mode is set.
                    MainHomeFragment.this.mProgressBar.setVisibility(8);
                }
            }
        }, 500);
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW for it.
     */
    private void openAppFromPkg(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void setUpJsonTexts() {
        // env may not be set yet at this point, so it is loaded from the context first.
        if (this.env == null) {
            this.env = EnvUtil.getEnv(getContext());
        }
        try {
            changeTitle("logo");
            this.mTvDesc.setText(this.env.appHomeDesc);
            // Any failure here, such as no user, is caught, and the remaining texts are left
            // unset.
            this.mTvName.setText(this.env.appHomeHello + " " + capitalizeFirstWord(getUser().getFirstName()));
            this.mSeeDoctor.setText(this.env.appHomeSeeDoctor);
            this.mTvHowItWorks.setText(this.env.appHomeHowItWorks);
            this.mTvOpeningHours.setText(this.env.appHomeOpeningHours);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper-cases only the first character and returns null for null and "" for "".
     */
    public static String capitalizeFirstWord(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        if (word.length() == 1) {
            return word.toUpperCase();
        }
        return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    public void updateUI() {
        updateSeeDrBtn();
        // The appointments entry is shown only when home appointments are enabled, and GONE
        // otherwise, so it takes no space.
        if (this.tinydb.getBoolean(Vals.HOME_APPOINTMENT)) {
            this.mBtnAppointment.setVisibility(View.VISIBLE);
        } else {
            this.mBtnAppointment.setVisibility(View.GONE);
        }
    }
}
