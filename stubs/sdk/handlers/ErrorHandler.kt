/* Stand-in for the web socket library's stream adapter resolver (Scarlet's StreamAdapterResolver): the first factory that makes
 * the method's return type adapts its stream; none is an error. */
package handlers

import core.ServiceCallAdapters
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

/** [mask] is the default-argument mask the decompiled call passes (1); nothing reads it. */
class ErrorHandler(
    private val factories: List<ServiceCallAdapters.ServiceCallAdapterFactory>,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    fun adapt(stream: Flow<Any?>, returnType: Type): Any =
        factories.firstNotNullOfOrNull { it.adapt(stream, returnType) }
            ?: throw IllegalStateException("Cannot resolve stream adapter for type $returnType")
}
