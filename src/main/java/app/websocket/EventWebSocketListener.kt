/*
 * Turns each OkHttp WebSocket callback into a Session.Event and passes it to the one events object
 * that getEvents returns. An open event carries the socket. Text and binary frames both become
 * MessageReceived. Closing and closed events carry the code and reason as a ShutdownReason, and a
 * failure carries its throwable.
 */
package app.websocket

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import socket.Message
import socket.Session
import socket.ShutdownReason
import xe.b_2
import xe.c_2
import xe.d_2

internal class EventWebSocketListener : WebSocketListener() {
    // wrap the new processor unless it is already a wrapped one
    private val events: b_2<Session.Event> = c_2<Session.Event>().let { processor ->
        if (processor !is d_2<*>) d_2(processor) else processor
    }

    public fun getEvents(): b_2<Session.Event> {
        return events
    }

    public override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        events.e(Session.Event.Closed(ShutdownReason(code, reason)))
    }

    public override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        events.e(Session.Event.Closing(ShutdownReason(code, reason)))
    }

    public override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?,
    ) {
        // Only the throwable reaches the event; the response passed with the failure is dropped.
        events.e(Session.Event.Failed(t))
    }

    public override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // The frame is copied into a plain byte array, so the event holds no ByteString.
        val bytesEvent = Message.Bytes(bytes.toByteArray())
        events.e(Session.Event.MessageReceived(bytesEvent))
    }

    public override fun onOpen(webSocket: WebSocket, response: Response) {
        events.e(Session.Event.Opened(webSocket))
    }

    public override fun onMessage(webSocket: WebSocket, text: String) {
        events.e(Session.Event.MessageReceived(Message.Text(text)))
    }
}
