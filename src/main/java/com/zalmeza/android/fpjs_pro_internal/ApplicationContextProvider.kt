/*
 * Returns the application-wide context behind whatever context this was built with.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

class ApplicationContextProvider(
    private val context: Context
) : () -> Context {
    override fun invoke(): Context {
        return context.applicationContext
    }
}
