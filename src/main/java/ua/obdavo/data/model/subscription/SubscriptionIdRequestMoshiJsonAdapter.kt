/*
 * Converts SubscriptionIdRequestMoshi to and from JSON with the keys subscription_id and
 * credit_card_id. It needs no default mask: it calls the constructor directly and passes an absent
 * subscription_id as null, the same as the declared default.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionIdRequestMoshiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionIdRequestMoshi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_id",
        "credit_card_id")

    /**
     * Boxed Long adapter, so a JSON null is accepted and stored as null.
     */
    private val subscriptionIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "subscriptionId")

    /**
     * Primitive long adapter for the required credit card id; a JSON null is rejected.
     */
    private val creditCardIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "creditCardId")

    override fun fromJson(reader: JsonReader): SubscriptionIdRequestMoshi {
        var subscriptionId: Long? = null
        var creditCardId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: both a null value and an absent key leave subscriptionId
                // null.
                0 -> subscriptionId = subscriptionIdAdapter.fromJson(reader)
                1 -> creditCardId = creditCardIdAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("creditCardId", "credit_card_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing credit_card_id throws missingProperty; a present null was already rejected
        // while reading.
        return SubscriptionIdRequestMoshi(subscriptionId=subscriptionId,
            creditCardId= creditCardId ?: throw Util.missingProperty("creditCardId",
                "credit_card_id", reader))
    }

    /**
     * Always passes subscriptionId to its adapter, even when null, then writes credit_card_id; a
     * null request object throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionIdRequestMoshi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_id")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.name("credit_card_id")
        creditCardIdAdapter.toJson(writer, value.creditCardId)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SubscriptionIdRequestMoshi").append(')')
    }
}
