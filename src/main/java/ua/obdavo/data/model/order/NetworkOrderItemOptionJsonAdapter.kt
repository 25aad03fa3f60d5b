/*
 * Turns a JSON item-option object into a NetworkOrderItemOption and back. fromJson requires id,
 * item_option_id, amount and item_option to be present and non-null, and treats ordered_item as
 * optional, noting in a bit mask whether it appeared. If it appeared the constructor is called
 * directly; if not, a cached reflective constructor receives the mask so orderedItem takes its
 * default. toJson writes the five properties under the names fromJson reads.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtils
import ua.obdavo.data.model.NetworkItemOption

@Suppress("unused")
class NetworkOrderItemOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrderItemOption>() {
    /**
     * Positions here are the indexes selectName returns, so reordering the keys requires
     * reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "item_option_id", "ordered_item", "amount", "item_option")

    /**
     * Shared by id and item_option_id, both primitive longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Boxed Long rather than primitive, matching the nullable orderedItem property.
     */
    private val orderedItemAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "orderedItem"
    )
    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")
    private val itemOptionAdapter: JsonAdapter<NetworkItemOption> =
        moshi.adapter(NetworkItemOption::class.java, emptySet(), "itemOption")

    @Volatile
    private var constructorRef: Constructor<NetworkOrderItemOption>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkOrderItemOption)"
    }

    override fun fromJson(reader: JsonReader): NetworkOrderItemOption {
        reader.beginObject()
        var id: Long? = null
        var itemOptionId: Long? = null
        var orderedItem: Long? = null
        var amount: Int? = null
        var itemOption: NetworkItemOption? = null
        // All bits start set; only bit 2, the position of orderedItem in the constructor, is ever
        // cleared.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails immediately; an absent key is reported after the object ends.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull(
                        "id", "id", reader
                    )

                1 -> itemOptionId = longAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull(
                        "itemOptionId", "item_option_id", reader
                    )

                // Cleared even for an explicit null, which then overrides the default instead of
                // triggering it.
                2 -> {
                    orderedItem = orderedItemAdapter.fromJson(reader)
                    mask = mask and 0xfffffffbL.toInt()
                }

                3 -> amount = amountAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull(
                        "amount", "amount", reader
                    )

                4 -> itemOption = itemOptionAdapter.fromJson(reader)
                    ?: throw AdapterUtils.unexpectedNull(
                        "itemOption", "item_option", reader
                    )
            }
        }
        reader.endObject()
        // 0xfffffffb means ordered_item was read. Example: an object without it leaves 0xffffffff,
        // which fails this test and goes to the reflective call.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkOrderItemOption(
                id = id ?: throw AdapterUtils.missingProperty("id", "id", reader),
                itemOptionId = itemOptionId ?: throw AdapterUtils.missingProperty(
                    "itemOptionId", "item_option_id", reader
                ),
                orderedItem = orderedItem,
                amount = amount ?: throw AdapterUtils.missingProperty("amount", "amount", reader),
                itemOption = itemOption ?: throw AdapterUtils.missingProperty("itemOption", "item_option", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: NetworkOrderItemOption::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            NetworkItemOption::class.java,
            Int::class.javaPrimitiveType,
            AdapterUtils.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments follow the constructor order, then the mask and a null marker; with bit 2 set,
        // orderedItem gets its declared default of null.
        return localConstructor.newInstance(
            id ?: throw AdapterUtils.missingProperty("id", "id", reader),
            itemOptionId ?: throw AdapterUtils.missingProperty("itemOptionId", "item_option_id", reader),
            orderedItem,
            amount ?: throw AdapterUtils.missingProperty("amount", "amount", reader),
            itemOption ?: throw AdapterUtils.missingProperty("itemOption", "item_option", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOrderItemOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options, with ordered_item going through its
        // boxed adapter.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item_option_id")
        longAdapter.toJson(writer, value.itemOptionId)
        writer.name("ordered_item")
        orderedItemAdapter.toJson(writer, value.orderedItem)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("item_option")
        itemOptionAdapter.toJson(writer, value.itemOption)
        writer.endObject()
    }
}
