/* Stand-in for the web socket library's connection (Scarlet's Connection and Connection.Factory): the service's one socket,
 * whose state lives in the config that the lifecycle starts. */
package connection

import com.tinder.scarlet.Message
import com.tinder.scarlet.retry.BackoffStrategy
import core.ServiceConnectionConfig
import core.ServiceMethods
import core.ServiceScarlet
import kotlinx.coroutines.flow.Flow
import websocket.SocketEvents

class ServiceConnection(@JvmField val options: ConnectionOptions) {
    val events: Flow<SocketEvents.Event> get() = options.config.events
    val messages: Flow<String> get() = options.config.messages

    fun send(message: Message): Boolean = options.config.send(message)

    class ConnectionParams(
        config: ServiceConnectionConfig,
        @JvmField val methodFactory: ServiceMethods.ServiceMethodFactory,
        @JvmField val retryPolicy: BackoffStrategy,
        @JvmField val lifecycle: ServiceScarlet.Lifecycle,
    ) {
        @JvmField val lazyConfig = lazy.Lazy { config }
    }

    class ConnectionOptions(
        @JvmField val config: ServiceConnectionConfig,
        @JvmField val methodFactory: ServiceMethods.ServiceMethodFactory,
        @JvmField val retryPolicy: BackoffStrategy,
        @JvmField val lifecycle: ServiceScarlet.Lifecycle,
    )
}
