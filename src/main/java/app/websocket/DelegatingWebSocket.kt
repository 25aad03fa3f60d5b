/*
 * Forwards cancel, close and both send overloads to whichever socket was last passed to
 * setDelegate. queueSize and request are not forwarded.
 */
package app.websocket

import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

internal class DelegatingWebSocket : WebSocket {
    /**
     * This is null until setDelegate is called, or after it is called with null. While it is null,
     * cancel does nothing and close and send return false.
     */
    private var delegate: WebSocket? = null

    public fun setDelegate(webSocket: WebSocket?) {
        delegate = webSocket
    }

    public override fun cancel() {
        delegate?.cancel()
    }

    public override fun close(code: Int, reason: String?): Boolean {
        return delegate?.close(code, reason) ?: false
    }

    /**
     * This always throws, whether or not a delegate is set. The same holds for request.
     */
    public override fun queueSize(): Long {
        throw UnsupportedOperationException()
    }

    public override fun request(): Request {
        throw UnsupportedOperationException()
    }

    public override fun send(text: String): Boolean {
        return delegate?.send(text) ?: false
    }

    public override fun send(bytes: ByteString): Boolean {
        return delegate?.send(bytes) ?: false
    }
}
