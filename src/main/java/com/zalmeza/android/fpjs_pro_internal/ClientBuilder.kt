/*
 * Assembles a new fingerprint client from an SDK context and a configuration each time it is
 * invoked. ClientSettings is built first and supplies the JSON sanitizer, logger, call dispatcher
 * and system services that every later part uses. Two request paths are wired. The API requester
 * sends through a sender with a retry policy. The one-time-use requester sends through a sender
 * without one and is wrapped by a handler that adds on-disk caching. The collector, the requester
 * and the handler are then passed to the client together with the logger.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Configuration

class ClientBuilder(
    private val holder: SdkContext,
    private val configuration: Configuration,
) : (() -> FingerprintClient) {
    override fun invoke(): FingerprintClient {
        val context = holder.context
        val settings = ClientSettings(
            context,
            configuration.endpointUrl,
            configuration.apiKey,
            configuration.extendedResponseFormat,
            configuration.integrationInfo
        )

        val jsonSanitizer = settings.jsonSanitizer
        val logger = settings.logger
        val callDispatcher = settings.callDispatcher

        // The one call dispatcher fills both dispatcher slots, and unknown errors are retried as
        // well.
        val privateTagApiRetryPolicy = RetryPolicy(
            callDispatcher,
            callDispatcher,
            retryUnknownErrors = true
        )

        val emptyBodyRequestSender = RequestSender(
            logger,
            privateTagApiRetryPolicy
        )

        val fingerprintApiRequester = ApiRequestBuilder(
            emptyBodyRequestSender,
            configuration.endpointUrl,
            configuration.apiKey,
            "2.3.4",
            jsonSanitizer,
            configuration.extendedResponseFormat,
            configuration.integrationInfo
        )

        // Each data source takes its system service from the same settings object, so all of them
        // share one context.
        val fingerprintCollector = FingerprintCollector(
            PackageManagerDataSource(settings.packageManager),
            SensorDataSource(settings.sensorManager, ClientSettings.applicationsRequestProvider),
            UserManagerDataSource(settings.userManager),
            jsonSanitizer,
            settings.fingerprintingSignalsProvider,
            settings.fingerprinter,
            ResponseDeserializer(ResponseParser()),
            SettingsReader(settings.contentResolver),
            ReferenceHolder(),
            StopwatchHolder(),
            settings.fingerprinterVersion,
            ClientSettings.applicationsRequestProvider,
            settings.deviceSignalsSource,
            settings.screenSignalsSource,
            settings.networkSignalsSource,
            settings.appSourceDirProvider,
            settings.locationServices,
            settings.mediaSignalsSource,
        )

        // This sender gets no retry policy, unlike the sender built above.
        val oneTimeUseRequestSender = RequestSender(
            logger,
            retryPolicy = null
        )

        val oneTimeUseApiRequester = OneTimeUseApiRequester(
            oneTimeUseRequestSender,
            OneTimeUseRequestFactory(
                settings.requestUrl,
                configuration.apiKey,
                "2.3.4",
                settings.valueRange
            ),
        )

        // Caches responses under the context's storage directory. The deserializer shares the
        // settings' call dispatcher.
        val cacheHandler = FingerprintRequestHandler(
            oneTimeUseApiRequester,
            StorageDirectory(context),
            ResponseCache(FingerprintCacheResponseDeserializer(settings.callDispatcher)),
            ClientSettings.applicationsRequestProvider,
            settings.sdkVersionProvider
        )

        return FingerprintClient(
            fingerprintApiRequester,
            fingerprintCollector,
            cacheHandler,
            logger,
        )
    }
}
