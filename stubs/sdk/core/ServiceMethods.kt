/* Stand-in for the web socket library's socket factory (Scarlet's WebSocket.Factory over OkHttp): opens the socket at the url. */
package core

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object ServiceMethods {
    class ServiceMethodFactory(private val client: OkHttpClient, private val url: String) {
        /** OkHttp connects in the background; the listener hears how it goes. */
        fun open(listener: WebSocketListener): WebSocket = client.newWebSocket(Request.Builder().url(url).build(), listener)
    }
}
