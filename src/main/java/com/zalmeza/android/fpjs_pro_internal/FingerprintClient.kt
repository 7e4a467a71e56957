/*
 * Joins a request builder, collector, request handler and logger; the internal constructor keeps
 * construction inside this module.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.logging.Logger

class FingerprintClient internal constructor(
    private val apiRequestBuilder: ApiRequestBuilder,
    private val fingerprintCollector: FingerprintCollector,
    private val requestHandler: FingerprintRequestHandler,
    private val logger: Logger,
)
