/*
 * A network interface's name and up flag; not a data class, so equals compares identity.
 */
package com.zalmeza.android.fpjs_pro_internal

class NetworkInterfaceInfo(
    val name: String,
    val isUp: Boolean,
)
