/* Stand-in for the web socket library's proxy handler (Scarlet's invocation handler): default methods run their own body,
 * Object's methods answer for the proxy, the service's methods go to their service methods. */
package core

import proxy.ServiceProxyBuilder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ServiceInvocationHandler(
    private val scarlet: ServiceScarlet,
    private val serviceInterface: Class<*>,
    private val service: ServiceProxyBuilder,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val arguments = args ?: arrayOf()
        return when {
            scarlet.methodInvoker.isDefaultMethod(method) ->
                scarlet.methodInvoker.invokeDefault(method, serviceInterface, proxy, *arguments.requireNoNulls())
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> proxy === arguments[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "${serviceInterface.name}@${Integer.toHexString(System.identityHashCode(proxy))}"
            }
            else -> service.execute(method, arguments)
        }
    }
}
