/*
 * Reads and writes a subscription banner, which carries no fields: reading accepts any object and
 * skips every key, and writing always emits an empty object.
 */
package ua.obdavo.data.model.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkBanner_SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBanner.Subscription>() {
    /**
     * With an empty option table selectName returns -1 for every key, so the loop skips each name
     * and its value whatever the object holds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBanner.Subscription)"

    override fun fromJson(reader: JsonReader): NetworkBanner.Subscription {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBanner.Subscription()
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBanner.Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {} whatever the non-null value given.
        writer.beginObject()
        writer.endObject()
    }
}
