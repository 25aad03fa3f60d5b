/* Stand-in for the web socket library's service (Scarlet's Service and Service.Factory): the connection and the service
 * methods that the proxy's calls go to. */
package proxy

import app.network.calladapter.ServiceMethodMap
import connection.ServiceConnection
import java.lang.reflect.Method

class ServiceProxyBuilder(
    @JvmField val connection: ServiceConnection,
    private val methods: ServiceMethodMap,
) {
    fun execute(method: Method, args: Array<Any?>): Any? = methods.execute(method, args)

    class ServiceProxyParams(
        @JvmField val connectionParams: ServiceConnection.ConnectionParams,
        @JvmField val methodCallRegistry: ServiceMethodMap.MethodCallRegistry,
    )
}
