/*
 * Moshi adapter that reads an Instant from an ISO-8601 string and writes it back with toString.
 * JSON null maps to null in both directions.
 */
package app.data.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant

class InstantJsonAdapter : JsonAdapter<Instant>() {
    override fun fromJson(reader: JsonReader): Instant? {
        return when (reader.peek()) {
            JsonReader.Token.STRING -> reader.nextString()?.let { s -> Instant.parse(s) }
            // nextNull consumes the null token and returns null, so the let block never runs.
            JsonReader.Token.NULL -> reader.nextNull<String>()?.let { s -> Instant.parse(s) }
            else -> throw IllegalStateException("Unexpected item for LocalDate JSON Adapter")
        }
    }

    override fun toJson(writer: JsonWriter, value: Instant?) {
        writer.value(value?.toString())
    }
}
