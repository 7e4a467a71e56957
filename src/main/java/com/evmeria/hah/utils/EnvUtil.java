package com.evmeria.hah.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evmeria.hah.VariantSpecificSettingsKt;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.objects.env.Env;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the Env (every screen text, menu and server setting) of the current locale. The Env JSON
 * is downloaded by loadEnv, kept in TinyDB per locale and parsed once into memory. Until a download
 * has succeeded the Env's own field defaults are used, so getEnv never returns null.
 */
public class EnvUtil {

    /**
     * TinyDB key prefix of the stored Env JSON; the locale is appended, e.g. "env_json_en".
     */
    private static final String ENV_KEY = "env_json_";

    private static Env env;
    private static String envLocale;

    public static synchronized Env getEnv(Context context) {
        if (TinyDB.dbContext == null && context != null) {
            TinyDB.dbContext = context.getApplicationContext();
        }
        String locale = getLocale();
        if (env == null || !locale.equals(envLocale)) {
            env = readEnv(locale);
            envLocale = locale;
        }
        return env;
    }

    public static Env getInstance() {
        return getEnv(null);
    }

    /**
     * The stored "user_locale", "en" when none is stored.
     */
    public static String getLocale() {
        TinyDB tinyDB = TinyDB.getInstance();
        return tinyDB != null ? tinyDB.getString("user_locale", "en") : "en";
    }

    /**
     * The TinyDB key of the static pages of the stored locale.
     */
    public static String getStaticPagesKey(TinyDB tinyDB) {
        return tinyDB.getString("user_locale", "en").equals("ar") ? "staticPagesAr" : "staticPagesEn";
    }

    /**
     * Maps a "who is the patient" label (app.step.one.patients) to its value, e.g. "child"; ""
     * when no entry has that label.
     */
    public static String getWhoIsPatientValue(String label) {
        for (Item item : getInstance().appStepOnePatients) {
            if (item.label != null && item.label.equals(label)) {
                return item.value != null ? item.value : "";
            }
        }
        return "";
    }

    /**
     * True when the call permissions (camera, microphone and, from Android 12, Bluetooth) are
     * granted.
     */
    public static boolean checkPermissions(Activity activity) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            granted = granted && ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
        return granted;
    }

    /**
     * Downloads the Env of the locale (GET /api/get-encrypted-json/{locale}/?app=<app id>) and
     * stores it; when it is the current locale it replaces the Env in memory. onDone (may be null)
     * runs on the main thread after success and failure alike.
     */
    public static void loadEnv(Context context, final String locale, final Runnable onDone) {
        envCall(context, locale).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                store(locale, response);
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }

    /**
     * The same download, waited for on the calling thread (never the main thread); false when it
     * failed.
     */
    public static boolean fetchEnv(Context context, String locale) {
        try {
            return store(locale, envCall(context, locale).execute());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when an Env of the locale was downloaded before.
     */
    public static boolean isStored(String locale) {
        TinyDB tinyDB = TinyDB.getInstance();
        return tinyDB != null && !tinyDB.getString(ENV_KEY + locale).isEmpty();
    }

    private static Call<ResponseBody> envCall(Context context, String locale) {
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = context.getApplicationContext();
        }
        String app = String.valueOf(VariantSpecificSettingsKt.GetAppId(context));
        return ServerRequests.getInstance(context).getEnv(locale, app);
    }

    private static boolean store(String locale, Response<ResponseBody> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                Env loaded = new Gson().fromJson(json, Env.class);
                if (loaded != null) {
                    TinyDB.getInstance().putString(ENV_KEY + locale, json);
                    synchronized (EnvUtil.class) {
                        if (locale.equals(getLocale())) {
                            env = loaded;
                            envLocale = locale;
                        }
                    }
                    return true;
                }
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static Env readEnv(String locale) {
        TinyDB tinyDB = TinyDB.getInstance();
        String json = tinyDB != null ? tinyDB.getString(ENV_KEY + locale) : "";
        Env stored = json.isEmpty() ? null : new Gson().fromJson(json, Env.class);
        return stored != null ? stored : new Env();
    }
}
