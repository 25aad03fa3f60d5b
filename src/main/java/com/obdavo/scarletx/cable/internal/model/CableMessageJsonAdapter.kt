/*
 * Reads and writes CableMessage as JSON. Each of the three keys is optional: fromJson records
 * which ones appeared in a bit mask, skips unknown keys, and builds the result through the cached
 * synthetic defaults constructor, so missing keys fall back to their defaults. identifier and type
 * share a plain nullable String adapter, and message goes through an adapter chosen by the
 * JsonString qualifier.
 */
package com.obdavo.scarletx.cable.internal.model

import com.squareup.moshi.internal.Util as AdapterSupport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.JsonString
import java.lang.reflect.Constructor

class CableMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CableMessage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "type",
        "message"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "identifier"
    )

    /**
     * getFieldJsonQualifierAnnotations reads the qualifier annotations off this field by name, so
     * Moshi returns the adapter registered for JsonString; the string passed must match the
     * field's name for the lookup to succeed.
     */
    @field:JsonString
    private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(CableMessageJsonAdapter::class.java, "nullableStringAtJsonStringAdapter"),
        "message"
    )

    @Volatile
    private var constructorRef: Constructor<CableMessage>? = null

    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("CableMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): CableMessage {
        var identifier: String? = null
        var type: String? = null
        var message: String? = null
        // Bits 0, 1 and 2 stand for identifier, type and message; each bit cleared below marks
        // that key as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // For {"type": "x"} only bit 1 clears, giving -3, so the constructor keeps "x"
                    // and uses defaults for identifier and message.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = nullableStringAtJsonStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CableMessage> = this.constructorRef ?:
        CableMessage::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // No key is required, so an empty object yields a CableMessage with all three fields at
        // their default null; the trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            identifier,
            type,
            message,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CableMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("message")
        nullableStringAtJsonStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
