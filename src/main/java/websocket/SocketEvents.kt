package websocket

import com.tinder.scarlet.ShutdownReason

/**
 * The cable socket's connection events.
 */
object SocketEvents {
    sealed class Event {
        object Opened : Event()

        /** The socket is closing with the frame's code and reason. */
        class Frame(val frame: ShutdownReason) : Event()

        object Closed : Event()

        class Failure(val cause: Throwable) : Event()

        object Ping : Event()
    }
}
