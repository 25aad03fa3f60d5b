/*
 * Reads and writes a referral banner as a JSON object whose only recognised key, "data", holds the
 * payload, which is handled by the adapter Moshi returns for the payload type. Unknown keys are
 * skipped, and a missing or null payload fails the read.
 */
package ua.obdavo.data.model.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import ua.obdavo.data.model.banners.payload.NetworkBannerReferralPayload

class NetworkBanner_ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBanner.Referral>() {
    /**
     * selectName returns index 0 of this table for the "data" key and -1 for any other name, which
     * drives the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val payloadAdapter: JsonAdapter<NetworkBannerReferralPayload> =
        moshi.adapter(NetworkBannerReferralPayload::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBanner.Referral)"

    override fun fromJson(reader: JsonReader): NetworkBanner.Referral {
        reader.beginObject()
        var payload: NetworkBannerReferralPayload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                    if (payload == null) {
                        // A JSON null under "data" is rejected at once, so a null payload never
                        // reaches the constructor.
                        throw AdapterUtil.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If "data" appears twice the last value wins; if it never appears, missingProperty is
        // thrown after the object is closed.
        return payload?.let { NetworkBanner.Referral(it) }
            ?: throw AdapterUtil.missingProperty("data_", "data", reader)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBanner.Referral?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
