/*
 * Converts NetworkRocketDeviceRequestWrapper to and from a JSON object whose single required
 * utm_attributes key holds the nested request object. Both directions hand the nested value to the
 * adapter Moshi supplies for NetworkRocketDeviceRequest. Key handling and defaults inside the
 * nested object therefore follow that type's own adapter.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkRocketDeviceRequestWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRocketDeviceRequestWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("utm_attributes")

    /**
     * Resolved from moshi once, when this adapter is created, then reused for every read and
     * write.
     */
    private val attributesAdapter: JsonAdapter<NetworkRocketDeviceRequest> = moshi.adapter(
        NetworkRocketDeviceRequest::class.java,
        emptySet(),
        "attributes"
    )

    override fun fromJson(reader: JsonReader): NetworkRocketDeviceRequestWrapper {
        reader.beginObject()
        var attributes: NetworkRocketDeviceRequest? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null utm_attributes value throws unexpectedNull here; an absent one throws
                // missingProperty below.
                0 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attributes", "utm_attributes", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Construction waits until endObject, so any unknown keys that follow utm_attributes are
        // skipped first.
        return NetworkRocketDeviceRequestWrapper(
            attributes = attributes
                ?: throw Util.missingProperty("attributes", "utm_attributes", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRocketDeviceRequestWrapper?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utm_attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkRocketDeviceRequestWrapper)"
}
