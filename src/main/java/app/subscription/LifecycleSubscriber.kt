/*
 * Passes each lifecycle state from the stream to the emitter as a StateChanged event and reports
 * completion as Completed. onError rethrows the throwable, and each onRequestMore asks upstream
 * for exactly one more item.
 */
package app.subscription

import connection.ConnectionEvent
import connection.ServiceConnectionConfig
import java.util.concurrent.atomic.AtomicInteger
import service.ServiceConnection
import stream.StreamSubscriber

internal class LifecycleSubscriber(
    val emitter: ServiceConnection.ConnectionOptions
) : StreamSubscriber() {

    val pendingCount = AtomicInteger(0)

    override fun onNext(o: Any?) {
        val lifecycleState = o as ServiceConnectionConfig.State
        // Each delivered state decrements the counter, which is reset to 0 whenever it would drop
        // below zero.
        if (pendingCount.decrementAndGet() < 0) {
            pendingCount.set(0)
        }
        emitter.emit(ConnectionEvent.OnLifecycle.StateChanged(lifecycleState))
    }

    override fun onError(throwable: Throwable) {
        throw throwable
    }

    override fun onComplete() {
        emitter.emit(ConnectionEvent.OnLifecycle.Completed)
    }

    override fun onRequestMore() {
        upstream.get().request(1L)
    }
}
