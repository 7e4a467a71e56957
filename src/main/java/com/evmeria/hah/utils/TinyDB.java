package com.evmeria.hah.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.objects.BannerUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key/value store, kept in the default SharedPreferences. Lists and objects are stored
 * as Gson JSON strings, so an object put with putObject can be read back with getString.
 */
public class TinyDB {

    /**
     * Must be set before the first getInstance(); until then getInstance() returns null.
     */
    public static Context dbContext;

    private static TinyDB instance;

    private final Context appContext;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private TinyDB(Context appContext) {
        this.appContext = appContext;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Returns the store of dbContext's application. A new application (a new process, or a new
     * test run) gets a new instance.
     */
    public static synchronized TinyDB getInstance() {
        if (dbContext == null) {
            return null;
        }
        Context appContext = dbContext.getApplicationContext() != null ? dbContext.getApplicationContext() : dbContext;
        if (instance == null || instance.appContext != appContext) {
            instance = new TinyDB(appContext);
        }
        return instance;
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Adds one to the stored int; an absent key counts as 0, so the first call stores 1.
     */
    public void incrementInt(String key) {
        putInt(key, getInt(key) + 1);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns an empty list when the key is absent.
     */
    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = gson.fromJson(getString(key), new TypeToken<ArrayList<String>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void putListString(String key, ArrayList<String> list) {
        putString(key, gson.toJson(list));
    }

    public void putObject(String key, Object object) {
        putString(key, gson.toJson(object));
    }

    /**
     * Reads a banner list stored with putObject; null when the key is absent.
     */
    public List<BannerUrl> getBannerUrls(String key) {
        return gson.fromJson(getString(key), new TypeToken<List<BannerUrl>>() {
        }.getType());
    }
}
