/*
 * Exposes app-id lookups as top-level functions under a fixed JVM class name for Java callers.
 * GetAppId reads the stored id, and getNcId parses a constant.
 */
@file:JvmName("VariantSpecificSettingsKt")

package com.evmeria.hah

import android.content.Context

import com.evmeria.hah.utils.TinyDB

// Read the stored AppId integer
fun Context.GetAppId(): Int{
    // dbContext is set to the receiver before reading. APP_ID_LIVEDOC (2) is the default for a
    // missing "app_id" and the result when there is no instance.
    return if (TinyDB.getInstance() != null) {
        TinyDB.dbContext = this
        TinyDB.getInstance().getInt("app_id", VariantSpecificSettings.APP_ID_LIVEDOC)
    }else{
        //default value is for LIVEDOC
        VariantSpecificSettings.APP_ID_LIVEDOC
    }
}
/**
 * Parses the string constant, giving 3.
 */
fun getNcId(): Int{
    return Integer.parseInt(VariantSpecificSettings.NEXTCARE_APP_ID)
}
