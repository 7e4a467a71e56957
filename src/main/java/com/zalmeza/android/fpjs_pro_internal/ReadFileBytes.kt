/*
 * Reads a whole file into memory; throws a FileNotFoundException with no message when the path
 * does not exist.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import java.io.FileNotFoundException

class ReadFileBytes(
    private val filePath: String
) : () -> ByteArray {
    override fun invoke(): ByteArray {
        val file = File(filePath)
        if (!file.exists()) {
            throw FileNotFoundException()
        } else {
            return file.readBytes()
        }
    }
}
