/*
 * Reads and writes NetworkModifierGroup as a JSON object with the keys id, title and modifiers.
 * fromJson walks the object's names once, matches each against options, and hands each value to a
 * child adapter built from the Moshi instance at construction. The group is built only after
 * endObject. toJson writes the three keys in a fixed order. Every field is required, so there is
 * no default-constructor path.
 */
package ua.obdavo.data.model.modifier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkModifierGroupJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkModifierGroup>() {
    /**
     * The index order here (0 id, 1 title, 2 modifiers) must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "modifiers")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * Delegates each element to whatever adapter Moshi resolves for NetworkModifier.
     */
    private val modifiersAdapter: JsonAdapter<List<NetworkModifier>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkModifier::class.java),
        emptySet(),
        "modifiers"
    )

    override fun fromJson(reader: JsonReader): NetworkModifierGroup {
        var id: Long? = null
        var title: String? = null
        var modifiers: List<NetworkModifier>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws unexpectedNull at once, while a key
            // that never appears is caught after endObject as missingProperty; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)

                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("title", "title", reader)

                2 -> modifiers = modifiersAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("modifiers", "modifiers", reader)

                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NetworkModifierGroup(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
            modifiers = modifiers ?: throw JsonUtil.missingProperty("modifiers", "modifiers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkModifierGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("modifiers")
        modifiersAdapter.toJson(writer, value.modifiers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkModifierGroup)"
}
