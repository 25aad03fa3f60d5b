/*
 * Converts NetworkReorderOnHomeABTest to and from a JSON object whose only recognised key is
 * is_enabled. Reading walks the object key by key and skips unknown keys. It fails if that key is
 * absent or null, and writing always emits that one key.
 */
package ua.obdavo.data.model.abtest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkReorderOnHomeABTestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReorderOnHomeABTest>() {
    /**
     * selectName returns the index of the matched entry here, so 0 means is_enabled and -1 means
     * any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_enabled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isEnabled"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkReorderOnHomeABTest)"

    override fun fromJson(reader: JsonReader): NetworkReorderOnHomeABTest {
        reader.beginObject()
        var isEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val isEnabledNonNull: Boolean? = booleanAdapter.fromJson(reader)
                    // A JSON null for the flag is rejected rather than treated as false.
                    if (isEnabledNonNull == null) {
                        throw Util.unexpectedNull(
                            "isEnabled", "is_enabled", reader
                        )
                    }
                    isEnabled = isEnabledNonNull
                }
            }
        }
        reader.endObject()
        // Reached when the object never contained is_enabled, for example an empty {} input.
        if (isEnabled == null) {
            throw Util.missingProperty("isEnabled", "is_enabled", reader)
        }
        return NetworkReorderOnHomeABTest(
            isEnabled = isEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkReorderOnHomeABTest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }
}
