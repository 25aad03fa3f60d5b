/* Stand-in for the web socket library's service method executor (Scarlet's ServiceMethodExecutor and its Factory): each
 * method of the service interface mapped to its service method. */
package app.network.calladapter

import app.reflection.MethodInvoker
import java.lang.reflect.Method

class ServiceMethodMap(private val methods: Map<Method, ServiceMethodRegistry.ServiceMethod>) {
    fun execute(method: Method, args: Array<Any?>): Any? =
        (methods[method] ?: throw IllegalStateException("No service method for $method")).execute(args)

    class MethodCallRegistry(
        @JvmField val methodInvoker: MethodInvoker,
        @JvmField val callAdapterFactory: ServiceMethodRegistry.CallAdapters.CallAdapterFactory,
        @JvmField val streamAdapter: ServiceMethodRegistry.StreamAdapters.StreamAdapter,
    )
}
