/*
 * Success case of Result; its error type Nothing fits any Result<V, E> through covariance.
 */
package com.zalmeza.android.fpjs_pro_internal

class OkResult<out V>(val value: V) : Result<V, Nothing>() {
    override fun toString() = "Ok($value)"
}
