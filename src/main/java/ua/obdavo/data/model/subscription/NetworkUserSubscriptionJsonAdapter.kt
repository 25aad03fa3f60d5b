/*
 * Converts NetworkUserSubscription to and from JSON with Moshi, mapping snake_case keys to
 * properties. fromJson collects each key into a local variable. It then builds the object through
 * the ordinary constructor when both optional keys appeared, or otherwise through a reflective
 * constructor that takes a bit mask of which defaults to apply. The per-property adapters come
 * from the Moshi instance once and are used for both reading and writing.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class NetworkUserSubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkUserSubscription>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the branch numbers in fromJson; -1 means no key matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at",
        "next_payment_at", "status", "subscription_id", "credit_card_id")

    /**
     * Used for both id and subscription_id, which both map to a non-null Long.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val createdAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "createdAt")

    private val nextPaymentAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "nextPaymentAt")

    private val statusAdapter: JsonAdapter<NetworkSubscriptionStatus> =
        moshi.adapter(NetworkSubscriptionStatus::class.java, emptySet(), "status")

    /**
     * Boxed Long type, so a JSON null is accepted and gives null for creditCardId.
     */
    private val creditCardIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "creditCardId")

    /**
     * Reflective defaults constructor, looked up on the first input that lacks an optional key and
     * reused afterwards; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkUserSubscription>? = null

    override fun fromJson(reader: JsonReader): NetworkUserSubscription {
        var id: Long? = null
        var createdAt: Date? = null
        var nextPaymentAt: Date? = null
        var status: NetworkSubscriptionStatus? = null
        var subscriptionId: Long? = null
        var creditCardId: Long? = null
        // Cleared bits mark optional properties that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here with unexpectedNull; a key
                // never seen fails later with missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("createdAt", "created_at", reader)
                2 -> {
                    nextPaymentAt = nextPaymentAtAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), which matches constructor parameter index 2; an
                    // explicit JSON null also clears it, so null is passed instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                4 -> subscriptionId = idAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("subscriptionId", "subscription_id", reader)
                5 -> {
                    creditCardId = creditCardIdAdapter.fromJson(reader)
                    // Clears bit 5 (value 32) for parameter index 5, with the same rule for
                    // explicit nulls.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdb is -1 with bits 2 and 5 cleared, so this branch runs only when both optional
        // keys appeared. Example: next_payment_at present but credit_card_id absent gives
        // 0xfffffffb, so the else branch applies the default for bit 5.
        if (mask0 == 0xffffffdb.toInt()) {
            return NetworkUserSubscription(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                nextPaymentAt = nextPaymentAt,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                    "subscription_id", reader),
                creditCardId = creditCardId
            )
        } else {
            // Missing optional properties take their default values through the synthetic constructor.
            val localConstructor: Constructor<NetworkUserSubscription> = this.constructorRef
                ?: NetworkUserSubscription::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Date::class.java, Date::class.java,
                    NetworkSubscriptionStatus::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters get their defaults, and the trailing
            // null fills the marker parameter; required properties are still checked first.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                nextPaymentAt,
                status ?: throw Util.missingProperty("status", "status", reader),
                subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscription_id",
                    reader),
                creditCardId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes keys in the same order as options, reusing idAdapter for subscription_id; a null
     * value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkUserSubscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("next_payment_at")
        nextPaymentAtAdapter.toJson(writer, value.nextPaymentAt)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("subscription_id")
        idAdapter.toJson(writer, value.subscriptionId)
        writer.name("credit_card_id")
        creditCardIdAdapter.toJson(writer, value.creditCardId)
        writer.endObject()
    }

    override fun toString(): String = buildString(
        44) {
        append("GeneratedJsonAdapter(").append("NetworkUserSubscription").append(')')
    }
}
