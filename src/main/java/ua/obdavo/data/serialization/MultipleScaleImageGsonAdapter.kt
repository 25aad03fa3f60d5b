/*
 * Gson TypeAdapter that turns a JSON object of dimension-name to URL pairs into a
 * MultipleScaleImage and back. Each key goes through MultipleScaleImage.Dimension.parse, and a
 * JSON null reads as an image with no entries.
 */
package ua.obdavo.data.serialization

import app.menu.MultipleScaleImage
import app.menu.MultipleScaleImage.Entry
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MultipleScaleImageGsonAdapter : TypeAdapter<MultipleScaleImage>() {
    override fun read(reader: JsonReader): MultipleScaleImage {
        when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                reader.beginObject()
                val entries = mutableListOf<Entry>()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A value that is not a string is skipped, so the reader stays on the next
                    // name and that key adds no entry.
                    val value = when (reader.peek()) {
                        JsonToken.STRING -> reader.nextString()
                        else -> null.also {
                            reader.skipValue()
                        }
                    }
                    // A key that Dimension.parse rejects is dropped silently instead of failing
                    // the read.
                    val dimension = MultipleScaleImage.Dimension.parse(name)
                    if (dimension != null && value != null) {
                        entries.add(MultipleScaleImage.Entry(dimension, value))
                    }
                }
                reader.endObject()
                return MultipleScaleImage(entries)
            }
            JsonToken.NULL -> {
                reader.nextNull()
                return MultipleScaleImage(emptyList())
            }
            else -> {}
        }
        // Reached for arrays, strings, numbers and booleans, none of which can form an image.
        throw IllegalArgumentException("Unknown type requested as MSI.")
    }

    override fun write(writer: JsonWriter, msi: MultipleScaleImage?) {
        writer.beginObject()
        // A null msi writes {} instead of null, and reading that back gives the same empty image
        // that a JSON null would.
        msi?.entries?.forEach {
            writer.name(it.dimension.toString())
            writer.value(it.url)
        }
        writer.endObject()
    }
}
