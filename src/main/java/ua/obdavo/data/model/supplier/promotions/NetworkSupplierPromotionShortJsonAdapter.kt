/*
 * Reads and writes `NetworkSupplierPromotionShort` with Moshi, covering its five JSON keys.
 * `fromJson` reads the object once, delegates each value to a shared adapter and clears one mask
 * bit per key it sees. It then builds the object directly when every key was present, or through
 * Kotlin's default-argument constructor when some were missing. `toJson` writes all five keys
 * back. The key order in `options`, the branch numbers, the mask bits and the constructor
 * parameters must stay aligned.
 */
package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

internal class NetworkSupplierPromotionShortJsonAdapter(moshi: Moshi) :
        JsonAdapter<NetworkSupplierPromotionShort>() {
    /**
     * Positions in this list are the branch numbers 0 to 4 returned by `selectName`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "discount_amount",
            "discount_rate", "min_order_amount")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This one adapter serves `discount_amount`, `discount_rate` and `min_order_amount`.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "discountAmount")

    @Volatile
    private var constructorRef: Constructor<NetworkSupplierPromotionShort>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkSupplierPromotionShort)"
    }

    override fun fromJson(reader: JsonReader): NetworkSupplierPromotionShort {
        var result0: Long? = null
        var result1: String? = null
        var result2: Float? = null
        var result3: Float? = null
        var result4: Float? = null
        // The mask starts with all bits set; bit 0 (`id`) through bit 4 (`min_order_amount`) are
        // cleared as each key is read, even when the key holds a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // `0xffffffe0` means all five low bits are cleared, so every key appeared. If only `type`
        // arrived, the mask is `0xfffffffd` and decoding goes through reflection.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NetworkSupplierPromotionShort(
                    id = result0,
                    type = result1,
                    discountAmount = result2,
                    discountRate = result3,
                    minOrderAmount = result4
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    NetworkSupplierPromotionShort::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType, String::class.java, Float::class.javaObjectType,
                            Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaPrimitiveType,
                            AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Bits still set in the mask tell the constructor to use the null defaults; the final
            // null fills the marker parameter.
            localConstructor.newInstance(
                    result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws here unless the adapter is wrapped with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSupplierPromotionShort?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in a fixed order; whether null values appear in the output
        // depends on the writer's null settings.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("discount_amount")
        floatAdapter.toJson(writer, value.discountAmount)

        writer.name("discount_rate")
        floatAdapter.toJson(writer, value.discountRate)

        writer.name("min_order_amount")
        floatAdapter.toJson(writer, value.minOrderAmount)

        writer.endObject()
    }
}
