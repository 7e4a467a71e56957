/*
 * One process-wide ThreadLocal flag; on a thread that never set it, get() returns null, not false.
 */
package com.zalmeza.android.fpjs_pro_internal

object ThreadLocalHolder {
    val threadFlag = ThreadLocal<Boolean>()
}
