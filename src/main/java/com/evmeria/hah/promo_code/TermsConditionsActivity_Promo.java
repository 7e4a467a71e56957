/*
 * Shows terms or privacy-policy text in a WebView and records the user's acceptance on the server
 * before opening the main activity. onCreate reads a "tag" extra and takes the page content from a
 * JSON copy cached in TinyDB, or fetches it with updateCms when none parses. loadUrl wraps the
 * chosen HTML in a page that links the env stylesheet URL. Ticking the checkbox enables Next, and
 * Next calls patchProfile. On success, patchProfile stores a local flag and restarts into
 * HAHMainActivity with a cleared task, forwarding selected extras.
 */
package com.evmeria.hah.promo_code;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.activities.CoreActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsConditionsActivity_Promo extends CoreActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signup_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.termsConditions)
    WebView termConditions;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.cb_consent_confirm)
    CheckBox chkConfirm;
    @BindView(R.id.btn_consent_next)
    Button btnNext;
    @BindView(R.id.ll_consent_next)
    LinearLayout llConsentNext;

    View rootView;
    private ActionBar actionBar;
    /**
     * Starts at 0 and is read from the extras with a default of 1. Values 1 and 3 make loadUrl
     * show the terms text, and any other value shows the privacy policy.
     */
    int tag=0;
    Gson gson;
    TinyDB tinydb;
    Env env;
    /**
     * Set from env in onCreate before any page is built. loadUrl reads it on every render.
     */
    public static String CSS_FILE_URL="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_terms_conditions_opus);
        ButterKnife.bind(this);

        // The shared TinyDB instance is fetched right after this, so its context is filled here
        // with the application context when nothing has set it earlier.
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = getApplicationContext();
        }

        this.tinydb = TinyDB.getInstance();

        gson = new Gson();

        env = EnvUtil.getEnv(getApplicationContext());

        String title = "";
        try {
            // getExtras() returns null for an intent with no extras. The resulting
            // NullPointerException is caught below, leaving tag at 0 and the title empty, so the
            // privacy policy is shown.
            tag = getIntent().getExtras().getInt("tag", 1);

            if (tag == 3) {
                // Tag 3 empties both cached page strings before the cache lookup below runs.
                TinyDB.getInstance().putString("staticPagesAr","");
                TinyDB.getInstance().putString("staticPagesEn","");
                title = "Terms of Use & Data Privacy";
                updateAnalytics(AnalyticsEvents.AnalyticsEventsName.TermsOfUse);
                llConsentNext.setVisibility(View.VISIBLE);
                setIndicator("none");
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setSupportActionBar(toolbar);
        actionBar = this.getSupportActionBar();
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(font);


        termConditions = findViewById(R.id.termsConditions);
        WebSettings webSettings = termConditions.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        termConditions.getSettings().setDisplayZoomControls(false);
        CSS_FILE_URL = env.appCmsFontLive;
        String lang = tinydb.getString("user_locale","en");
        // The JSON stored under the locale-specific key is parsed back into a StaticPagesObject.
        // Gson returns null for empty input, and a null result sends control to updateCms.
        String locale = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        StaticPagesObject staticPagesObject = gson.fromJson(locale,StaticPagesObject.class);
        if(staticPagesObject!=null) {
            loadUrl(staticPagesObject.getResponse());
        }
        else
            {
            updateCms();
        }

        termConditions.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The bar shows while progress is at most 10 and hides from 95 upward. Between
                // those values it keeps its last state.
                if (progress <= 10) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (progress >= 95) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        termConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link is loaded in this same WebView, and returning true stops the
                // system from handling it any other way.
                termConditions.loadUrl(url);
                return true;
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Next is enabled only while the box is ticked. The click handler checks the box again
        // before sending.
        chkConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> btnNext.setEnabled(isChecked));

        btnNext.setOnClickListener(v -> {
            if(chkConfirm.isChecked())
                patchProfile();
        });
    }


    /**
     * Asks for page content in the stored locale, with a body naming the patient type and this
     * app's id. Offline, a failed call, a null body or a false status all leave the WebView as it
     * was, with no message.
     */
    private void updateCms() {
        RequestBody body = null;
        try {
            JSONObject jBody = new JSONObject();
            jBody.put("type","patient");
            jBody.put("app_id", VariantSpecificSettingsKt.GetAppId(getApplicationContext()));
            String json = jBody.toString();
            body = RequestBody.create(MediaType.parse("application/json"),
                    json.getBytes("UTF-8"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final Call<StaticPagesObject> call = ServerRequests.cloudInstance(TermsConditionsActivity_Promo.this).getContent(this.tinydb.getString("user_locale", "en"), body);
        if (NetworkConnection.isOnline(TermsConditionsActivity_Promo.this)) {
            call.enqueue(new Callback<StaticPagesObject>() {
                @Override
                public void
                onResponse(Call<StaticPagesObject> call, Response<StaticPagesObject> response) {
                    try {
                        StaticPagesObject obj = response.body();
                        if (obj != null && obj.getStatus()) {

                            Logger.d(this.getClass().getName(), response.body().toString());

                            // The cache key is chosen by comparing the locale to "ar", so every
                            // other locale is stored under the English key.
                            if(tinydb.getString("user_locale", "en").equals("ar"))
                                tinydb.putString("staticPagesAr",gson.toJson(obj));
                            else
                                tinydb.putString("staticPagesEn",gson.toJson(obj));
                            loadUrl(obj.getResponse());
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StaticPagesObject> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Builds the whole HTML document as a string. The stylesheet URL is inserted unquoted as the
     * link's href, followed by either the terms or the privacy HTML inside the body.
     */
    private void loadUrl(StaticResponse staticResponse) {
        String url = "<html><head>";
        url += "<link rel=\"stylesheet\" href=" + CSS_FILE_URL + ">";
        url += "</head><body>";
        if (tag == 1 || tag == 3) {
            url += staticResponse.getTermsConditions() + "</body></html>";
        } else {
            url += staticResponse.getPrivacyPolicy() + "</body></html>";
        }
        // An empty base URL gives the page no location of its own, so relative links in the
        // content have nothing to resolve against.
        termConditions.loadDataWithBaseURL("", url, "text/html", "UTF-8", "");
    }

    private void patchProfile() {

        // The resulting body is
        // {"profile":{"white_label_data":{"terms_and_conditions_accepted":true}}}.
        JSONObject jBody = new JSONObject();
        JSONObject jProfile = new JSONObject();
        JSONObject jWhiteLabelData = new JSONObject();
        try {
            jWhiteLabelData.put("terms_and_conditions_accepted",true);
            jProfile.put("white_label_data", jWhiteLabelData);
            jBody.put("profile",jProfile);

            String json = jBody.toString();

            RequestBody body = null;
            try {
                body = RequestBody.create(MediaType.parse("application/json"),
                        json.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            final Call<Object> call = ServerRequests.getInstance(getApplicationContext()).patchProfile(body);

            if (NetworkConnection.isOnline(getApplicationContext())) {
                // The progress bar is shown only when the request is actually enqueued, and both
                // callbacks hide it again.
                progressBar.setVisibility(View.VISIBLE);

                call.enqueue(new Callback<Object>() {
                    @Override
                    public void
                    onResponse(Call<Object> call, Response<Object> response) {
                        progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {

                            // The local acceptance flag is set only after the server accepts the
                            // patch.
                            TinyDB.getInstance().putBoolean("promo_terms_accepted",true);
                            Intent intent = new Intent(getApplicationContext(), HAHMainActivity.class);
                            intent.putExtra("from_splash",true);
                            // These flags clear the existing task, so the new main activity
                            // becomes its root and Back cannot return to this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // Any extras at all, including the "tag" this screen reads, set
                            // is_from_push to true. Only follow_up_id and consult_id are copied
                            // across.
                            if (getIntent().getExtras() != null) {

                                for (String key : getIntent().getExtras().keySet()) {
                                    Logger.i(SplashActivity.class.getName(), "ExtraKey: " + key);
                                }

                                if (getIntent().getExtras().keySet().contains("follow_up_id")) {
                                    intent.putExtra("follow_up_id", getIntent().getExtras().getString("follow_up_id"));
                                }
                                if (getIntent().getExtras().keySet().contains("consult_id")) {
                                    intent.putExtra("consult_id", getIntent().getExtras().getString("consult_id"));
                                }
                                intent.putExtra("is_from_push", true);
                            } else {
                                intent.putExtra("is_from_push", false);
                            }
                            startActivity(intent);
                            // The main activity fades in with the splash fade-out animation, and
                            // this activity then finishes.
                            overridePendingTransition(0, R.anim.splashfadeout);
                            finish();

                        } else if (response.errorBody() != null) {
                            try {
                                JSONObject jObjectError = new JSONObject(response.errorBody().string());
                                Logger.e("OKHTTP",jObjectError.toString());
                                ///errors
                                if(jObjectError.has("profile")){
                                    JSONObject jProfile = jObjectError.getJSONObject("profile");
                                    if(jProfile.has("neuron_id")){
                                        jObjectError.getJSONArray("neuron_id");
                                    }
                                    if(jProfile.has("staff_id")){
                                        jObjectError.getJSONArray("staff_id");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Vals.serverErrorDialog(getApplicationContext(), env.appNetworkConnetionError);
                    }
                });
            }

             else {
                Vals.serverErrorDialog(getApplicationContext(), env.appNetworkConnetionError);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Vals.serverErrorDialog(getApplicationContext(), env.appGenericError);
        }
    }

    /**
     * Matching ignores case: "close" gives a close icon, "none" a transparent one, and any other
     * value the back arrow.
     */
    private void setIndicator(String type) {
        if (type.equalsIgnoreCase("close"))
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white);
        else if (type.equalsIgnoreCase("none"))
            actionBar.setHomeAsUpIndicator(R.drawable.transparent);
        else
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
    }


    /**
     * Posts the event with a single Route property, always set to the register-route value.
     */
    public void updateAnalytics(String event) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(AnalyticsEvents.AnalyticsEventsName.Route, AnalyticsEvents.AnalyticsEventsName.RegisterRoute);
        AnalyticsEvents.postToAnalyticsWithProperty(event, properties);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
