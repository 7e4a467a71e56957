/*
 * Keeps the context it is given as its only private state.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

class ScreenSignalsSource(
    private val context: Context
)
