/*
 * Three singleton cases name which installed applications may be looked at; `type` returns the
 * receiver itself, so its value always equals the object it is read from.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Which installed applications a request may look at.
 */
sealed class ApplicationsRequest {
    val type: ApplicationsRequest
        get() = this
}

object NoApplications : ApplicationsRequest()

object AllApplications : ApplicationsRequest()

object SystemApplications : ApplicationsRequest()
