/*
 * Converts NetworkPaymentMethod to and from JSON with the keys type and card_payment_type.
 * fromJson requires type and fails on a JSON null or a missing key. It tracks only
 * card_payment_type in mask, because only that property has a default. When that key was present
 * the plain constructor is used; otherwise the default-argument constructor is found once by
 * reflection, cached, and given the mask.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

class NetworkPaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPaymentMethod>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "card_payment_type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Looked up with the same type and no qualifiers as nullableStringAdapter, but used only for
     * cardPaymentType.
     */
    private val cardPaymentTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardPaymentType",
    )

    @Volatile
    private var constructorRef: Constructor<NetworkPaymentMethod>? = null

    override fun fromJson(reader: JsonReader): NetworkPaymentMethod {
        var type: String? = null
        var cardPaymentType: String? = null

        // Only bit 1 is ever cleared, so 0xFFFFFFFD below means card_payment_type was read and -1
        // means it was absent.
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
                    // No mask bit is cleared for type because it has no default; the
                    // missingProperty calls after the loop check that it was present.
                    type = nullableStringAdapter.fromJson(reader)
                        ?: throw AdapterUtil.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                1 -> {
                    cardPaymentType = cardPaymentTypeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }

        reader.endObject()

        // Every optional parameter was read, so no defaults are needed
        if (mask == 0xFFFFFFFD.toInt()) {
            return NetworkPaymentMethod(
                type = type
                    ?: throw AdapterUtil.missingProperty(
                        "type",
                        "type",
                        reader,
                    ),
                cardPaymentType = cardPaymentType,
            )
        }

        // Fall back to the synthetic constructor that fills in defaults for the missing parameters
        @Suppress("UNCHECKED_CAST") val constructor = constructorRef
            ?: NetworkPaymentMethod::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }

        // With mask -1, bit 1 is set, so the constructor fills cardPaymentType with its default
        // null; type must already be non-null here.
        return constructor.newInstance(
            type ?: throw AdapterUtil.missingProperty(
                "type",
                "type",
                reader,
            ),
            cardPaymentType,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPaymentMethod?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        // type is non-null on the object, so this always writes a string value.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("card_payment_type")
        cardPaymentTypeAdapter.toJson(writer, value_.cardPaymentType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkPaymentMethod)"
    }
}
