/*
 * Keeps the executor it is given as its only private state.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService

class FingerprintCacheResponseDeserializer(
    private val callDispatcher: ExecutorService
)
