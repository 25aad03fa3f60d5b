/*
 * Reads and writes NetworkOrderedItemOptionsAttributes as a two-key JSON object with Moshi's
 * streaming API. The constructor looks up the long and int delegate adapters once. fromJson
 * matches keys by their index in the options table and skips unknown keys. It builds the object
 * only after the closing brace, so both required values are checked last.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil

class NetworkOrderedItemOptionsAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrderedItemOptionsAttributes>() {

    /**
     * Index 0 is item_option_id and index 1 is amount. The when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_option_id", "amount")

    /**
     * The primitive long and int classes are used because both properties are non-null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "itemOptionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOrderedItemOptionsAttributes)"

    /**
     * An explicit JSON null throws unexpectedNull at once, and a missing key throws
     * missingProperty after the object ends. For example, {"item_option_id":7,"amount":2,"x":true}
     * gives id 7 and amount 2 and skips x, while {"amount":2} fails for item_option_id.
     */
    override fun fromJson(reader: JsonReader): NetworkOrderedItemOptionsAttributes {
        reader.beginObject()
        var itemOptionId: Long? = null
        var amount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    itemOptionId =
                        longAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("itemOptionId",
                            "item_option_id", reader)
                1 ->
                    amount = intAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("amount",
                        "amount", reader)
                -1 -> {
                    // Unknown key: skipName consumes the name that selectName left unread, then
                    // skipValue discards its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOrderedItemOptionsAttributes(
            itemOptionId = itemOptionId ?: throw AdapterUtil.missingProperty("itemOptionId",
                "item_option_id", reader),
            amount = amount ?: throw AdapterUtil.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * Always writes both keys, item_option_id first. A null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkOrderedItemOptionsAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_option_id")
        longAdapter.toJson(writer, value.itemOptionId)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
