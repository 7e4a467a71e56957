/*
 * Truncates any number to Int before comparing, so 0.5 and 2^32 both count as zero.
 */
package com.zalmeza.android.fpjs_pro_internal

object IsZeroIntPredicate : (Number) -> Boolean {
    override fun invoke(p1: Number) = p1.toInt() == 0
}
