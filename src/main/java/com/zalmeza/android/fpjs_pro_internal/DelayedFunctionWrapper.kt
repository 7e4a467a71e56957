/*
 * Wraps a function and calls it unchanged whenever the wrapper is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class DelayedFunctionWrapper(
    private val function: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return function()
    }
}
