/*
 * Splits a list for parallel processing on the shared pool, with results kept in list order.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable

/**
 * Splits the list into at most [parts] consecutive chunks, processes each chunk on its own worker and
 * joins the results in the original order.
 */
fun <T, R> List<T>.splitAndProcess(parts: Int, process: (List<T>) -> List<R>): List<R> {
    if (isEmpty()) {
        return emptyList()
    }
    // Rounds up: 10 items in 3 parts gives chunks of 4, 4 and 2; 9 items in 4 parts gives three
    // chunks of 3. A parts of 0 throws ArithmeticException.
    val chunkSize = (size + parts - 1) / parts
    // get() blocks in chunk order and rethrows a failure in process as ExecutionException.
    return chunked(chunkSize)
        .map { chunk -> ExecutorHolder.executor.submit(Callable { process(chunk) }) }
        .flatMap { it.get() }
}
