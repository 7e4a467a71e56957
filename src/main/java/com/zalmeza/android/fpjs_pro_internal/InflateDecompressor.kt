/*
 * Decompresses raw deflate data (nowrap, no zlib header), the format DeflateCompressor produces,
 * reading all of the output at once.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

class InflateDecompressor(private val data: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray {
        val inflater = Inflater(true)
        return InflaterInputStream(data.inputStream(), inflater).use {
            it.readBytes()
        }
    }
}
