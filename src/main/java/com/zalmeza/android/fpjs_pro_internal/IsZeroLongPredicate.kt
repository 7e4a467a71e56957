package com.zalmeza.android.fpjs_pro_internal

/**
 * Truncates any number to Long before comparing, so a fraction such as 0.9 counts as zero.
 */
object IsZeroLongPredicate : (Number) -> Boolean {
    override fun invoke(p1: Number) = p1.toLong() == 0L
}
