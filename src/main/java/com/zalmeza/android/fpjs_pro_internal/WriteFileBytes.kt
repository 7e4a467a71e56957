/*
 * Writes bytes to a named file inside the storage directory. The directory tree and the file are
 * created first if they are missing, and any existing content is replaced.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

class WriteFileBytes(
    private val storageDirectory: StorageDirectory,
    private val destinationFileName: String,
    private val content: ByteArray,
) : () -> Unit {
    override fun invoke() {
        val catDir = File(storageDirectory.path)
        if (!catDir.exists()) {
            catDir.mkdirs()
        }

        val destinationFile = File(storageDirectory.path + "/" + destinationFileName)
        if (!destinationFile.exists()) {
            destinationFile.createNewFile()
        }

        destinationFile.writeBytes(content)
    }
}
