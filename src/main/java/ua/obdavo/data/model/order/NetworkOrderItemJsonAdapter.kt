/*
 * Turns a JSON order item object into a NetworkOrderItem and back, delegating each property to a
 * child adapter obtained from Moshi once at construction. fromJson reads keys in any order and
 * rejects null or missing values for id, order_id, variation, amount and images. It records in a
 * bit mask which defaulted properties were seen. When all four defaulted properties were present
 * it calls the constructor directly; otherwise it reflectively calls the constructor that takes
 * the mask, caching that constructor. toJson writes all nine properties under the same JSON names
 * used for reading.
 */
package ua.obdavo.data.model.order

import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtils
import ua.obdavo.data.model.NetworkCategory
import ua.obdavo.data.model.NetworkVariation

@Suppress("DEPRECATION")
class NetworkOrderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrderItem>() {
    /**
     * Key order fixes the indexes returned by selectName, so each position must match its branch
     * in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "order_id", "variation", "amount", "ordered_item_options", "category",
        "ordered_modifiers", "images", "promotion"
    )

    /**
     * Serves both id and order_id, since both are primitive longs.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val variationAdapter: JsonAdapter<NetworkVariation> = moshi.adapter(NetworkVariation::class.java, emptySet(), "variation")
    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")
    private val orderItemOptionsAdapter: JsonAdapter<List<NetworkOrderItemOption>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, NetworkOrderItemOption::class.java
        ), emptySet(), "orderItemOptions"
    )
    private val categoryAdapter: JsonAdapter<NetworkCategory> = moshi.adapter(NetworkCategory::class.java, emptySet(), "category")
    private val orderedModifiersAdapter: JsonAdapter<List<NetworkOrderModifier>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, NetworkOrderModifier::class.java
        ), emptySet(), "orderedModifiers"
    )

    private val imagesAdapter: JsonAdapter<MultipleScaleImage> = moshi.adapter(MultipleScaleImage::class.java, emptySet(), "images")

    private val promotionAdapter: JsonAdapter<NetworkOrderItem.Promotion> = moshi.adapter(NetworkOrderItem.Promotion::class.java, emptySet(), "promotion")

    @Volatile
    private var constructorRef: Constructor<NetworkOrderItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkOrderItem)"
    }

    override fun fromJson(reader: JsonReader): NetworkOrderItem {
        reader.beginObject()
        var id: Long? = null
        var orderId: Long? = null
        var variation: NetworkVariation? = null
        var amount: Int? = null
        var orderItemOptions: List<NetworkOrderItemOption>? = null
        var category: NetworkCategory? = null
        var orderedModifiers: List<NetworkOrderModifier>? = null
        var images: MultipleScaleImage? = null
        var promotion: NetworkOrderItem.Promotion? = null
        // Starts with every bit set, and a set bit means the constructor parameter at that
        // position takes its default. Reading orderItemOptions, category, orderedModifiers or
        // promotion clears bit 4, 5, 6 or 8, matching their parameter positions.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required property fails here, while an absent key
                // fails later with a missing-property error.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull("id", "id", reader)

                1 -> orderId = idAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull("orderId", "order_id", reader)

                2 -> variation = variationAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull("variation", "variation", reader)

                3 -> amount = amountAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull("amount", "amount", reader)

                // The bit is cleared even when the value is JSON null, so an explicit null is
                // passed to the constructor instead of the default.
                4 -> {
                    orderItemOptions = orderItemOptionsAdapter.fromJson(reader)
                    mask = mask and 0xffffffefL.toInt()
                }

                5 -> {
                    category = categoryAdapter.fromJson(reader)
                    mask = mask and 0xffffffdfL.toInt()
                }

                6 -> {
                    orderedModifiers = orderedModifiersAdapter.fromJson(reader)
                    mask = mask and 0xffffffbfL.toInt()
                }

                // images clears no mask bit, so like the other required properties it must be
                // present and non-null.
                7 -> images = imagesAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull(
                        "images",
                        "images",
                        reader
                    )

                8 -> {
                    promotion = promotionAdapter.fromJson(reader)
                    mask = mask and 0xfffffeffL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe8f is the starting mask with bits 4, 5, 6 and 8 cleared, meaning all four
        // defaulted properties appeared. For example, JSON holding only the required keys leaves
        // the mask at 0xffffffff and takes the reflective path below.
        if (mask == 0xfffffe8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkOrderItem(
                id = id ?: throw AdapterUtils.missingProperty("id", "id", reader),
                orderId = orderId ?: throw AdapterUtils.missingProperty("orderId", "order_id", reader),
                variation = variation ?: throw AdapterUtils.missingProperty("variation", "variation", reader),
                amount = amount ?: throw AdapterUtils.missingProperty("amount", "amount", reader),
                orderItemOptions = orderItemOptions,
                category = category,
                orderedModifiers = orderedModifiers,
                images = images ?: throw AdapterUtils.missingProperty("images", "images", reader),
                promotion = promotion
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: NetworkOrderItem::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            NetworkVariation::class.java,
            Int::class.javaPrimitiveType,
            MutableList::class.java,
            NetworkCategory::class.java,
            MutableList::class.java,
            MultipleScaleImage::class.java,
            NetworkOrderItem.Promotion::class.java,
            Int::class.javaPrimitiveType,
            AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The constructor looked up above takes the nine properties in declaration order, then the
        // mask and a null marker, so that type list must stay in the same order as the class's
        // parameters. Example: if only category of the four defaulted keys is present, the mask is
        // 0xffffffdf, so orderItemOptions, orderedModifiers and promotion take their defaults.
        return localConstructor.newInstance(
            id ?: throw AdapterUtils.missingProperty("id", "id", reader),
            orderId ?: throw AdapterUtils.missingProperty("orderId", "order_id", reader),
            variation ?: throw AdapterUtils.missingProperty("variation", "variation", reader),
            amount ?: throw AdapterUtils.missingProperty("amount", "amount", reader),
            orderItemOptions,
            category,
            orderedModifiers,
            images ?: throw AdapterUtils.missingProperty("images", "images", reader),
            promotion,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOrderItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in a fixed order under the names fromJson reads; whether
        // null-valued ones appear depends on the writer's null handling.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("order_id")
        idAdapter.toJson(writer, value.orderId)
        writer.name("variation")
        variationAdapter.toJson(writer, value.variation)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("ordered_item_options")
        orderItemOptionsAdapter.toJson(writer, value.orderItemOptions)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("ordered_modifiers")
        orderedModifiersAdapter.toJson(writer, value.orderedModifiers)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value.promotion)
        writer.endObject()
    }
}
