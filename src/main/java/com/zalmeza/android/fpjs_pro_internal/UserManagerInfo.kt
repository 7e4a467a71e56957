/*
 * A plain holder of a profile count and two flags that may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

class UserManagerInfo(
    val profilesCount: Int,
    val hasManagedProfile: Boolean?,
    val isSystemUser: Boolean?,
)
