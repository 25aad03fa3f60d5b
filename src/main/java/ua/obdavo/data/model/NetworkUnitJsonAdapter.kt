/*
 * Reads and writes NetworkUnit as a JSON object with two required keys, unit_type and value.
 * Reading loops over the keys, decodes unit_type as a string and value as a double, skips unknown
 * keys and constructs the model after endObject. Writing emits both keys in a fixed order,
 * unit_type first.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkUnitJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUnit>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unit_type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "unitType"
    )

    /**
     * The adapter is requested for the primitive double type to match the non-null unitValue, so a
     * JSON number such as 2 or 0.5 becomes a Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "unitValue"
    )

    override fun fromJson(reader: JsonReader): NetworkUnit {
        var unitType: String? = null
        var unitValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, and a repeated key keeps its last value.
                0 -> unitType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("unitType", "unit_type", reader)
                1 -> unitValue = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "unitValue", "value",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was absent, its local stays null and missingProperty is thrown, naming
        // both the Kotlin property and the JSON key.
        return NetworkUnit(
            unitType ?: throw missingProperty("unitType", "unit_type", reader),
            unitValue ?: throw missingProperty("unitValue", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkUnit?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("unit_type")
        stringAdapter.toJson(writer, value.unitType)
        writer.name("value")
        doubleAdapter.toJson(writer, value.unitValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkUnit)"

}
