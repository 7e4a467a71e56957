/*
 * Wraps any throwable; as with Exception(cause), the message becomes the cause's toString().
 */
package com.zalmeza.android.fpjs_pro_internal

class GenericFailure(cause: Throwable) : Exception(cause)
