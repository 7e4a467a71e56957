/*
 * Default implementation of every pre-call callback that only logs what it receives through Timber
 * at error level, success callbacks included.
 */
package com.evmeria.hah.interfaces

import com.evmeria.hah.objects.PreCallValues

import timber.log.Timber

/**
 * Declared open so a subclass can override just the callbacks it needs and inherit logging for the
 * rest.
 */
open class PreCallApiListenerImpl : PreCallApiListener {
    override fun onApiSuccess(preCallPayload: PreCallValues) {
        Timber.e("PreCallApi: Success -> $preCallPayload")
    }

    /**
     * Writes the full stack trace to standard error, then logs only the localized message, which
     * prints as "null" when the throwable has none.
     */
    override fun onApiFailure(throwable: Throwable) {
        throwable.printStackTrace()
        Timber.e("PreCallApi: Failure -> ${throwable.localizedMessage}")
    }

    override fun onClinicOpen(preCallPayload: PreCallValues) {
        Timber.e("PreCallApi: Success, Clinic Opened -> $preCallPayload")
    }

    override fun onClinicClose(preCallPayload: PreCallValues) {
        Timber.e("PreCallApi: Success, Clinic Closed -> $preCallPayload")
    }

    override fun onClinicMaintenance(preCallPayload: PreCallValues) {
        Timber.e("PreCallApi: False, Clinic Maintenance -> $preCallPayload")
    }

    override fun onClinicClosedDismissButton() {
        Timber.e("PreCallApi: onClinicClosedDismissButton")
    }
}
