/*
 * Reads and writes NetworkModifier as JSON, with one child adapter per field and the key order
 * given in options. fromJson collects values into locals and clears a bit in mask0 for each of the
 * three defaulted parameters (currency, price, alcohol) that it meets. When all three were
 * present, it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * default-arguments constructor, found by reflection and cached, so the class's own defaults fill
 * the absent values. toJson always writes all six keys.
 */
package ua.obdavo.data.model.modifier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil
import ua.obdavo.data.model.NetworkUnit

class NetworkModifierJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkModifier>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "currency_code",
        "price",
        "alcohol",
        "units"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    /**
     * Its fromJson result may be null, and that null is kept, because currency_code accepts JSON
     * null.
     */
    private val currencyCodeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "currency"
    )
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "price"
    )
    /**
     * Uses the boxed Boolean type, so a JSON null for alcohol reads as null instead of failing.
     */
    private val alcoholAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "alcohol"
    )
    private val unitsAdapter: JsonAdapter<List<NetworkUnit>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkUnit::class.java),
        emptySet(),
        "units"
    )

    /**
     * Cached on the first use of the defaults path; it is volatile so that a constructor stored by
     * one thread is visible to others.
     */
    @Volatile private var constructorRef: Constructor<NetworkModifier>? = null

    override fun fromJson(reader: JsonReader): NetworkModifier {
        // A primitive local that starts at the class default, so it needs no null check; the mask
        // decides whether this value or the default is used.
        var price = 0.0
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var id: Long? = null
        var title: String? = null
        var currencyCode: String? = null
        var alcohol: Boolean? = null
        var units: List<NetworkUnit>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)

                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("title", "title", reader)

                2 -> {
                    currencyCode = currencyCodeAdapter.fromJson(reader)
                    // Bit 2 is currency's parameter index. The bit is cleared even when the value
                    // read is null, because that null was given explicitly.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // A JSON null cannot fill the primitive Double, so it throws instead of
                    // falling back to 0.0.
                    price = priceAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    alcohol = alcoholAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> units = unitsAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("units", "units", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, which means all three defaulted keys were
        // seen. For example, JSON without alcohol leaves mask0 at 0xfffffff3, so the else branch
        // runs and alcohol takes its default.
        return if (mask0 == 0xffffffe3.toInt()) {
            NetworkModifier(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
                currency = currencyCode,
                price = price,
                alcohol = alcohol,
                units = units ?: throw JsonUtil.missingProperty("units", "units", reader)
            )
        } else {
            // The synthetic constructor takes the six parameters, then the mask, where a set bit
            // means use the default, then a DefaultConstructorMarker that is passed as null; bits
            // for parameters without defaults are ignored.
            @Suppress("UNCHECKED_CAST")
            val constructor = (
                constructorRef ?: NetworkModifier::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                )

            constructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                title ?: throw JsonUtil.missingProperty("title", "title", reader),
                currencyCode,
                price,
                alcohol,
                units ?: throw JsonUtil.missingProperty("units", "units", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkModifier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("currency_code")
        currencyCodeAdapter.toJson(writer, value.currency)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("alcohol")
        alcoholAdapter.toJson(writer, value.alcohol)
        writer.name("units")
        unitsAdapter.toJson(writer, value.units)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkModifier)"
}
