/*
 * Reads profile details from the holder's UserManager: the profile count always, managed-profile
 * status from API 30 and system-user status from API 23, with null below those levels.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal class UserManagerInfoProvider(
    private val owner: UserManagerHolder,
) : () -> UserManagerInfo {
    override fun invoke(): UserManagerInfo {
        // The !! throws if the holder has no UserManager.
        return UserManagerInfo(
            profilesCount = owner.userManager!!.userProfiles.size,
            hasManagedProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                owner.userManager.isManagedProfile
            else
                null,
            isSystemUser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                owner.userManager.isSystemUser
            else
                null
        )
    }
}
