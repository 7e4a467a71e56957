/*
 * Exposes a nullable UserManager; ClientSettings passes its safe-cast manager through here.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.UserManager

class UserManagerHolder(
    val userManager: UserManager?
)
