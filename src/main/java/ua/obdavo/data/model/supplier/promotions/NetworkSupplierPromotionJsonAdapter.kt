/*
 * Reads and writes `NetworkSupplierPromotion` with Moshi, mapping its eight JSON keys by hand.
 * `fromJson` walks the object once and hands each value to a per-type adapter taken from the
 * `Moshi` instance. While doing so it records in a bit mask which keys were present. `toJson`
 * writes each property back under the same keys. The `options` list, the branch indices in `when`,
 * the mask bits and the constructor parameter order all follow one key order; adding or moving a
 * property means changing all four together.
 */
package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

internal class NetworkSupplierPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSupplierPromotion>() {
    /**
     * `selectName` returns the position of a name in this list, so this order defines branch
     * numbers 0 to 7 in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "start_at", "end_at", "discount_amount",
            "discount_rate", "min_order_amount", "bindings")

    /**
     * The third argument is the property name Moshi puts in its error messages.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    /**
     * This one adapter is shared by `type`, `start_at` and `end_at`.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This one adapter is shared by `discount_amount` and `discount_rate`.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "discountAmount")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "minOrderAmount")

    private val bindingsAdapter: JsonAdapter<List<BindingResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BindingResponse::class.java), emptySet(), "bindings")

    @Volatile
    private var constructorRef: Constructor<NetworkSupplierPromotion>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkSupplierPromotion)"
    }

    override fun fromJson(reader: JsonReader): NetworkSupplierPromotion {
        var result0: Long? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Int? = null
        var result5: Int? = null
        var result6: Float? = null
        var result7: List<BindingResponse>? = null
        // The mask starts with every bit set, and reading a key clears its bit: bit 0 for `id`
        // through bit 7 for `bindings`. A key that is present with a JSON null still clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields from
                    // the server do not break parsing.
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
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = bindingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // `0xffffff00` means all eight low bits are cleared, which happens only when every key
        // appeared. For example, if only `id` and `type` are present, the mask is `0xfffffffc` and
        // decoding takes the reflective path.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NetworkSupplierPromotion(
                    id = result0,
                    type = result1,
                    startAt = result2,
                    endAt = result3,
                    discountAmount = result4,
                    discountRate = result5,
                    minOrderAmount = result6,
                    bindings = result7
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    NetworkSupplierPromotion::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Float::class.javaObjectType, List::class.java,
                            Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor is cached so later partial objects skip the lookup.
                        constructorRef = it
                    }
            // Passing the mask lets Kotlin's default-argument constructor apply defaults wherever
            // a bit is still set; the trailing null fills its marker parameter. Because every
            // default is null, the result matches passing the nulls directly.
            localConstructor.newInstance(
                    result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    result5,
                    result6,
                    result7,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected here; a nullable value must be written through a `nullSafe()`
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSupplierPromotion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in a fixed order whether or not the values are null. Whether
        // null entries actually appear in the output depends on the writer's `serializeNulls`
        // setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("start_at")
        stringAdapter.toJson(writer, value.startAt)

        writer.name("end_at")
        stringAdapter.toJson(writer, value.endAt)

        writer.name("discount_amount")
        integerAdapter.toJson(writer, value.discountAmount)

        writer.name("discount_rate")
        integerAdapter.toJson(writer, value.discountRate)

        writer.name("min_order_amount")
        floatAdapter.toJson(writer, value.minOrderAmount)

        writer.name("bindings")
        bindingsAdapter.toJson(writer, value.bindings)

        writer.endObject()
    }
}
