/*
 * Fetches the app-ops system service from the given context, returning null when the service is
 * absent or is not an AppOpsManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.Context

class AppOpsManagerProvider(
    private val context: Context
) : () -> AppOpsManager? {
    override fun invoke(): AppOpsManager? {
        return context.getSystemService(Context.APP_OPS_SERVICE) as? android.app.AppOpsManager
    }
}
