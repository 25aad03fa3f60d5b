/*
 * Converts NetworkOrderModifier to and from JSON with Moshi. fromJson requires id, amount,
 * currency_code and modifier, and throws when any of them is absent or null. It tracks only price
 * in mask: when price was read it calls the constructor directly, and otherwise it uses Kotlin's
 * synthetic default-argument constructor, cached in cachedConstructor, so price takes its 0.0
 * default. toJson writes the five keys back under the same names.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import ua.obdavo.data.model.modifier.NetworkModifier

class NetworkOrderModifierJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkOrderModifier>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount",
            "currency_code", "price", "modifier")

    /**
     * Uses the primitive long type, matching the non-null id property.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    private val modifierAdapter: JsonAdapter<NetworkModifier> =
        moshi.adapter(NetworkModifier::class.java, emptySet(), "modifier")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"NetworkOrderModifier"})"
    }

    override fun fromJson(reader: JsonReader): NetworkOrderModifier {
        reader.beginObject()
        // Starts at -1, with all bits set. Only price clears a bit, bit 3, which is its parameter
        // index; the other four properties are required and need no flag.
        var mask: Int = 0xffffffff.toInt()
        var id: Long? = null
        var amount: Int? = null
        var currency: String? = null
        // A placeholder of the primitive type. When price is absent, the synthetic constructor
        // ignores it and applies the declared default.
        var price: Double = 0.0
        var modifier: NetworkModifier? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects a JSON null at once; a repeated key simply overwrites the earlier
                    // value.
                    id = idAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id",
                                    reader)
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount",
                                    reader)
                }
                2 -> {
                    currency = currencyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("currency",
                                    "currency_code", reader)
                }
                3 -> {
                    price = priceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price",
                                    reader)
                    // Clears bit 3 only after a non-null price was read, so an explicit null
                    // throws instead of falling back to the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    modifier = modifierAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("modifier",
                                    "modifier", reader)
                }
                -1 -> {
                    // The unknown name was not consumed by selectName, so both it and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with price present, mask is 0xfffffff7 and the constructor is called directly.
        // Without price, mask stays -1 with bit 3 set, and the reflective path applies the
        // default.
        return if (mask == 0xfffffff7.toInt()) {
            NetworkOrderModifier(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    amount = amount ?: throw Util.missingProperty("amount", "amount",
                            reader),
                    currency = currency ?: throw Util.missingProperty("currency",
                            "currency_code", reader),
                    price = price,
                    modifier = modifier ?: throw Util.missingProperty("modifier",
                            "modifier", reader)
            )
        } else {
            // Kotlin's synthetic constructor takes the five parameters, one Int mask and a
            // DefaultConstructorMarker. It reads only the bits of parameters that declare
            // defaults, which here is bit 3 for price.
            @Suppress("UNCHECKED_CAST")
            val constructor = cachedConstructor ?:
            NetworkOrderModifier::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                    NetworkModifier::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { cachedConstructor = it }
            // Required values are still checked before the call, so a missing id, amount,
            // currency_code or modifier throws missingProperty on this path too, in that order.
            constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    currency ?: throw Util.missingProperty("currency", "currency_code",
                            reader),
                    price,
                    modifier ?: throw Util.missingProperty("modifier", "modifier", reader),
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property, including price even when it holds its 0.0 default. A null modifier
     * is rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkOrderModifier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("currency_code")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("modifier")
        modifierAdapter.toJson(writer, value.modifier)
        writer.endObject()
    }

    @Volatile
    private var cachedConstructor: Constructor<NetworkOrderModifier>? = null
}
