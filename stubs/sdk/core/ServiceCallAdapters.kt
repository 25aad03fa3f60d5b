/* Stand-in for the web socket library's stream adapter factory type (Scarlet's StreamAdapter.Factory, over Flows). */
package core

import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

object ServiceCallAdapters {
    interface ServiceCallAdapterFactory {
        /** The stream as [returnType], or null when this factory does not make that type. */
        fun adapt(stream: Flow<Any?>, returnType: Type): Any?
    }
}
