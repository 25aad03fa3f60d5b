/*
 * Turns a JSON promotion object into NetworkOrderItem.Promotion and back. All three properties are
 * optional and nullable, and each key read clears its own mask bit. Only an object carrying all
 * three is built with the plain constructor; otherwise a cached reflective constructor receives
 * the mask and fills the rest from defaults. The JSON key source_ordered_item_id maps to parentId.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtils

@Suppress("DEPRECATION")
class NetworkOrderItem_PromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrderItem.Promotion>() {
    /**
     * Indexes 0 to 2 here select the branches in fromJson and also equal the mask bits those
     * branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "discounted_amount",
        "source_ordered_item_id"
    )

    /**
     * Used without a null check in fromJson, so type may come back null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val discountedAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discountedAmount")
    private val parentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentId")

    @Volatile
    private var constructorRef: Constructor<NetworkOrderItem.Promotion>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkOrderItem.Promotion)"
    }

    override fun fromJson(reader: JsonReader): NetworkOrderItem.Promotion {
        reader.beginObject()
        var type: String? = null
        var discountedAmount: Double? = null
        var parentId: Long? = null
        // Bits 0, 1 and 2 stand for type, discountedAmount and parentId; a set bit asks the
        // constructor for that parameter's default.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is kept and, because the bit is still cleared, overrides
                    // the default.
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffeL.toInt()
                }

                1 -> {
                    discountedAmount = discountedAmountAdapter.fromJson(reader)
                    mask = mask and 0xfffffffdL.toInt()
                }

                2 -> {
                    parentId = parentIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffbL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is all three bits cleared. Example: only type present gives 0xfffffffe, so
        // discountedAmount and parentId take defaults through the reflective path.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkOrderItem.Promotion(
                type = type,
                discountedAmount = discountedAmount,
                parentId = parentId
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: NetworkOrderItem.Promotion::class.java.getDeclaredConstructor(
            String::class.java,
            Double::class.javaObjectType,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments are the three properties, the mask, then a null marker, matching the parameter
        // types requested above.
        return localConstructor.newInstance(
            type,
            discountedAmount,
            parentId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOrderItem.Promotion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("discounted_amount")
        discountedAmountAdapter.toJson(writer, value.discountedAmount)
        writer.name("source_ordered_item_id")
        parentIdAdapter.toJson(writer, value.parentId)
        writer.endObject()
    }
}
