/*
 * Pairs a fingerprinter with a request id string, both exposed read-only.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.Fingerprinter

class FingerprinterSession(
    val fingerprinter: Fingerprinter,
    val requestId: String,
)
