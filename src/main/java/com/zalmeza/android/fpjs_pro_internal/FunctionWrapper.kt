/*
 * Forwards invoke to the wrapped function; TimeoutExecutor takes this type as its task argument.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class FunctionWrapper(
    private val function: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return function()
    }
}
