/*
 * Wraps android.util.Log with a global level filter and shortens each tag to the text after its
 * last dot. Each method logs only when the current level's ordinal is at least that of its own
 * level, so the enum order decides what gets through. logFiles separately starts a logcat process
 * that writes the device log to a dated file under external storage.
 */
package com.evmeria.hah.utils;

import android.os.Environment;
import android.util.Log;

import com.evmeria.hah.VariantSpecificSettings;

import java.io.File;

public class Logger {

    public static LogLevel level = VariantSpecificSettings.LOG_LEVEL;


    public static void d(String TAG,String msg){
        if (level.ordinal() >= LogLevel.DEBUG.ordinal()) {
            Log.d(simplfiedTag(TAG), msg);
        }
    }
    public static void e(String TAG,String msg){
        if (level.ordinal() >= LogLevel.ERROR.ordinal()){
            Log.e(simplfiedTag(TAG),msg);
        }

    }

    public static void v(String TAG,String msg){
        if (level.ordinal() >= LogLevel.VERBOSE.ordinal()){
            Log.v(simplfiedTag(TAG),msg);
        }
    }
    public static void i(String TAG,String msg){
        if (level.ordinal() >=  LogLevel.INFO.ordinal()){
            Log.i(simplfiedTag(TAG),msg);
        }
    }

    public static void w(String TAG,String msg){
        if (level.ordinal() >= LogLevel.WARNING.ordinal()){
            Log.w(simplfiedTag(TAG),msg);
        }
    }

    public static void logFiles() {

        File folder = new File(Environment.getExternalStorageDirectory() + "/HAHLogs");
        File sub = new File(folder+"/log");
        File file = new File(sub, "logcat"+ DateUtils.getFullCurrentDate() +".txt");

        if (!folder.exists())
            folder.mkdir();

        // The parent folder is created first because mkdir makes only one directory level.
        if (!sub.exists())
            sub.mkdir();

        try {
            Runtime.getRuntime().exec("logcat -f "+ file);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static String simplfiedTag(String tag){
        int lastIndex = tag.lastIndexOf(".");
        // With no dot the tag is used as given, while com.example.Foo becomes Foo.
        if (lastIndex == -1) return tag;

        return tag.substring(lastIndex + 1);
    }

    public enum LogLevel{
        /**
         * The order drives filtering: with level INFO, i, w and e print while d and v are dropped,
         * and NONE drops everything.
         */
        NONE,ERROR,WARNING,INFO,DEBUG,VERBOSE
    }
}
