/*
 * Plain JVM tests of the SDK's internals with no Android runtime. They cover CpuInfoMapper's split
 * of processor keys, a Deflate and Inflate round trip, the Result2 outcomes of
 * TimeoutResultHelper, CommandRunner's OkResult and ErrResult, and HashRangeSelector's choice
 * within a range.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.info_providers.CpuInfo
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SDK's plain-JVM parts: CPU info mapping, compression, timeouts, commands and the hash range. */
class FingerprintInternalsTest {

    @Test
    fun cpuKeysSharedByEveryProcessorGoUnderTopology() {
        val frequencies = listOf("1800", "1800", "2400", "2400")
        val info = CpuInfo(
            listOf("Hardware" to "Qualcomm"),
            frequencies.map { listOf("model" to "Cortex-A55", "MHz" to it) }
        )

        // model has the same value on all four processors and moves to topology, MHz varies and
        // stays per processor, and the common list passes through as it is.
        assertEquals(
            mapOf(
                "commonInfo" to mapOf("Hardware" to "Qualcomm"),
                "topology" to mapOf("model" to "Cortex-A55"),
                "perProcessorInfo" to frequencies.map { mapOf("MHz" to it) }
            ),
            CpuInfoMapper(info)
        )
    }

    @Test
    fun compressedDataInflatesBackToTheSameBytes() {
        val payload = "{\"signal\":\"value\"}".repeat(2_000).toByteArray()
        val compressed = DeflateCompressor(payload)()

        // The 18-byte text repeated 2,000 times is 36,000 bytes and must compress to under 3,600.
        assertTrue(compressed.size < payload.size / 10)
        assertArrayEquals(payload, InflateDecompressor(compressed)())
        // Empty input also round-trips to an empty array.
        assertArrayEquals(ByteArray(0), InflateDecompressor(DeflateCompressor(ByteArray(0))())())
    }

    @Test
    fun slowActionTimesOutAndItsWorkerIsInterrupted() {
        val interrupted = CountDownLatch(1)
        // A 50 ms limit against a 10 s sleep forces the timeout, and the catch block records that
        // the worker was interrupted.
        val result = TimeoutResultHelper.awaitWithTimeout(50) {
            try {
                Thread.sleep(10_000)
            } catch (e: InterruptedException) {
                interrupted.countDown()
            }
            "late"
        }

        val error = (result as Result2.Failure).error
        assertTrue(error is TimeoutFailure && error.cause is TimeoutException)
        // The interrupt reaches the worker after the failure has returned, so the check waits up
        // to two seconds for it.
        assertTrue(interrupted.await(2, TimeUnit.SECONDS))
        assertEquals("on time", (TimeoutResultHelper.runWithDefaultTimeout { "on time" } as Result2.Success).value)
        // An exception thrown by the action becomes GenericFailure rather than TimeoutFailure.
        val thrown = TimeoutResultHelper.awaitWithTimeout(1_000) { throw IllegalStateException() } as Result2.Failure
        assertTrue(thrown.error is GenericFailure)
    }

    @Test
    fun commandGivesItsOutputOrTheReasonItFailed() {
        // The output is returned as printed, with its trailing newline.
        assertEquals("hi\n", (CommandRunner.runProcess(listOf("echo", "hi")) as OkResult).value)
        // A non-zero exit gives a plain Exception, checked by exact class because every failure
        // type is an Exception.
        assertEquals(Exception::class.java, failureOf(listOf("false")).javaClass)
        // sleep 5 runs past CommandRunner's time limit, so the failure is a TimeoutException.
        assertTrue(failureOf(listOf("sleep", "5")) is TimeoutException)
        // A missing executable cannot start, which gives an IOException.
        assertTrue(failureOf(listOf("/no/such/command")) is IOException)
    }

    @Test
    fun seedPicksAStableValueInsideTheRange() {
        // The SHA-256 bytes of "device-2" sum to -28, those of "b" to 81.
        assertEquals(7, HashRangeSelector(5..9, "device-2")())
        // Both results match the range start plus the sum's non-negative remainder over the
        // range's five values: 81 gives 5+1=6, and -28 gives 5+2=7.
        assertEquals(6, HashRangeSelector(5..9, "b")())
        // An empty range such as 5..4 is rejected.
        assertThrows(IllegalArgumentException::class.java) { HashRangeSelector(5..4, "b")() }
    }

    /**
     * The cast fails with ClassCastException if the command succeeds.
     */
    private fun failureOf(command: List<String>) = (CommandRunner.runProcess(command) as ErrResult).error
}
