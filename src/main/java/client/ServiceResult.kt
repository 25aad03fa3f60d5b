package client

import com.obdavo.scarletx.cable.internal.model.CableCommand
import com.squareup.moshi.Moshi
import remote.ServiceInterface
import websocket.SocketEvents
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The cable client: the socket service, the Moshi its channels decode with, and whether the
 * socket is connected.
 */
class ServiceResult(
    val cable: ServiceInterface,
    val moshi: Moshi,
) {
    val connected = AtomicBoolean(false)

    /** Returns false when the socket did not take the command. */
    fun send(command: CableCommand): Boolean = cable.send(command)

    /**
     * Keeps [connected] in step with the socket events; it runs before the subscriptions look at
     * an event, so an Opened event finds the client connected.
     */
    class SocketEventTransform(private val client: ServiceResult) : suspend (SocketEvents.Event) -> Unit {
        override suspend fun invoke(event: SocketEvents.Event) {
            when (event) {
                is SocketEvents.Event.Opened -> client.connected.set(true)
                is SocketEvents.Event.Closed, is SocketEvents.Event.Failure -> client.connected.set(false)
                else -> Unit
            }
        }
    }
}
