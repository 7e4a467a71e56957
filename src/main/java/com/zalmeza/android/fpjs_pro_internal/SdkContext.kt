/*
 * Exposes the context it is given as a read-only property.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

class SdkContext(
    val context: Context
)
