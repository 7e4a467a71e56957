/*
 * Reads the file at a fixed storage path as UTF-8 text and strips whitespace from both ends.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

object ReadTrimmedFileText : () -> String {
    override fun invoke(): String {
        return File(StoragePaths.TEXT_FILE.value()).readBytes().toString(Charsets.UTF_8).trim()
    }
}
