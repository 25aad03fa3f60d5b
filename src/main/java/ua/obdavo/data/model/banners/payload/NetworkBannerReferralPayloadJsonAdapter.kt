/*
 * Converts a referral payload to and from a JSON object with keys "discount" and "currency_code",
 * delegating the number and the string to the adapters Moshi returns for Double and String.
 * Reading collects both fields in nullable locals, skipping unknown keys, and builds the payload
 * only after the object ends. A JSON null for either key fails at once, while a key absent from
 * the object fails at construction.
 */
package ua.obdavo.data.model.banners.payload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil

class NetworkBannerReferralPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBannerReferralPayload>() {
    /**
     * The order here sets the indices used below: 0 is discount and 1 is currency_code, so
     * reordering it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount", "currency_code")

    private val discountAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "discount"
    )

    private val currencyCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currencyCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBannerReferralPayload)"

    override fun fromJson(reader: JsonReader): NetworkBannerReferralPayload {
        reader.beginObject()
        var discount: Double? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    discount = discountAdapter.fromJson(reader)
                        ?: throw AdapterUtil.unexpectedNull("discount", "discount", reader)
                }

                1 -> {
                    currencyCode = currencyCodeAdapter.fromJson(reader)
                        ?: throw AdapterUtil.unexpectedNull("currencyCode", "currency_code", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"discount": 10} passes the loop but throws missingProperty here for
        // currencyCode, naming the JSON key currency_code.
        return NetworkBannerReferralPayload(
            discount = discount ?: throw AdapterUtil.missingProperty("discount", "discount", reader),
            currencyCode = currencyCode ?: throw AdapterUtil.missingProperty(
                "currencyCode",
                "currency_code",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBannerReferralPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes discount first, then currency_code, and always both.
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)

        writer.name("currency_code")
        currencyCodeAdapter.toJson(writer, value_.currencyCode)

        writer.endObject()
    }
}
