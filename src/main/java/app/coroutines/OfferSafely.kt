package app.coroutines

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends without suspending; false when the channel is full or closed, or the send throws, so a
 * late callback never crashes its caller.
 */
fun <E> SendChannel<E>.offerSafely(element: E): Boolean =
    runCatching { trySend(element).isSuccess }.getOrDefault(false)
