/*
 * Returns the context's PackageManager on each invocation, so it can be obtained lazily.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager

internal class PackageManagerProvider(private val context: Context) : () -> PackageManager {
    override fun invoke(): PackageManager {
        return context.packageManager
    }
}
