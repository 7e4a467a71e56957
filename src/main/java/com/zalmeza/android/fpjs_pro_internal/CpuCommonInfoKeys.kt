/*
 * A singleton whose key() always returns the literal "commonInfo".
 */
package com.zalmeza.android.fpjs_pro_internal

object CpuCommonInfoKeys {
    fun key() = "commonInfo"
}
