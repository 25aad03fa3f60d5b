/*
 * Converts NetworkPaymentTransaction to and from JSON with four optional keys. fromJson records
 * each key it sees by clearing bit i of mask. It then uses the plain constructor when all four
 * were present, and otherwise a default-argument constructor found by reflection and cached in
 * constructorRef. payment_token goes through an adapter chosen by the @JsonString qualifier on its
 * field, while the other keys use plain nullable String and Long adapters.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.JsonString
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

class NetworkPaymentTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPaymentTransaction>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method",
        "credit_card_id",
        "card_payment_type",
        "payment_token",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentMethod",
    )

    /**
     * A boxed Long, so a JSON null or an absent credit_card_id stays null instead of becoming 0.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "creditCardId",
    )

    @field:JsonString
    private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(
            NetworkPaymentTransactionJsonAdapter::class.java,
            "nullableStringAtJsonStringAdapter"
        ),
        "payment_token"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkPaymentTransaction>? = null

    override fun fromJson(reader: JsonReader): NetworkPaymentTransaction {
        var paymentMethod: String? = null
        var creditCardId: Long? = null
        var cardPaymentType: String? = null
        var paymentToken: String? = null

        // Each key read clears its bit. For example, with only payment_method and credit_card_id
        // present, -1 becomes 0xFFFFFFFC, bits 2 and 3 stay set, and those two properties take
        // their default null.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key -> skip name and value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    creditCardId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    cardPaymentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    paymentToken = nullableStringAtJsonStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }

        reader.endObject()

        // Every parameter was read, so no defaults are needed
        if (mask == 0xFFFFFFF0.toInt()) {
            // 0xFFFFFFF0 means bits 0 to 3 were all cleared, so every key was in the JSON, even if
            // its value was null.
            return NetworkPaymentTransaction(
                paymentMethod = paymentMethod,
                creditCardId = creditCardId,
                cardPaymentType = cardPaymentType,
                payment_token = paymentToken,
            )
        }

        // Fall back to the synthetic constructor that fills in defaults for the missing parameters
        @Suppress("UNCHECKED_CAST") val constructor = constructorRef
            ?: NetworkPaymentTransaction::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }

        // Arguments follow the parameter types looked up above: four values, then the mask, then
        // null for the marker slot.
        return constructor.newInstance(
            paymentMethod,
            creditCardId,
            cardPaymentType,
            paymentToken,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPaymentTransaction?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("credit_card_id")
        nullableLongAdapter.toJson(writer, value_.creditCardId)
        writer.name("card_payment_type")
        nullableStringAdapter.toJson(writer, value_.cardPaymentType)
        writer.name("payment_token")
        // The token is written through the qualified adapter, so its form in the output follows
        // that adapter rather than plain String rules.
        nullableStringAtJsonStringAdapter.toJson(writer, value_.payment_token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkPaymentTransaction)"
    }
}
