/*
 * Maps each Scarlet Event to an RxJava Maybe of a narrower value; apart from UnitAdapter, an
 * adapter completes empty when the event is not its kind. ClassAdapter does the type test, and the
 * state and socket-event adapters reuse it to unwrap one field. ResultAdapter builds on
 * ErrorAdapter to decode received messages, and ValueAdapter builds on ResultAdapter to keep
 * decoded values only.
 */
package app.network.calladapter

import com.tinder.scarlet.Deserialization
import com.tinder.scarlet.Event
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.State
import com.tinder.scarlet.WebSocket
import io.reactivex.Maybe
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

sealed class CallAdapter<T> {

    /**
     * Passes every event through unchanged, so its Maybe is never empty.
     */
    object UnitAdapter : CallAdapter<Any>() {
        override fun adapt(call: Event): Maybe<Any> =
            Maybe.just(call)
    }

    /**
     * Emits the event when it is an instance of rawType or a subclass of it.
     */
    class ClassAdapter<E : Event>(val rawType: Class<E>) : CallAdapter<E>() {
        override fun adapt(call: Event): Maybe<E> =
            if (rawType.isInstance(call))
                /**
                 * This unchecked cast is backed by the isInstance test.
                 */
                Maybe.just(call as E)
            else
                Maybe.empty()
    }

    object ResponseAdapter : CallAdapter<Lifecycle.State>() {
        /**
         * Reuses ClassAdapter, so `state` is read only from calls of this nested class.
         */
        private val delegate = ClassAdapter(Event.OnLifecycle.StateChange::class.java)

        override fun adapt(call: Event): Maybe<Lifecycle.State> =
            delegate.adapt(call).map { it.state }
    }

    /**
     * Same pattern as ResponseAdapter, for Event.OnStateChange and its State.
     */
    object MetaAdapter : CallAdapter<State>() {
        private val delegate = ClassAdapter(Event.OnStateChange::class.java)

        override fun adapt(call: Event): Maybe<State> =
            delegate.adapt(call).map { it.state }
    }

    /**
     * Unwraps Event.OnWebSocket.Event into its WebSocket.Event, whatever that event is; every
     * other Event gives an empty Maybe.
     */
    object ErrorAdapter : CallAdapter<WebSocket.Event>() {
        private val delegate = ClassAdapter(Event.OnWebSocket.Event::class.java)

        override fun adapt(call: Event): Maybe<WebSocket.Event> =
            delegate.adapt(call).map { it.event }
    }

    /**
     * A decoding failure is emitted as a Deserialization.Error value rather than making the Maybe
     * fail.
     */
    class ResultAdapter<T>(val messageAdapter: MessageAdapter<T>) : CallAdapter<Deserialization<T>>() {
        private val errorAdapter = ErrorAdapter

        /**
         * The predicate admits only WebSocket.Event.OnMessageReceived events, which the cast below relies on.
         */
        override fun adapt(call: Event): Maybe<Deserialization<T>> =
            errorAdapter.adapt(call).filter { it is WebSocket.Event.OnMessageReceived }.map { event ->
                try {
                    Deserialization.Success<T>(messageAdapter.fromMessage((event as WebSocket.Event.OnMessageReceived).message))
                } catch (t: Throwable) {
                    Deserialization.Error<T>(t)
                }
            }
    }

    /**
     * Drops Deserialization.Error results, so a message that fails to decode emits nothing here.
     */
    class ValueAdapter<T>(val delegate: ResultAdapter<T>) : CallAdapter<T>() {
        override fun adapt(call: Event): Maybe<T> =
            delegate.adapt(call).filter { it is Deserialization.Success<*> }.map { (it as Deserialization.Success<T>).value }
    }

    class AdapterRegistry(private val retrofit: ConverterFactoryList) {

        private val adapters = mutableMapOf<MessageAdapter<Any>, ResultAdapter<*>>()

        /** The adapter that decodes a received frame to [type]: the first configured one that takes it. */
        fun create(type: Type): MessageAdapter<Any> = retrofit.resolve(type)
    }

    /**
     * Each event yields at most one value.
     */
    abstract fun adapt(call: Event): Maybe<T>

    companion object Utils {
        // Upper bound of the first type argument of this parameterized type.
        fun ParameterizedType.getParameterUpperBound(): Type {
            val types = actualTypeArguments
            // With index fixed at 0, the check throws only when the type has no arguments.
            val index = 0
            if (index < 0 || index >= types.size) {
                throw IllegalArgumentException("Index $index not in range [0," + types.size + ") for $this")
            }
            var paramType = types[index]
            // For List<? extends String> this returns String; for `? super String` the upper bound
            // is Object, so Object is returned.
            if (paramType is WildcardType) {
                paramType = paramType.upperBounds[0]
            }
            return paramType
        }
    }
}
