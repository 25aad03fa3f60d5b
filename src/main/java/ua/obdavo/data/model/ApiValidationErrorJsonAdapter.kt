/*
 * Reads and writes ApiValidationError as a JSON object whose one required "errors" field is a map
 * from strings to string lists. Moshi builds the map adapter in the constructor from a
 * parameterized type. Reading skips unknown keys and rejects a missing or null "errors", and
 * writing always emits the field.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi Adapter for: [ApiValidationError]
 */
@Suppress("DEPRECATION")
class ApiValidationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiValidationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    private val errorsAdapter: JsonAdapter<Map<String, List<String>>>

    init {
        // Builds the type Map<String, List<String>> so Moshi returns an adapter that knows the
        // nested map and list element types, not one for a raw map.
        val types = Types.newParameterizedType(MutableMap::class.java, String::class.java, Types.newParameterizedType(MutableList::class.java,
            String::class.java))
        this.errorsAdapter = moshi.adapter(types, emptySet(), "errors")
    }

    override fun fromJson(reader: JsonReader): ApiValidationError {
        reader.beginObject()
        var errorsNullable: Map<String, List<String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "errors" throws here; if the key repeats, the last value wins.
                0 -> errorsNullable = this.errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errors", "errors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> {}
            }
        }
        reader.endObject()
        // Reached only when "errors" never appeared in the object, because an explicit null
        // already threw.
        return if (errorsNullable == null) {
            throw Util.missingProperty("errors", "errors", reader)
        } else ApiValidationError(errorsNullable)
    }

    override fun toJson(writer: JsonWriter, value_: ApiValidationError?) {
        // Null input throws, so callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        this.errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ApiValidationError")
        append(')')
    }
}
