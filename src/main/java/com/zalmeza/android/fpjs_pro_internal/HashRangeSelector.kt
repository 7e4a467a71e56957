/*
 * Maps a seed string to an integer in the inclusive range, always the same one for the same seed,
 * by hashing the seed and reducing the sum of the digest's bytes.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.security.MessageDigest
import kotlin.ranges.IntRange

class HashRangeSelector(
    private val range: IntRange,
    private val seed: String
) : () -> Int {
    override fun invoke(): Int {
        require(!range.isEmpty())

        val byteArray = MessageDigest.getInstance(DigestAlgorithmNames.HASH_ALGORITHM.value()).digest(seed.toByteArray())
        // Bytes are signed, so the sum can be negative; mod still gives an offset from 0 to span -
        // 1. For example, a sum of -7 with a span of 5 gives 3.
        val hashValue = byteArray.sum()
        val span = 1 + (range.last - range.first)
        return range.first + hashValue.mod(span)
    }
}
