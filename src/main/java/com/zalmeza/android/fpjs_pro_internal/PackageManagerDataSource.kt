/*
 * Keeps a non-null PackageManager as its only private state.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager

class PackageManagerDataSource(
    private val packageManager: PackageManager
)
