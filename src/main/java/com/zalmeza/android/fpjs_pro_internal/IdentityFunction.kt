/*
 * Returns its argument unchanged, null included.
 */
package com.zalmeza.android.fpjs_pro_internal

object IdentityFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
