/*
 * Converts NetworkReorderedItem to and from a JSON object, with one sub-adapter per property taken
 * from Moshi at construction. fromJson reads each key into a local and clears a mask bit for each
 * of the three defaulted properties that appear. It then calls the constructor directly if all
 * three were present, or otherwise uses Kotlin's synthetic defaults constructor, cached in
 * constructorRef. toJson writes all five keys in declaration order.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil
import ua.obdavo.data.model.NetworkVariation

class NetworkReorderedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReorderedItem>() {
    /**
     * selectName returns the index in this list, which the when branches in fromJson match, and -1
     * for keys not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "variation",
            "ordered_item_options", "ordered_modifiers", "promotion")

    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(),
            "amount")

    private val variationAdapter: JsonAdapter<NetworkVariation> =
            moshi.adapter(NetworkVariation::class.java, kotlin.collections.emptySet(), "variation")

    /**
     * The list adapters are requested with full List<element> types, so their elements are decoded
     * with the element type's adapter.
     */
    private val orderedItemOptionsAdapter: JsonAdapter<List<NetworkOrderItemOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOrderItemOption::class.java),
            kotlin.collections.emptySet(), "orderedItemOptions")

    private val orderedModifiersAdapter: JsonAdapter<List<NetworkOrderModifier>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOrderModifier::class.java),
            kotlin.collections.emptySet(), "orderedModifiers")

    private val promotionAdapter: JsonAdapter<NetworkReorderedItem.ReorderedItemPromotionResponse?>
            = moshi.adapter(NetworkReorderedItem.ReorderedItemPromotionResponse::class.java,
            kotlin.collections.emptySet(), "promotion")

    /**
     * Looked up once, on the first fromJson call where a defaulted key is missing, and reused by
     * later calls.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkReorderedItem>? = null

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("NetworkReorderedItem").append(')') 
        }

    public override fun fromJson(reader: JsonReader): NetworkReorderedItem {
        var amount: Int? = null
        var variation: NetworkVariation? = null
        var orderedItemOptions: List<NetworkOrderItemOption>? = null
        var orderedModifiers: List<NetworkOrderModifier>? = null
        var promotion: NetworkReorderedItem.ReorderedItemPromotionResponse? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present null amount or variation throws unexpectedNull; if the key is
                    // missing, missingProperty is thrown when the result is built.
                    amount = amountAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    variation = variationAdapter.fromJson(reader) ?:
                    throw JsonUtil.unexpectedNull("variation", "variation", reader)
                }
                2 -> {
                    orderedItemOptions = orderedItemOptionsAdapter.fromJson(reader)
                    // Bits 2, 3 and 4 match parameter indexes 2, 3 and 4; a cleared bit means that
                    // key was read, an explicit null included.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    orderedModifiers = orderedModifiersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    promotion = promotionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so all three optional keys were read.
        // Example: JSON with only ordered_item_options clears bit 2 alone, giving 0xfffffffb,
        // which takes the else branch; bits 3 and 4 stay set, so the constructor applies the null
        // defaults for modifiers and promotion.
        return if (mask0 == 0xffffffe3.toInt()) {
            NetworkReorderedItem(
                    amount = amount ?: throw JsonUtil.missingProperty("amount", "amount", reader),
                    variation = variation ?: throw JsonUtil.missingProperty("variation", "variation",
                        reader),
                    orderedItemOptions = orderedItemOptions,
                    orderedModifiers = orderedModifiers,
                    promotion = promotion
                )
        } else {
            // Generic parameters are erased, so the reflective signature names raw List for both
            // list parameters, followed by the int mask and the marker type.
            val localConstructor: Constructor<NetworkReorderedItem> = this.constructorRef ?:
                NetworkReorderedItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    NetworkVariation::class.java, List::class.java, List::class.java,
                    NetworkReorderedItem.ReorderedItemPromotionResponse::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null is the marker argument; mask0 tells the constructor which defaults
            // to apply.
            localConstructor.newInstance(
                amount ?: throw JsonUtil.missingProperty("amount", "amount", reader),
                variation ?: throw JsonUtil.missingProperty("variation", "variation", reader),
                orderedItemOptions,
                orderedModifiers,
                promotion,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrap with nullSafe() to allow it. Null
     * optional values are still passed to their sub-adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkReorderedItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("variation")
        variationAdapter.toJson(writer, value_.variation)
        writer.name("ordered_item_options")
        orderedItemOptionsAdapter.toJson(writer, value_.orderedItemOptions)
        writer.name("ordered_modifiers")
        orderedModifiersAdapter.toJson(writer, value_.orderedModifiers)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value_.promotion)
        writer.endObject()
    }
}
