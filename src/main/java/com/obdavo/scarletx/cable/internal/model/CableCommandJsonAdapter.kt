/*
 * Converts CableCommand to and from JSON with Moshi. fromJson walks the object's keys, reads
 * command and identifier through one String adapter and data through another, and skips unknown
 * keys. It then builds the result through CableCommand's synthetic defaults constructor, found
 * once by reflection and cached in constructorRef, passing a mask of which defaulted parameters
 * were absent. toJson writes the same three keys in a fixed order.
 */
package com.obdavo.scarletx.cable.internal.model

import com.squareup.moshi.internal.Util as AdapterSupport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CableCommandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CableCommand>() {

    /**
     * selectName returns a key's index in this list, 0 to 2, or -1 for any other key, so the
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "command",
        "identifier",
        "data",
    )

    /**
     * Shared by command and identifier; a JSON null read through it comes back as null and is
     * rejected below.
     */
    private val commandAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "command"
    )

    private val dataAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<CableCommand>? = null

    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(").append("CableCommand").append(')')
    }

    override fun fromJson(reader: JsonReader): CableCommand {
        var command: String? = null
        var identifier: String? = null
        var data: String? = null
        // One bit per defaulted parameter, all set at first; a set bit tells the constructor to
        // use the default, and data is bit 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    command = commandAdapter.fromJson(reader)
                    // An explicit null fails here, while a missing key fails after the loop; a
                    // repeated key just overwrites the earlier value.
                    if (command == null) throw AdapterSupport.unexpectedNull(
                        "command",
                        "command",
                        reader
                    )
                }
                1 -> {
                    identifier = commandAdapter.fromJson(reader)
                    if (identifier == null) throw AdapterSupport.unexpectedNull(
                        "identifier",
                        "identifier",
                        reader
                    )
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 into -5, so a present data is passed through even
                    // when null; if the key is absent the mask stays -1 and data takes its
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CableCommand> = this.constructorRef ?:
        CableCommand::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            command ?: throw AdapterSupport.missingProperty(
                "command",
                "command",
                reader
            ),
            identifier ?: throw AdapterSupport.missingProperty(
                "identifier",
                "identifier",
                reader
            ),
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CableCommand?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        commandAdapter.toJson(writer, value.command)
        writer.name("identifier")
        commandAdapter.toJson(writer, value.identifier)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
