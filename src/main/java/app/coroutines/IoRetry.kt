/*
 * Retries block on IOException with a delay between attempts that grows by factor, capped at
 * maxDelay. The last attempt's exception propagates; times of 1 or less gives one attempt.
 */
package app.coroutines

import java.io.IOException
import kotlinx.coroutines.delay

suspend fun <T> retryIO(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            // failed attempt; retried after the delay below
        }
        delay(currentDelay)
        // Example: initialDelay 100, factor 2.0, maxDelay 300 gives waits of 100, 200, 300, 300.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block() // last attempt
}
