/*
 * Shows the animated splash screen while startup work runs, then sends the user to the next
 * screen. onCreate loads fonts and storage, requests a banner for a stored user, copies a bundled
 * video to internal storage in the background, and seeds the CMS text from assets. It also sets up
 * install attribution and the launch badge flag. Control then runs in order: an optional token
 * exchange, then initiateState fetches static pages, then checkVersion may show an update dialog,
 * and open() finally routes to the main, intro or login screen. The icon animation repeats on
 * progressHandler until the activity is destroyed.
 */
package com.evmeria.hah.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.AppVersion;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.Token;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.VersionRequest;
import com.evmeria.hah.objects.VersionResponse;
import com.evmeria.hah.services.DownloadVideo;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends CoreActivity {

    /**
     * Delay in milliseconds before open() runs after the version check, whether it succeeds, fails
     * or the update dialog is dismissed.
     */
    private static int SPLASH_TIME_OUT = 3500;
    @BindView(R.id.iv_splash_hah_logo)
    ImageView ivAnim;
    @BindView(R.id.tv_splash_for_company)
    TextView tvForCompany;
    @BindView(R.id.tv_splash_hah)
    TextView tvHah;
    /**
     * Runs the repeating icon animation; onDestroy clears every pending callback on it.
     */
    private Handler progressHandler = new Handler();
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    TinyDB tinydb;
    public Gson gson;
    public Typeface font;
    public Typeface fontBold;
    public Typeface helveticaNeue;
    public Typeface helveticalNeueMedium;

    /**
     * Called when the activity is first created.
     */

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        gson = new Gson();

        font = FontManager.getTypeface(this, "fonts/AllianzNeo-Condensed.ttf");
        fontBold = FontManager.getTypeface(this, "fonts/AllianzNeo-CondensedBold.ttf");
        helveticaNeue = FontManager.getTypeface(this, "fonts/helvetica-neue.ttf");
        helveticalNeueMedium = FontManager.getTypeface(this, "fonts/HelveticaNeue-Medium.ttf");


        // TinyDB needs its context set before getInstance() is called.
        TinyDB.dbContext = getApplicationContext();
        tinydb = TinyDB.getInstance();


        // A banner is requested only when a user is stored. Payer country, licensing authority and
        // contract ids that are null are sent as 0.
        User hahUser = getUser_2();

        if(hahUser!=null)
        {
            String hahDomain = hahUser.getDomain();
            if(hahDomain.equals("LiveDoc"))
            {
                // One domain value is replaced with another before it is lowercased for the banner
                // request.
                hahDomain = "allianz";
            }
            getBanner(hahDomain.toLowerCase(Locale.getDefault()),
                    (hahUser.getProfile().getWhiteLabelData().getPayerCountryId() != null ?
                            hahUser.getProfile().getWhiteLabelData().getPayerCountryId()
                            : 0),
                    (hahUser.getProfile().getWhiteLabelData().getLicAuthId() != null ?
                            hahUser.getProfile().getWhiteLabelData().getLicAuthId()
                            : 0),
                    (hahUser.getProfile().getWhiteLabelData().getmContractId() != null ?
                            hahUser.getProfile().getWhiteLabelData().getmContractId()
                            : 0));
        }


        // Copying the bundled video does file I/O, so it runs off the main thread. Its result is
        // not awaited.
        AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... strings) {
                copyRAWtoSDCard();
                return null;
            }
        };
        asyncTask.execute();

        // Startup runs exactly one of two paths. If an exchange_token extra is present and a
        // session token is stored, exchangeToken calls initiateState itself on success. Otherwise
        // initiateState is called here, so it never runs twice.
        if (getIntent().getExtras() != null) {
            //we have received data in the intent.
            boolean isTokenExchangeDone = false;
            Iterator<String> intentExtrasKeys = getIntent().getExtras().keySet().iterator();
            while (intentExtrasKeys.hasNext()) {
                String extraKey = intentExtrasKeys.next();
                if(extraKey.equals("exchange_token")){
                    String hahToken = tinydb.getString("token");
                    if(hahToken != null && !hahToken.equals("")){
                        //start token exchange only if user has already logged in.
                        isTokenExchangeDone = true;
                        exchangeToken(getIntent().getExtras().getString("exchange_token"));
                    }

                }
                try {
                    // The exchange token's value is masked as *** in the log, and other extras are
                    // logged with their values. If an extra's value is null, toString throws and
                    // the catch skips that log line.
                    Logger.i(SplashActivity.class.getName(), "Extra key: " + extraKey + ";" + (extraKey.equals("exchange_token") ? "***" : getIntent().getExtras().get(extraKey).toString()));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            if(!isTokenExchangeDone){
                initiateState();
            }
        }else {
            initiateState();
        }
        setLocale();

        // Seeds each language's stored static-page JSON from assets only when nothing is stored
        // yet. initiateState may later overwrite it with server content.
        initCms("CMS_EN.json", "staticPagesEn");
        initCms("CMS_AR.json", "staticPagesAr");

        AnimatedVectorDrawable hahIconAnim = (AnimatedVectorDrawable) getDrawable(R.drawable.hah_icon_vector_animated);
        ivAnim.setImageDrawable(hahIconAnim);
        // The first animation cycle starts here. repeatProgressAnim then restarts it every 3000
        // ms.
        if (hahIconAnim != null) {
            hahIconAnim.start();
            repeatProgressAnim(true);
        }

        tvForCompany.setText(Html.fromHtml("For <b>Orient</b>\u00AE members<br/>powered by"));
        tvForCompany.setTypeface(font);
        tvHah.setTypeface(FontManager.getTypeface(this, "fonts/VarelaRound-Regular.ttf"));

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {

            }


            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                String af_status = "";
                String campaign = "";
                String media_source = "";
                String is_first_launch = "";


                // Keys are matched by substring, so any key containing a name, not only an exact
                // match, sets the value. If several keys match, the last one iterated wins.
                for (String attrName : attributionData.keySet()) {
                    if (attrName.contains("af_status")) {
                        af_status = attributionData.get(attrName);
                    }
                    if (attrName.contains("media_source")) {
                        media_source = attributionData.get(attrName);
                    }
                    if (attrName.contains("campaign")) {
                        campaign = attributionData.get(attrName);
                    }
                    if (attrName.contains("is_first_launch")) {
                        is_first_launch = attributionData.get(attrName);
                    }
                }

                is_first_launch.contains("true");

                // This check must come before the Organic branch, because "Non-Organic" also
                // contains "Organic". Non-organic installs send their real campaign and source as
                // super properties, and organic installs send "Organic" for both.
                if (af_status.contains("Non-Organic")) {
                    JSONObject superPropertyJobj = new JSONObject();
                    try {
                        superPropertyJobj.put("campaign", campaign);
                        superPropertyJobj.put("media_source", media_source);

                        MixPanelsUtils.eventSuperProp(superPropertyJobj);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (af_status.contains("Organic")) {
                    JSONObject superPropertyJobj = new JSONObject();
                    try {

                        superPropertyJobj.put("campaign", "Organic");
                        superPropertyJobj.put("media_source", "Organic");
                        MixPanelsUtils.eventSuperProp(superPropertyJobj);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };


        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(this.getApplication());
        String doNotOpenAppsFlyerProdServer = "com.evmeria.livedoc";
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, doNotOpenAppsFlyerProdServer);

        // The flag flips on every launch. On the first launch it is false, so badges are cleared
        // and it is set to true. The second launch sets it back to false, and the third clears
        // badges again.
        if(!tinydb.getBoolean("first_time_launch_b")){
            ShortcutBadger.applyCount(this, 0); //clear all badge icons

            tinydb.putBoolean("first_time_launch_b", true);
        }else{
            tinydb.putBoolean("first_time_launch_b", false);
        }
    }

    /**
     * Asks the server for static page content in the stored locale. It stores the content and
     * starts the video download service, and then always moves on to checkVersion, whether it
     * succeeds, fails or the device is offline.
     */
    public void initiateState() {
        // If building the JSON fails, body stays null and the request is still sent with a null
        // body.
        RequestBody body = null;
        try {
            JSONObject json = new JSONObject();
            json.put("type", "patient");
            json.put("app_id", VariantSpecificSettingsKt.GetAppId(this.getApplicationContext()));
            String jsonString = json.toString();
            body = RequestBody.create(MediaType.parse("application/json"), jsonString.getBytes("UTF-8"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Kept in a field so that the asynchronous callback below can choose the storage key from
        // the locale that was used for the request.
        locale = tinydb.getString("user_locale", "en");
        Call<StaticPagesObject> call = ServerRequests.cloudInstance(this).getContent(locale, body);
        if (NetworkConnection.isOnline(this)) {
            call.enqueue(new Callback<StaticPagesObject>() {
                @Override
                public void onResponse(Call<StaticPagesObject> call, Response<StaticPagesObject> response) {
                    try {
                        StaticPagesObject staticPagesObject = response.body();
                        // Content is stored only when the body is present and its status is true.
                        // The video download also starts only in that case.
                        if (staticPagesObject != null && staticPagesObject.getStatus()) {
                            Logger.d(getClass().getName(), response.body().toString());
                            if (locale.equals("ar")) {
                                tinydb.putString("staticPagesAr", gson.toJson(staticPagesObject));
                            } else {
                                tinydb.putString("staticPagesEn", gson.toJson(staticPagesObject));
                            }

                            Intent vidService = new Intent(SplashActivity.this, DownloadVideo.class);
                            startService(vidService);

                        }
                        // Called even when the body is missing or its status is false, so the
                        // splash still moves forward.
                        checkVersion();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StaticPagesObject> call, Throwable t) {
                    t.printStackTrace();
                    checkVersion();
                }
            });
        } else {
            checkVersion();
        }
    }

    private String locale;

    /**
     * check if the user is already loggedIn and if he is then forward him to the
     * main page. if not then forward to login screen
     */
    private void open() {
        // open() runs only after the splash delay, and it always finishes this activity.
        updateMixpanel();

        if (!tinydb.getString("token").equalsIgnoreCase("")) {

            // launch_count goes up only on launches where a session token is stored.
            tinydb.incrementInt("launch_count");

            Intent mainActivity = new Intent(this, HAHMainActivity.class);
            mainActivity.putExtra("from_splash", true);
            // SINGLE_TOP with CLEAR_TOP reuses an existing main activity and clears the activities
            // above it.
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (getIntent().getExtras() != null) {
                //we have received data in the intent.


                mainActivity.putExtras(getIntent().getExtras());
                Iterator<String> intentExtrasKeys = getIntent().getExtras().keySet().iterator();
                while (intentExtrasKeys.hasNext()) {
                    String extraKey = intentExtrasKeys.next();
                    Logger.i(SplashActivity.class.getName(), "ExtraKey: " + extraKey);
                }

                // appointment_id takes precedence, so follow_up_id is forwarded only when there is
                // no appointment_id. consult_id is forwarded on its own.
                if (getIntent().getExtras().keySet().contains("appointment_id")) {
                    mainActivity.putExtra("appointment_id", getIntent().getExtras().getString("appointment_id"));
                } else if (getIntent().getExtras().keySet().contains("follow_up_id")) {
                    mainActivity.putExtra("follow_up_id", getIntent().getExtras().getString("follow_up_id"));
                }

                if (getIntent().getExtras().keySet().contains("consult_id")) {
                    mainActivity.putExtra("consult_id", getIntent().getExtras().getString("consult_id"));
                }
            }
            startActivity(mainActivity);
            overridePendingTransition(0, R.anim.splashfadeout);
            this.finish();
        } else if (!tinydb.getBoolean("introscreen")) {
            Intent i = new Intent(this, IntroActivity.class);
            startActivity(i);
            this.finish();
        } else {
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            this.finish();
        }
    }

    /**
     * Copies the raw video resource to filesDir/HAH/hah_default.mp4 in 1024-byte chunks. The copy
     * is done only when the target file is absent, so later launches just open and close the
     * resource.
     */
    private void copyRAWtoSDCard() {

        InputStream in;
        FileOutputStream out = null;

        in = getResources().openRawResource(R.raw.hah);
        String rawFile = this.getFilesDir() + "/HAH/";

        try {

            File rawVideoPath = new File(rawFile);
            File toFile = new File(rawFile, "hah_default.mp4");
            byte[] buff = new byte[1024];
            int read = 0;
            try {
                if (!toFile.exists()) {
                    // mkdirs returns false when the folder already exists, so the logged value is
                    // not an error signal.
                    boolean isPathExists = rawVideoPath.mkdirs();
                    Logger.d(getClass().getName(), "Raw File Path Exists : " + isPathExists);
                    out = new FileOutputStream(toFile);
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }

                }
            } finally {
                in.close();
                if (out != null)
                    out.close();
                Logger.d(getClass().getName(), "copy to inernal completed");
            }
        } catch (IOException e) {
            Logger.e(getClass().getName(), "Error while copying file to internal memory.");
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        repeatProgressAnim(false);
        super.onDestroy();
    }

    /**
     * Only the layout direction follows the stored locale. For example, "ar" gives right-to-left
     * layouts and the default "en" gives left-to-right.
     */
    private void setLocale() {
        String locale = tinydb.getString("user_locale", "en");
        Configuration config = getResources().getConfiguration();
        Locale mylocale = new Locale(locale);
        config.setLayoutDirection(mylocale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public String initCms(String file, String cmsFile) {
        String cmsEnContents = tinydb.getString(cmsFile);
        if (cmsEnContents == null || cmsEnContents.equals("")) {
            String json = null;
            try {
                InputStream is = this.getAssets().open("json/" + file);
                // For an asset stream, available() is used as the whole file size, and the whole
                // file is read in a single call.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
                tinydb.putString(cmsFile, json);
                cmsEnContents = json;
            } catch (IOException ex) {
                ex.printStackTrace();

            }
        }
        return cmsEnContents;
    }

    /**
     * Passing true schedules one flip and icon animation after 3000 ms, and each run schedules the
     * next one, so the loop repeats forever. Passing false removes every pending callback and
     * stops the loop.
     */
    private void repeatProgressAnim(boolean shouldRepeat) {
        if (shouldRepeat) {
            progressHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(SplashActivity.this, R.anim.flip_in_left);
                    set.setTarget(ivAnim);
                    set.start();

                    AnimatedVectorDrawable hahIconAnim = (AnimatedVectorDrawable) getDrawable(R.drawable.hah_icon_vector_animated);
                    if (hahIconAnim != null) {
                        ivAnim.setImageDrawable(hahIconAnim);
                        hahIconAnim.start();
                    }
                    repeatProgressAnim(true);
                }
            }, 3000);
        } else {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sends the platform and app version to the server, and only the first AppVersion returned is
     * examined. Blocked shows a forced-update dialog. Suggested shows an optional one that calls
     * open() after it is dismissed. Otherwise, or on an empty, unsuccessful or failed response,
     * open() runs after SPLASH_TIME_OUT.
     */
    private void checkVersion() {

        ServerRequests.getInstance(this)
                .appVersion(
                        new VersionRequest("android", "2.1.26")
                ).enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getVersions() != null && response.body().getVersions().size() > 0) {

                    final AlertDialog alertDialog = new AlertDialog.Builder(SplashActivity.this).create();
                    final View popupView = View.inflate(SplashActivity.this, R.layout.update_dialog, null);

                    FontManager.setContainerTypeface(popupView, font);

                    TextView mTitle = popupView.findViewById(R.id.tv_update_dialog_title);
                    TextView mDesc = popupView.findViewById(R.id.tv_update_dialog_desc);
                    Button mUpdateNow = popupView.findViewById(R.id.btn_update_dialog_now);
                    Button mUpdateLater = popupView.findViewById(R.id.btn_update_dialog_later);

                    AppVersion version = response.body().getVersions().get(0);
                    // A forced update hides the later button, and any dismissal opens the store
                    // listing and finishes the activity, so open() is never reached.
                    if (version.isBlocked()) {
                        /*
                         * if user needs to be forced to update the app
                         * */
                        mUpdateLater.setVisibility(View.GONE);

                        String title = null;
                        try {
                            // The catch keeps startup going if reading env throws. A null title or
                            // message falls back to the built-in English text below.
                            title = env.appUpdatedTitle;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String desc = null;
                        try {
                            desc = env.appUpdatedMsg;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (desc == null) {
                            desc = "We have added new features to the LiveDoc app. Please update to the latest version to continue using the app.";
                        }

                        mTitle.setText(title != null ? title : "New Features");
                        mDesc.setText(desc);

                        alertDialog.setOnDismissListener((dialog) -> {
                            Utility.openPlayStore(SplashActivity.this);
                            finish();
                        });

                        mUpdateNow.setOnClickListener((v) -> {
                            alertDialog.dismiss();
                        });
                    } else {
                        if (version.isSuggested()) {
                            /*
                             * if user needs to be suggested to update the app
                             * */
                            String title = null;
                            try {
                                title = env.appUpdatedTitle;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String desc = null;
                            try {
                                desc = env.appUpdatedNexttime;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (desc == null) {
                                desc = "We have added new features to the LiveDoc app. Would you like to update your app to the latest version?";
                            }

                            mTitle.setText(title != null ? title : "New Features");
                            mDesc.setText(desc);

                            // Update now opens the store but does not dismiss the dialog. Only
                            // dismissing it, by later or otherwise, schedules open().
                            mUpdateNow.setOnClickListener((v) -> {
                                Utility.openPlayStore(SplashActivity.this);
                            });
                            mUpdateLater.setOnClickListener((v) -> {
                                alertDialog.dismiss();
                            });

                            alertDialog.setOnDismissListener((dialog) -> {
                                new Handler().postDelayed(() -> {
                                    open();
                                }, SPLASH_TIME_OUT);
                            });
                        } else {
                            /*
                             * if user doesn't needs to be auto/force or suggested to update the app
                             * */
                            new Handler().postDelayed(() -> {
                                open();
                            }, SPLASH_TIME_OUT);

                            // This returns before the dialog setup below, so no dialog is shown
                            // when no update is needed.
                            return;
                        }
                    }

                    try {
                        alertDialog.setView(popupView);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        // setLayout comes after show() so that the fixed popup size is applied to
                        // the window that is now shown.
                        alertDialog.show();
                        alertDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.update_popup_width), getResources().getDimensionPixelSize(R.dimen.update_popup_height));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    new Handler().postDelayed(() -> {
                        open();
                    }, SPLASH_TIME_OUT);
                }
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
                Logger.d(SplashActivity.class.getName(), t.getMessage());
                new Handler().postDelayed(() -> {
                    open();
                }, SPLASH_TIME_OUT);
            }
        });
    }

    /**
     * Sends the incoming token together with the stored session token. On success, the returned
     * token replaces the stored one and startup continues with initiateState.
     */
    private void exchangeToken(String token) {
        Token mToken = new Token();
        mToken.setToken(token);
        mToken.setJwtToken(tinydb.getString("token", ""));

        ServerRequests.getInstance(this).exchangeToken(mToken).enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                if (response.isSuccessful()) {
                    tinydb.putString("token", response.body().getToken());
                    initiateState();
                } else {
                    String message = "";
                    try {
                        if(response!=null && response.errorBody()!=null){
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            // The server's "detail" field is used as the message. If the body is
                            // not JSON, the dialog is shown with an empty message.
                            message = jsonObject.getString("detail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // On any server error, the dialog finishes the activity when it closes, so
                    // startup does not continue.
                    Vals.serverErrorDialog(SplashActivity.this, message, dialog -> {
                        finish();
                    });
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                // A network failure shows the generic network error text, and the activity
                // finishes when the dialog closes.
                Vals.serverErrorDialog(SplashActivity.this, env.appGenericNetworkError, dialog -> {
                    finish();
                });
            }
        });
    }

    private void updateMixpanel() {
    }
}
