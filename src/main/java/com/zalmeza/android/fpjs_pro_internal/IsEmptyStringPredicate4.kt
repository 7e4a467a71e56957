/*
 * True only for a zero-length string; whitespace-only strings return false.
 */
package com.zalmeza.android.fpjs_pro_internal

object IsEmptyStringPredicate4 : (String) -> Boolean {
    override fun invoke(p1: String) = p1.isEmpty()
}
