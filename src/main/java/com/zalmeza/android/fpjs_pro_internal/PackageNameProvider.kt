/*
 * Returns the package name recorded in the context's application info.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

class PackageNameProvider(
    private val context: Context,
) : () -> String {
    override fun invoke(): String {
        return context.applicationInfo.packageName
    }
}
