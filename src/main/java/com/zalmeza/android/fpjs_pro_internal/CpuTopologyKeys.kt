/*
 * A singleton whose key() always returns the literal "topology".
 */
package com.zalmeza.android.fpjs_pro_internal

object CpuTopologyKeys {
    fun key() = "topology"
}
