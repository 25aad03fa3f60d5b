package app.network.calladapter

import id.j_2
import id.m_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

sealed class CallAdapter<T> {

    object UnitAdapter : CallAdapter<Any>() {
        override fun adapt(call: id.b_2): ie.c_2<Any> =
            qe.d_2(call)
    }

    class ClassAdapter<E : id.b_2>(val rawType: Class<E>) : CallAdapter<E>() {
        override fun adapt(call: id.b_2): ie.c_2<E> =
            if (rawType.isInstance(call))
                qe.d_2(call as E)
            else
                qe.b_2.c as ie.c_2<E>
    }

    object ResponseAdapter : CallAdapter<id.c_2.a_2>() {
        /**
         * Reuses ClassAdapter, so `a` is read only from calls of this nested class.
         */
        private val delegate = ClassAdapter(id.b_2.a_2.a_3::class.java)

        override fun adapt(call: id.b_2): ie.c_2<id.c_2.a_2> =
            qe.e_2(delegate.adapt(call)) { it.a }
    }

    object MetaAdapter : CallAdapter<j_2>() {
        private val delegate = ClassAdapter(id.b_2.c_2::class.java)

        override fun adapt(call: id.b_2): ie.c_2<j_2> =
            qe.e_2(delegate.adapt(call)) { it.a }
    }

    object ErrorAdapter : CallAdapter<m_2.a_2>() {
        private val delegate = ClassAdapter(id.b_2.d_2.a_2::class.java)

        override fun adapt(call: id.b_2): ie.c_2<m_2.a_2> =
            qe.e_2(delegate.adapt(call)) { it.a }
    }

    class ResultAdapter<T>(val messageAdapter: id.e_2<T>) : CallAdapter<id.a_2<T>>() {
        private val errorAdapter = ErrorAdapter

        /**
         * The predicate admits only m_2.a_2.e_2 events, which the cast below relies on.
         */
        override fun adapt(call: id.b_2): ie.c_2<id.a_2<T>> =
            qe.e_2(qe.c_2(errorAdapter.adapt(call)) { it is m_2.a_2.e_2 }) { event ->
                try {
                    id.a_2.b_2<T>(messageAdapter.b((event as m_2.a_2.e_2).a))
                } catch (t: Throwable) {
                    id.a_2.a_3<T>(t)
                }
            }
    }

    class ValueAdapter<T>(val delegate: ResultAdapter<T>) : CallAdapter<T>() {
        override fun adapt(call: id.b_2): ie.c_2<T> =
            qe.e_2(qe.c_2(delegate.adapt(call)) { it is id.a_2.b_2<*> }) { (it as id.a_2.b_2<T>).a }
    }

    class AdapterRegistry(private val retrofit: ConverterFactoryList) {

        private val adapters = mutableMapOf<id.e_2<Any>, ResultAdapter<*>>()

    }

    abstract fun adapt(call: id.b_2): ie.c_2<T>

    companion object Utils {
        // Upper bound of the first type argument of this parameterized type.
        fun ParameterizedType.getParameterUpperBound(): Type {
            val types = actualTypeArguments
            val index = 0
            // With the index fixed at 0, this fails only when there are no type arguments.
            if (index < 0 || index >= types.size) {
                throw IllegalArgumentException("Index $index not in range [0," + types.size + ") for $this")
            }
            var paramType = types[index]
            // `? extends Foo` becomes Foo; a bare `?` becomes Object.
            if (paramType is WildcardType) {
                paramType = paramType.upperBounds[0]
            }
            return paramType
        }
    }
}
