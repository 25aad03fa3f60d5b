/*
 * Converts between JSON objects with optional from and to string keys and NetworkWorkingRange
 * values for Moshi, using one shared string adapter for both keys. fromJson records in a bit mask
 * which of the two keys appeared and calls the constructor directly only when both did. Otherwise
 * it calls the Kotlin defaults constructor, found by reflection and cached, so that the missing
 * property takes its declared default. toJson writes both keys back.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Auto-generated Moshi JSON adapter for NetworkWorkingRange
 * Handles serialization and deserialization of time range data
 */
class NetworkWorkingRangeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWorkingRange>() {
    // Moshi Options
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from",
        "to"
    )
    
    // Adapter for String values
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "from"
    )

    // Cached constructor to avoid repeated reflection
    @Volatile
    private var constructorRef: Constructor<NetworkWorkingRange>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkWorkingRange)"
    }

    override fun fromJson(reader: JsonReader): NetworkWorkingRange {
        reader.beginObject()
        var fromHolder: String? = null
        var toHolder: String? = null
        // Bit 0 stands for from and bit 1 for to. Reading a key clears its bit even when the value
        // is JSON null, so reading both keys gives -1 and -2 and -3 = -4.
        var bitMask = -1  // Track which fields were read
        
        // Read JSON stream
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromHolder = stringAdapter.fromJson(reader)
                    bitMask = bitMask and -2  // Clear bit 0
                }
                1 -> {
                    toHolder = stringAdapter.fromJson(reader)
                    bitMask = bitMask and -3  // Clear bit 1
                }
            }
        }
        // With only from present the mask is -2, so bit 1 stays set and the defaults constructor
        // gives to its default of null. With neither key present the mask stays -1 and both
        // properties take their defaults.
        reader.endObject()
        
        // Construct result based on bitMask
        return if (bitMask == -4) {  // All fields present (bitMask == -4)
            NetworkWorkingRange(fromHolder, toHolder)
        } else {  // Some fields missing, use reflection
            val constructor = constructorRef ?: NetworkWorkingRange::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // Slots follow the looked-up signature: both strings, then the mask, then a null
            // marker.
            val arguments = arrayOfNulls<Any>(4).apply {
                set(0, fromHolder)
                set(1, toHolder)
                set(2, bitMask)
                set(3, null)  // DefaultConstructorMarker
            }
            constructor.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkWorkingRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
