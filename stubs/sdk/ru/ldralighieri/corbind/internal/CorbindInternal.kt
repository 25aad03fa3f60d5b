// Stand-in for Corbind's internal flow helpers (ru.ldralighieri.corbind:corbind), which no registry
// here serves. Only the members the app's files call.
package ru.ldralighieri.corbind.internal

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Sends without suspending; false when the channel is full or closed, or the send throws.
 */
fun <E> SendChannel<E>.offerCatching(element: E): Boolean =
    runCatching { trySend(element).isSuccess }.getOrDefault(false)

/**
 * A flow that emits its initial value first to every collector.
 */
class InitialValueFlow<T>(private val flow: Flow<T>) : Flow<T> by flow

fun <T> Flow<T>.asInitialValueFlow(initialValue: T): InitialValueFlow<T> =
    InitialValueFlow(onStart { emit(initialValue) })
