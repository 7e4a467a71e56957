/*
 * Compresses a byte array as raw deflate, reading all of the compressed output at once. Because
 * nowrap is true, there is no zlib header or checksum.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

class DeflateCompressor(private val data: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray {
        val inflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        return DeflaterInputStream(data.inputStream(), inflater).use {
            it.readBytes()
        }
    }
}
