/*
 * Sets up app-wide services when the process starts. onCreate publishes the instance in a static
 * field, starts crash reporting, sends ad conversion reports and updates the security provider. It
 * then lowers logging to errors, installs a disk-cached Picasso singleton and initialises
 * CleverTap and Mixpanel. Both analytics clients are kept in static fields for other code and stay
 * null until initialiseMixPanel has run, while MultiDex is installed earlier, in
 * attachBaseContext.
 */
package com.evmeria.hah.application;

import android.content.Context;
import android.provider.Settings;

import androidx.multidex.MultiDex;

import com.clevertap.android.sdk.Application;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.evmeria.hah.utils.Logger;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class HahApplication extends Application
{
    public static HahApplication application;

    public static MixpanelAPI mixpanelAPI;
    public static CleverTapAPI analyticsAPI;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        FirebaseCrashlytics.getInstance();

        plantTimber();

        //reporting_adwords
        AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),
               "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL","0.00",false);
        AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(getApplicationContext(), "YOUR_CONVERSION_ID");


        // Update the security provider
        try {
            // Each failure is only printed, so startup carries on with the device's existing
            // provider.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.level=Logger.LogLevel.ERROR;

        new OkHttpClient().newBuilder()
                .connectTimeout(7, TimeUnit.SECONDS)
                .readTimeout(7, TimeUnit.SECONDS)
                .writeTimeout(7, TimeUnit.SECONDS)
                .build();
        try
        {
            Picasso.Builder builder = new Picasso.Builder(this);
            // Image downloads share a disk cache in the app cache directory, capped at 50,000,000
            // bytes.
            builder.downloader(new OkHttpDownloader(getCacheDir(),50000000L) );
            Picasso picasso = builder.build();
            picasso.setLoggingEnabled(true);
            // Picasso accepts a singleton only once and throws IllegalStateException if one
            // already exists; the catch below keeps that from stopping startup.
            Picasso.setSingletonInstance(picasso);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initialiseMixPanel(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes from secondary dex files load during the
        // rest of startup.
        MultiDex.install(base);
    }

    private void plantTimber() {
    }

    public void initialiseMixPanel(Context context){
        // cleverTap initialisation //

        analyticsAPI = CleverTapAPI.getDefaultInstance(context);

        // getDefaultInstance can return null, so network-info reporting is only enabled when an
        // instance exists.
        if (analyticsAPI != null) {
            analyticsAPI.enableDeviceNetworkInfoReporting(true);
        }

        getDeviceId(context);

        Map<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("userType", "Unregistered User");

        //mixpanel initialisation

        mixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
        MixpanelAPI.People people = mixpanelAPI.getPeople();
        people.set(new JSONObject(prodViewedAction));
        // The current distinct id is used both here and for the People profile below, so events
        // and profile updates attach to the same anonymous user.
        mixpanelAPI.identify(mixpanelAPI.getDistinctId());
        mixpanelAPI.alias(mixpanelAPI.getDistinctId(),null);
        mixpanelAPI.getPeople().identify(mixpanelAPI.getDistinctId());
        people.set("userType", "Unregistered User");
        people.initPushHandling("YOUR_GCM_SENDER_ID");
    }

    public static String getDeviceId(Context context) {

        // Reads Settings.Secure.ANDROID_ID through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
