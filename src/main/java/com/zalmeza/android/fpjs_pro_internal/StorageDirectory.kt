/*
 * Reads the files directory path once, at construction, from the context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/**
 * The app's private files directory.
 */
class StorageDirectory(context: Context) {
    val path: String = context.filesDir.path
}
