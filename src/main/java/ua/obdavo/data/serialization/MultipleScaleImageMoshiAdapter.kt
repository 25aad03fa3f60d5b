/*
 * Moshi version of the image adapter, registered through @FromJson and @ToJson methods that work
 * directly on the stream. It accepts either an object that maps dimension keys to URL strings or a
 * JSON null, and builds the entry list by the same rules as the Gson adapter.
 */
package ua.obdavo.data.serialization

import app.menu.MultipleScaleImage
import app.menu.MultipleScaleImage.Dimension
import app.menu.MultipleScaleImage.Entry
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MultipleScaleImageMoshiAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): MultipleScaleImage {
        when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()
                val entries = mutableListOf<Entry>()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A value that is not a string is consumed with skipValue and adds nothing,
                    // which keeps the reader in place for the next key.
                    val value = when (reader.peek()) {
                        JsonReader.Token.STRING -> reader.nextString()
                        else -> null.also {
                            reader.skipValue()
                        }
                    }
                    // An entry whose key Dimension.parse rejects is discarded, and the kept
                    // entries follow the order of keys in the JSON.
                    val dimension = Dimension.parse(name)
                    if (dimension != null && value != null) {
                        entries.add(Entry(dimension, value))
                    }
                }
                reader.endObject()
                return MultipleScaleImage(entries)
            }
            JsonReader.Token.NULL -> {
                // nextNull has to consume the token even though its result is ignored; otherwise
                // the enclosing reader would fail on the leftover null.
                reader.nextNull<Any>()
                return MultipleScaleImage(emptyList())
            }
            else -> {}
        }
        throw IllegalArgumentException("Unknown type requested as MSI.")
    }

    @ToJson
    fun toJson(writer: JsonWriter, msi: MultipleScaleImage?) {
        writer.beginObject()
        msi?.entries?.forEach {
            writer.name(it.dimension.toString())
            writer.value(it.url)
        }
        writer.endObject()
    }

}
