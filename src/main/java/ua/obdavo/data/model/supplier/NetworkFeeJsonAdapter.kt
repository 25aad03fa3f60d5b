/*
 * Reads and writes NetworkFee objects by hand with Moshi's streaming reader and writer. fromJson
 * collects each known key into a local variable, skips unknown keys and builds the object only
 * after the closing brace. id, type and amount must be present and non-null, while min_revenue may
 * be absent or null. toJson always writes all four keys in a fixed order.
 */
package ua.obdavo.data.model.supplier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NetworkFeeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFee>() {

    /**
     * The index of each name here is the case number selectName returns below, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "amount", "min_revenue")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "amount")

    /**
     * Boxed Double type, so a JSON null can come back as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "minRevenue")

    override fun fromJson(reader: JsonReader): NetworkFee {
        var id: Long? = null
        var type: String? = null
        var amount: Double? = null
        var minRevenue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; -1 means a name
            // not listed in options.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                3 -> minRevenue = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read; for example, an object
        // without amount fails here with a missing-property error.
        return NetworkFee(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            minRevenue = minRevenue,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkFee?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("min_revenue")
        nullableDoubleAdapter.toJson(writer, value.minRevenue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFee)"
}
