/*
 * Failed Result that holds an error. Two instances are equal when they are the same class with
 * equal errors, and a null error hashes to 0.
 */
package com.zalmeza.android.fpjs_pro_internal

class ErrResult<out E>(val error: E) : Result<Nothing, E>() {
    override fun toString() = "Err($error)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        if (error != (other as ErrResult<*>).error) return false

        return true
    }

    override fun hashCode(): Int = error?.hashCode() ?: 0
}
