/*
 * Two-sided result whose `of` runs its block at once and catches every Throwable, Errors such as
 * OutOfMemoryError included, into the error side.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class Result<out V, out E> {
    companion object {
        /**
         * Runs f; whatever it throws becomes the error side.
         */
        fun <V> of(f: () -> V): Result<V, Throwable> {
            return try {
                OkResult(f())
            } catch (ex: Throwable) {
                ErrResult(ex)
            }
        }
    }
}
