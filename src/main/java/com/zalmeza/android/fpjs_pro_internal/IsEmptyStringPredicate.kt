/*
 * True only for a string of length zero; a blank string counts as non-empty.
 */
package com.zalmeza.android.fpjs_pro_internal

object IsEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(p1: String) = p1.isEmpty()
}
