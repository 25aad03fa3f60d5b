/*
 * Each connect builds a new request from the factory and opens a new OkHttp socket with it. The
 * returned socket is not kept, so the listener's callbacks are the only place it shows up.
 */
package app.websocket

import okhttp3.OkHttpClient
import okhttp3.WebSocketListener
import request.RequestFactory

public class WebSocketConnector(
    private val client: OkHttpClient,
    private val requestFactory: RequestFactory,
) : WebSocketOpener {
    override fun connect(webSocketListener: WebSocketListener) {
        client.newWebSocket(requestFactory.createRequest(), webSocketListener)
    }
}
