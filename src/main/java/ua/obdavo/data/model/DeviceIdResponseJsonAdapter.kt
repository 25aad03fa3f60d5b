/*
 * Converts between JSON and DeviceIdResponse; device_id is required, while user_id may be null or
 * absent. fromJson collects both values, skips unknown keys, and calls the constructor directly
 * because the class declares no defaults.
 */
package ua.obdavo.data.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceIdResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("device_id", "user_id")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceID")
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userID")

    override fun fromJson(reader: JsonReader): DeviceIdResponse? {
        reader.beginObject()
        var deviceID: String? = null
        var userID: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceID = stringAdapter.fromJson(reader)
                    // An explicit JSON null for device_id fails immediately, since deviceID is
                    // non-null in the model.
                    if (deviceID == null)
                        throw Util.unexpectedNull("deviceID", "device_id", reader)
                }
                // user_id may be null or missing; either way userID ends up null.
                1 -> userID = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when device_id never appeared. The check runs after endObject, so the whole
        // object has been consumed first.
        if (deviceID == null)
            throw Util.missingProperty("deviceID", "device_id", reader)
        return DeviceIdResponse(deviceID, userID)
    }

    override fun toJson(writer: JsonWriter, value: DeviceIdResponse?) {
        // A null value throws here, before any output is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value!!.deviceID)
        writer.name("user_id")
        longAdapter.toJson(writer, value.userID)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DeviceIdResponse" + ")"
    }
}
