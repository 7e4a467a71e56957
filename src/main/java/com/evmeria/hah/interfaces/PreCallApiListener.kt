/*
 * Callback contract for a pre-call request: one method takes the thrown error, four take the
 * returned values, and one takes no arguments.
 */
package com.evmeria.hah.interfaces

import com.evmeria.hah.objects.PreCallValues

interface PreCallApiListener {
    fun onApiSuccess(preCallPayload: PreCallValues)
    fun onApiFailure(throwable: Throwable)
    fun onClinicOpen(preCallPayload: PreCallValues)
    fun onClinicClose(preCallPayload: PreCallValues)
    fun onClinicMaintenance(preCallPayload: PreCallValues)
    fun onClinicClosedDismissButton()
}
