/* Stand-in for the web socket library's connection state (Scarlet's Connection.StateManager): the socket, its events and the
 * frames it receives as Flows, and the reopening of a failed or closed socket after the backoff. */
package core

import com.tinder.scarlet.Message
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.retry.BackoffStrategy
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import websocket.SocketEvents
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.schedule

class ServiceConnectionConfig(
    private val factory: ServiceMethods.ServiceMethodFactory,
    private val backoff: BackoffStrategy,
) : WebSocketListener() {
    /** The latest event is replayed, so a late collector still learns whether the socket is open. */
    val events = MutableSharedFlow<SocketEvents.Event>(replay = 1, extraBufferCapacity = 64)
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 64)

    @Volatile
    private var socket: WebSocket? = null
    private val retries = AtomicInteger(0)

    fun start() {
        socket = factory.open(this)
    }

    fun send(message: Message): Boolean = when (message) {
        is Message.Text -> socket?.send(message.value) ?: false
        is Message.Bytes -> socket?.send(message.value.toByteString()) ?: false
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        retries.set(0)
        events.tryEmit(SocketEvents.Event.Opened)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        messages.tryEmit(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        messages.tryEmit(bytes.utf8())
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        events.tryEmit(SocketEvents.Event.Frame(ShutdownReason(code, reason)))
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        events.tryEmit(SocketEvents.Event.Closed)
        retry(webSocket)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        events.tryEmit(SocketEvents.Event.Failure(t))
        retry(webSocket)
    }

    private fun retry(webSocket: WebSocket) {
        if (webSocket !== socket) return
        timer.schedule(backoff.backoffDurationMillisAt(retries.getAndIncrement())) { start() }
    }

    private companion object {
        val timer = Timer("cable-retry", true)
    }
}
