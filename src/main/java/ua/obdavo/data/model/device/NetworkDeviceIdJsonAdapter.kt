/*
 * Reads and writes NetworkDeviceId as a JSON object through Moshi. fromJson walks the object once
 * and matches keys against options by index. It stores each value in a local and records in a
 * bitmask which optional properties were seen. It then builds the result with the plain
 * constructor when every optional key appeared, or otherwise through Kotlin's synthetic
 * default-argument constructor, found by reflection and cached in constructorRef. toJson always
 * writes all four keys in a fixed order.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkDeviceIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDeviceId>() {

    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_id",
        "user_id",
        "consented_push_notification",
        "consented_email"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceID"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "userID"
    )

    /**
     * One nullable Boolean adapter serves both consent flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPushConsented"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkDeviceId>? = null

    override fun fromJson(reader: JsonReader): NetworkDeviceId {
        reader.beginObject()
        var deviceId: String? = null
        var userId: Long? = null
        var pushConsented: Boolean? = null
        var emailConsented: Boolean? = null
        // A bit is cleared once its optional property has been read; set bits fall back to defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the required device_id throws here; if a key repeats,
                // the later value overwrites the earlier one.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceID", "device_id", reader
                )
                1 -> {
                    userId = longAdapter.fromJson(reader)
                    // Bit values follow parameter positions: userID is the second parameter, so 1
                    // shl 1 = 2, and the device_id bit (1) is never cleared. An explicit null
                    // still clears the bit and leaves the value null.
                    mask = mask and 2.inv()
                }
                2 -> {
                    pushConsented = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    emailConsented = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with bits 2, 4 and 8 cleared is -15, meaning all three optional keys appeared.
        // Example: {"device_id":"a","user_id":5} leaves -3 with bits 4 and 8 still set, so the
        // else branch runs and both flags take their defaults.
        return if (mask == -15) {
            NetworkDeviceId(
                deviceID = deviceId
                    ?: throw Util.missingProperty("deviceID", "device_id", reader),
                userID = userId,
                isPushConsented = pushConsented,
                isEmailConsented = emailConsented
            )
        } else {
            // The synthetic constructor takes the four properties, then the Int mask and a marker
            // parameter whose argument is null; the lookup runs only while constructorRef is
            // empty.
            val ctor = constructorRef ?: NetworkDeviceId::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // device_id is checked before the call, so an absent key throws missingProperty on
            // both branches.
            ctor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceID", "device_id", reader),
                userId,
                pushConsented,
                emailConsented,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkDeviceId?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the order of options, and null optional values pass
        // through the nullable adapters.
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceID)

        writer.name("user_id")
        longAdapter.toJson(writer, value.userID)

        writer.name("consented_push_notification")
        booleanAdapter.toJson(writer, value.isPushConsented)

        writer.name("consented_email")
        booleanAdapter.toJson(writer, value.isEmailConsented)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDeviceId)"
}
