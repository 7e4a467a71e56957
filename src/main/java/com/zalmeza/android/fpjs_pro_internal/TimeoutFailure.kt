/*
 * Wraps a TimeoutException; the cause's toString() becomes the message.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

class TimeoutFailure(cause: TimeoutException) : Exception(cause)
