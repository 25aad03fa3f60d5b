/*
 * Reads and writes NetworkTrigger as a JSON object with the keys type and supplier_id, and finds
 * each key by its index in options. fromJson collects both fields and records in mask0 whether
 * supplier_id appeared. It then calls either the plain constructor or a reflected default-argument
 * constructor, cached in constructorRef, so that an absent supplier_id takes the class default.
 * toJson writes both keys in a fixed order.
 */
package ua.obdavo.data.model.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkTriggerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NetworkTrigger>() {

    /**
     * selectName returns the index of a key in this list: 0 for type, 1 for supplier_id and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "supplier_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "supplierId")

    /**
     * Volatile, so a constructor found by one thread is visible to others; concurrent first reads
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkTrigger>? = null

    override fun fromJson(reader: JsonReader): NetworkTrigger {
        var _type: String? = null
        var supplierId: Long? = null
        // The value -1 has every bit set; clearing bit 1 (value 2) marks supplier_id as present.
        // If a key repeats, the later value overwrites the earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> {
                    supplierId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // supplier_id was read, so no default value has to be applied
        if (mask0 == 0xfffffffd.toInt()) {
            return NetworkTrigger(
                    _type ?: throw Util.missingProperty("type", "type", reader),
                    supplierId
            )
        } else {
            // Runs when supplier_id is absent: mask0 is still -1, so the default-argument
            // constructor gets every default bit set and applies the declared default for
            // supplierId.
            val localConstructor = constructorRef
                    ?: NetworkTrigger::class.java.getDeclaredConstructor(String::class.java,
                            Long::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            return localConstructor.newInstance(
                    _type ?: throw Util.missingProperty("type", "type", reader),
                    supplierId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkTrigger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("supplier_id")
        nullableLongAdapter.toJson(writer, value_.supplierId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkTrigger)"
}
