/*
 * Keeps a one-time-use requester, a storage directory and a response cache, and takes the
 * applications scope and SDK level as functions.
 */
package com.zalmeza.android.fpjs_pro_internal

class FingerprintRequestHandler(
    private val apiRequester: OneTimeUseApiRequester,
    private val storageDirectory: StorageDirectory,
    private val responseCache: ResponseCache,
    private val applicationsRequestProvider: () -> ApplicationsRequest,
    private val sdkVersionProvider: () -> Int,
)
