/*
 * Lets a SendChannel act as a FlowCollector. Each emitted value is sent to the channel, and emit
 * suspends for as long as send suspends.
 */
package app.flow2

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorAdapter<T>(
    private val collector: SendChannel<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return collector.send(value)
    }
}
