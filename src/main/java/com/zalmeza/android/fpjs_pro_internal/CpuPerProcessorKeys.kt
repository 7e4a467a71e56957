/*
 * A singleton whose key() always returns the literal "perProcessorInfo".
 */
package com.zalmeza.android.fpjs_pro_internal

object CpuPerProcessorKeys {
    fun key() = "perProcessorInfo"
}
