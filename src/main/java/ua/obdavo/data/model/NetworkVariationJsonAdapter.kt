/*
 * Converts between JSON objects and NetworkVariation values for Moshi, mapping the keys id,
 * item_id, title, currency_code, price, alcohol and units onto the constructor parameters. Each
 * field is decoded by a per-type delegate adapter built once from the Moshi instance passed in.
 * fromJson collects values into local holders and then builds the object in one step. A bit mask
 * records whether alcohol was read, and that decides between a plain constructor call and a
 * reflective call to the Kotlin defaults constructor, which is cached in constructorRef. toJson
 * writes all seven keys back in the same order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Auto-generated Moshi JSON adapter for NetworkVariation
 * Handles serialization and deserialization of variation data
 */
class NetworkVariationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVariation>() {
    // Moshi Options
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "item_id",
        "title",
        "currency_code",
        "price",
        "alcohol",
        "units"
    )
    
    // Adapter for Long values
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )
    
    // Adapter for String values
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    
    // Adapter for Double values
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "price"
    )
    
    // Adapter for Boolean values
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "alcohol"
    )
    
    // Adapter for List<NetworkUnit> values
    private val unitsAdapter: JsonAdapter<List<NetworkUnit>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, NetworkUnit::class.java),
        emptySet(),
        "units"
    )

    // Cached constructor to avoid repeated reflection
    @Volatile
    private var constructorRef: Constructor<NetworkVariation>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkVariation)"
    }

    override fun fromJson(reader: JsonReader): NetworkVariation {
        reader.beginObject()
        // Starts with every bit set, and only reading alcohol clears one, bit 5 (value 32), so
        // after the loop the mask is either -1 or -1 and -33 = -33.
        var bitMask = -1
        
        // Temporary holding variables
        var idHolder: Long? = null
        // Holders start null so the code after the loop can tell an absent key from a present one;
        // a repeated key overwrites the earlier value.
        var itemIdHolder: Long? = null
        var titleHolder: String? = null
        var currencyHolder: String? = null
        var priceHolder: Double? = null
        var alcoholHolder: Boolean? = null
        var unitsHolder: List<NetworkUnit>? = null
        
        // Read JSON stream
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for any key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested objects
                    // and arrays included, so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull, while an
                    // absent key is only reported after the loop through missingProperty.
                    idHolder = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    itemIdHolder = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemId", "item_id", reader)
                }
                2 -> {
                    titleHolder = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    currencyHolder = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency_code", reader)
                }
                4 -> {
                    priceHolder = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
                5 -> {
                    // Unlike the other fields, alcohol accepts an explicit null, and the bit is
                    // cleared whether the value was true, false or null.
                    alcoholHolder = booleanAdapter.fromJson(reader)
                    bitMask = bitMask and -33  // Clear bit 5
                }
                6 -> {
                    unitsHolder = unitsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("units", "units", reader)
                }
            }
        }
        // Both branches below throw missingProperty if id, item_id, title, currency_code, price or
        // units never appeared. A mask of -33 means alcohol was seen and the constructor is called
        // directly. Otherwise the mask is still -1, and the defaults constructor substitutes the
        // declared default for each defaulted parameter whose bit is set.
        reader.endObject()
        
        // Construct result based on bitMask
        return if (bitMask == -33) {
            // Direct constructor call when the defaulted field was read
            NetworkVariation(
                id = idHolder ?: throw Util.missingProperty("id", "id", reader),
                itemId = itemIdHolder ?: throw Util.missingProperty("itemId", "item_id", reader),
                title = titleHolder ?: throw Util.missingProperty("title", "title", reader),
                currency = currencyHolder ?: throw Util.missingProperty("currency", "currency_code", reader),
                price = priceHolder ?: throw Util.missingProperty("price", "price", reader),
                alcohol = alcoholHolder,
                units = unitsHolder ?: throw Util.missingProperty("units", "units", reader)
            )
        } else {
            // Reflection-based construction through the defaults constructor
            val constructor = constructorRef ?: NetworkVariation::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // Slots match the looked-up signature: the seven property values, the mask at index 7
            // and a null marker at index 8.
            val arguments = arrayOfNulls<Any>(9).apply {
                set(0, idHolder ?: throw Util.missingProperty("id", "id", reader))
                set(1, itemIdHolder ?: throw Util.missingProperty("itemId", "item_id", reader))
                set(2, titleHolder ?: throw Util.missingProperty("title", "title", reader))
                set(3, currencyHolder ?: throw Util.missingProperty("currency", "currency_code", reader))
                set(4, priceHolder ?: throw Util.missingProperty("price", "price", reader))
                set(5, alcoholHolder)
                set(6, unitsHolder ?: throw Util.missingProperty("units", "units", reader))
                set(7, bitMask)
                set(8, null)  // DefaultConstructorMarker
            }
            constructor.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkVariation?) {
        // A null model throws instead of being written as JSON null, so nullable values must go
        // through nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys are written under the same names that options reads, so fromJson can read the
        // output back; alcohol goes through the nullable Boolean adapter and may be null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item_id")
        longAdapter.toJson(writer, value.itemId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value.currency)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("alcohol")
        booleanAdapter.toJson(writer, value.alcohol)
        writer.name("units")
        unitsAdapter.toJson(writer, value.units)
        writer.endObject()
    }
}
