/*
 * Keeps a nullable UserManager, like the one ClientSettings obtains by safe cast.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.UserManager

class UserManagerDataSource(
    private val userManager: UserManager?
)
