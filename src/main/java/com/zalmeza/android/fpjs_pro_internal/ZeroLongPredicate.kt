/*
 * True when the number truncated to Long is zero, so 0.5 also matches.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ZeroLongPredicate : (Number) -> Boolean {
    override fun invoke(value: Number): Boolean {
        return value.toLong() == 0L
    }
}
