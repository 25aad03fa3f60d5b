/*
 * Reads and writes NetworkPaymentLimit objects with Moshi's streaming API while tracking which
 * defaulted keys appeared. fromJson keeps a bit mask in which bit 1 stands for currency_code and
 * bit 2 for max_sum, and each bit is cleared when its key is read. When both keys were present the
 * constructor is called directly. Otherwise a cached reflective handle to the Kotlin
 * default-arguments constructor is used, so the missing ones get their declared defaults.
 */
package ua.obdavo.data.model.supplier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NetworkPaymentLimitJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPaymentLimit>() {

    @Volatile
    private var constructorRef: Constructor<NetworkPaymentLimit>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "currency_code", "max_sum", "can_use_promocode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "maxSum")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "canUsePromocode")

    override fun fromJson(reader: JsonReader): NetworkPaymentLimit {
        var type: String? = null
        var currency: String? = null
        var maxSum: Double? = null
        var canUsePromocode: Boolean? = null
        // All bits start set; a bit in position 1 or 2 that is still set later means that
        // parameter was absent and its default should apply.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> {
                    // Unset the corresponding bit in the mask
                    mask = mask and 0xfffffffd.toInt()
                    currency = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // Unset the corresponding bit in the mask
                    mask = mask and 0xfffffffb.toInt()
                    maxSum = nullableDoubleAdapter.fromJson(reader)
                }
                // A JSON null for can_use_promocode is rejected here, while an absent type or
                // can_use_promocode is only caught after the loop.
                3 -> canUsePromocode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUsePromocode",
                    "can_use_promocode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: -1 with bits 1 and 2 cleared is 0xfffffff9. If only currency_code
        // appeared, the mask stays 0xfffffffd with bit 2 still set, and the reflective path runs.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters with defaults were present, call the constructor directly
            return NetworkPaymentLimit(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                currency = currency,
                maxSum = maxSum,
                canUsePromocode = canUsePromocode ?: throw Util.missingProperty(
                    "canUsePromocode", "can_use_promocode", reader),
            )
        } else {
            // A defaulted parameter was absent, look up the Kotlin constructor using reflection
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkPaymentLimit> = this.constructorRef ?:
            NetworkPaymentLimit::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Double::class.javaObjectType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Slot order mirrors that signature: the mask goes in slot 4 and slot 5 stays null for
            // the marker. Missing required values still throw here.
            val objectsMap = arrayOfNulls<Any>(6).apply {
                this[0] = type ?: throw Util.missingProperty("type", "type", reader)
                this[1] = currency
                this[2] = maxSum
                this[3] = canUsePromocode ?: throw Util.missingProperty("canUsePromocode", "can_use_promocode", reader)
                this[4] = mask
                this[5] = null
            }
            return localConstructor.newInstance(*objectsMap)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkPaymentLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("max_sum")
        nullableDoubleAdapter.toJson(writer, value.maxSum)
        writer.name("can_use_promocode")
        booleanAdapter.toJson(writer, value.canUsePromocode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPaymentLimit)"
}
