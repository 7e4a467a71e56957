/*
 * Looks up the connectivity system service from the context on each call, giving null if the
 * service is not a ConnectivityManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityManagerProvider(private val context: Context) :
    () -> ConnectivityManager? {
    override fun invoke(): ConnectivityManager? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
