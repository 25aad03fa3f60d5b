package jsonvalues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

object JsonValues {
    /**
     * Writes value with its adapter, then the name of the next property.
     */
    fun <T> write(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
