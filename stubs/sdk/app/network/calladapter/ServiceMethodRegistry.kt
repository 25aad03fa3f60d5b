/* Stand-in for the web socket library's service methods (Scarlet's ServiceMethod.Send and ServiceMethod.Receive with their
 * factories): a send method writes its argument to the socket through the message adapters; a receive method returns the
 * socket's events, or its frames decoded to the declared type, as the declared stream type. */
package app.network.calladapter

import app.network.calladapter.CallAdapter.Utils.getParameterUpperBound
import com.tinder.scarlet.Message
import connection.ServiceConnection
import core.ServiceScarlet
import handlers.ErrorHandler
import kotlinx.coroutines.flow.mapNotNull
import websocket.SocketEvents
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

object ServiceMethodRegistry {
    fun interface ServiceMethod {
        fun execute(args: Array<Any?>): Any?
    }

    interface ServiceMethodAdapter {
        fun create(connection: ServiceConnection, method: Method): ServiceMethod
    }

    object CallAdapters {
        class CallAdapterFactory(private val converters: ConverterFactoryList) : ServiceMethodAdapter {
            override fun create(connection: ServiceConnection, method: Method): ServiceMethod {
                require(method.parameterTypes.size == 1) { "A send method must have one and only one parameter: $method" }
                val adapter = converters.resolve(method.genericParameterTypes[0])
                return ServiceMethod { args -> connection.send(adapter.toMessage(args[0]!!)) }
            }
        }
    }

    object StreamAdapters {
        class StreamAdapter(
            @Suppress("UNUSED_PARAMETER") lifecycle: ServiceScarlet.Lifecycle,
            private val adapterRegistry: CallAdapter.AdapterRegistry,
            private val streamAdapters: ErrorHandler,
        ) : ServiceMethodAdapter {
            override fun create(connection: ServiceConnection, method: Method): ServiceMethod {
                val returnType = method.genericReturnType
                require(returnType is ParameterizedType) { "A receive method must return a parameterized stream: $method" }
                val type = returnType.getParameterUpperBound()
                val stream = if (type == SocketEvents.Event::class.java) {
                    connection.events
                } else {
                    val adapter = adapterRegistry.create(type)
                    // A frame that does not decode is dropped, as the library's deserialized-value stream drops it.
                    connection.messages.mapNotNull { text -> runCatching { adapter.fromMessage(Message.Text(text)) }.getOrNull() }
                }
                val adapted = streamAdapters.adapt(stream, returnType)
                return ServiceMethod { adapted }
            }
        }
    }
}
