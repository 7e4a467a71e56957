/*
 * Keeps the content resolver it is given as its only private state.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver

class SettingsReader(
    private val contentResolver: ContentResolver
)
