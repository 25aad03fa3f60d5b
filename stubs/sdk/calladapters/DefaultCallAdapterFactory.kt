/* Stand-in for the web socket library's built-in stream adapter factory (Scarlet's BuiltInStreamAdapterFactory): a method
 * declared to return a Flow gets the stream as it is. */
package calladapters

import core.ServiceCallAdapters
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DefaultCallAdapterFactory : ServiceCallAdapters.ServiceCallAdapterFactory {
    override fun adapt(stream: Flow<Any?>, returnType: Type): Any? {
        val rawType = (returnType as? ParameterizedType)?.rawType ?: returnType
        return if (rawType == Flow::class.java) stream else null
    }
}
