/*
 * Provides Moshi reading and writing for Provider2 values. The companion factory claims only
 * unannotated, parameterized Provider2 types. It builds a null-safe adapter for the type argument
 * and wraps it in OptionJsonAdapter. Reading always wraps the decoded value in Provided, even when
 * it is null. Writing sends Absent as null and writes a Provided value even when that value is
 * null.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.provider.Provider2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Converts values wrapped in [Provider2]. */
class OptionJsonAdapter<T>(
    private val valueAdapter: JsonAdapter<T>
) : JsonAdapter<Any?>() {

    /**
     * A JSON null decodes to Provided(null), so reading never gives Absent.
     */
    override fun fromJson(reader: JsonReader): Any? {
        return Provider2.Provided(valueAdapter.fromJson(reader))
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        value as Provider2<T>?
        if (value is Provider2.Absent) {
            // Absent goes out through the writer's own null handling, unlike Provided, which
            // forces the null to be written.
            valueAdapter.toJson(writer, null)
        } else if (value is Provider2.Provided<T>) {
            // a provided value is written even when it is null
            valueAdapter.serializeNulls().toJson(writer, value.get())
        }
    }

    companion object : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>? {
            // Unannotated Provider2 types only; anything else goes to other factories.
            if (Types.getRawType(type) != Provider2::class.java || annotations.isNotEmpty()) return null
            // A raw Provider2 has no type argument to choose the value adapter from.
            if (type !is ParameterizedType) {
                throw IllegalArgumentException()
            }
            val valueType = type.actualTypeArguments[0]
            // nullSafe lets the value adapter read and write JSON null for both Absent and
            // Provided(null).
            return OptionJsonAdapter(moshi.adapter<Any?>(valueType).nullSafe())
        }
    }
}
