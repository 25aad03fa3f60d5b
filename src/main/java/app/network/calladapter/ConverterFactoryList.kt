package app.network.calladapter

import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

/**
 * The configured message adapter factories, kept in the order given; CallAdapter.AdapterRegistry
 * is built over them.
 */
class ConverterFactoryList(val factories: List<Any>) {
    /** The adapter of the first factory that takes [type]; a factory that can't throws. */
    @Suppress("UNCHECKED_CAST")
    fun resolve(type: Type): MessageAdapter<Any> =
        factories.firstNotNullOfOrNull { runCatching { (it as MessageAdapter.Factory).create(type, arrayOf()) }.getOrNull() } as MessageAdapter<Any>?
            ?: throw IllegalStateException("Cannot resolve message adapter for type $type")
}
