/*
 * Hands out a lenient Gson, building a new one per read.
 */
package com.evmeria.hah.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    val instance: Gson get() = GsonBuilder()
        .setLenient()
        .create()
}
