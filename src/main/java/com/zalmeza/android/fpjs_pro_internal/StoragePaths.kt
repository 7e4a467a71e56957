/*
 * One constant whose value() gives the absolute path "/proc/version".
 */
package com.zalmeza.android.fpjs_pro_internal

enum class StoragePaths(private val path: String) {
    TEXT_FILE("/proc/version");

    fun value() = path
}
