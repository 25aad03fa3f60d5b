/*
 * Converts SubscriptionConditionsMoshi to and from a JSON object with the single key
 * min_order_price, and hands the list to a Moshi list adapter.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionConditionsMoshiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionConditionsMoshi>() {
    /**
     * selectName returns 0 for min_order_price and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_order_price")

    /**
     * Types.newParameterizedType builds List<MinPriceMoshi>, so Moshi supplies a list adapter that
     * uses the MinPriceMoshi adapter for each element.
     */
    private val minOrderPriceAdapter: JsonAdapter<List<MinPriceMoshi>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MinPriceMoshi::class.java),
            emptySet(), "minOrderPrice")

    override fun fromJson(reader: JsonReader): SubscriptionConditionsMoshi {
        var minOrderPrice: List<MinPriceMoshi>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present null fails with unexpectedNull; an absent key leaves the local null,
                // which fails after endObject with missingProperty. Any other key is skipped.
                0 -> minOrderPrice = minOrderPriceAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("minOrderPrice", "min_order_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionConditionsMoshi(minOrderPrice ?: throw
        Util.missingProperty("minOrderPrice", "min_order_price", reader))
    }

    /**
     * Writing a null value throws; wrap the adapter with nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionConditionsMoshi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_order_price")
        minOrderPriceAdapter.toJson(writer, value.minOrderPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SubscriptionConditionsMoshi").append(')')
    }
}
