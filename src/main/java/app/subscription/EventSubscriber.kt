/*
 * Forwards stream items to the connection emitter as connection events, and kind chooses the
 * mapping. Kind 0 turns each item into a Tick, while any other kind wraps it as a received web
 * socket event. onError rethrows, and completion is reported only for non-zero kinds.
 */
package app.subscription

import connection.ConnectionEvent
import connection.WebSocket
import service.ServiceConnection
import stream.StreamSubscriber

internal class EventSubscriber(
    val emitter: ServiceConnection.ConnectionOptions,
    val kind: Int,
) : StreamSubscriber() {

    override fun onNext(o: Any?) {
        // Kind 0 receives timer ticks, every other kind receives web socket events
        when (kind) {
            0 -> {
                val tick = o as Number
                tick.toLong()
                emitter.emit(ConnectionEvent.Tick)
            }
            else -> {
                val webSocketEvent = o as WebSocket.Event
                emitter.emit(ConnectionEvent.OnWebSocket.EventReceived(webSocketEvent))
            }
        }
    }

    override fun onError(e: Throwable) {
        throw e
    }

    override fun onComplete() {
        when (kind) {
            // Completion of the timer stream emits nothing.
            0 -> return
            else -> emitter.emit(ConnectionEvent.OnWebSocket.Completed)
        }
    }
}
