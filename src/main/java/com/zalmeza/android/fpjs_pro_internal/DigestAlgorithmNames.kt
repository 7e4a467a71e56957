/*
 * One constant whose value() gives the standard digest name "SHA-256".
 */
package com.zalmeza.android.fpjs_pro_internal

enum class DigestAlgorithmNames(private val algorithm: String) {
    HASH_ALGORITHM("SHA-256");

    fun value() = algorithm
}
