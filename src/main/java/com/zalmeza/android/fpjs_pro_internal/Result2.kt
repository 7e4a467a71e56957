/*
 * A one-type result whose failure may carry no error at all. tryGet and toResult2 turn thrown
 * exceptions or a kotlin.Result into it, and getOrDefault reads it back out.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class Result2<out T> {
    class Success<out T>(val value: T) : Result2<T>()

    /**
     * The error may be null, e.g. after mapping an error to its missing cause.
     */
    class Failure(val error: Throwable?) : Result2<Nothing>()

    /**
     * A Failure with a null error is returned as it is, without calling transform; a transform
     * that returns null yields Failure(null), e.g. mapping with { it.cause } on an error that has
     * no cause.
     */
    fun mapError(transform: (Throwable) -> Throwable?): Result2<T> {
        return when (this) {
            is Success -> this
            is Failure -> if (error == null) this else Failure(transform(error))
        }
    }
}

/**
 * R may be wider than T, so a Result2<Int> read with a null default yields an Int?.
 */
fun <R, T : R> Result2<T>.getOrDefault(defaultValue: R): R {
    return when (this) {
        is Result2.Success -> value
        is Result2.Failure -> defaultValue
    }
}

fun <T> kotlin.Result<T>.toResult2(): Result2<T> {
    return fold(
        onSuccess = { Result2.Success(it) },
        onFailure = { Result2.Failure(it) }
    )
}

/**
 * runCatching catches every Throwable, cancellation included, into a Failure.
 */
fun <T> tryGet(block: () -> T): Result2<T> {
    return runCatching(block).toResult2()
}
