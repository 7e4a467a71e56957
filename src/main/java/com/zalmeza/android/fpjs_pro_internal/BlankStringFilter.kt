/*
 * Predicate that is true only for a string of zero length.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object BlankStringFilter : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.isEmpty()
    }
}
