/*
 * Converts NetworkRocketDevice to and from a JSON object with two required keys. fromJson reads
 * values into nullable locals and skips unknown keys. It constructs the object only after the
 * object is closed, and throws when either key is null or absent. toJson writes both keys in
 * order.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkRocketDeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRocketDevice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "device_id")

    /**
     * Long::class.java resolves to the primitive long type, unlike the boxed type used for the
     * optional user id in the device id adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    override fun fromJson(reader: JsonReader): NetworkRocketDevice {
        reader.beginObject()
        var id: Long? = null
        var deviceId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or device_id ends in unexpectedNull; a repeated key keeps the
                // last value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId", "device_id", reader
                )
                -1 -> {
                    // Unknown keys are dropped: first the unmatched name, then its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are detected only here, after the whole object has been consumed, and id is
        // checked before deviceId.
        return NetworkRocketDevice(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRocketDevice?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkRocketDevice)"
}
