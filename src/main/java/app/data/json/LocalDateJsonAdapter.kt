/*
 * Moshi adapter that reads a LocalDate from an ISO-8601 date string and writes it back with
 * toString. JSON null maps to null in both directions.
 */
package app.data.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

class LocalDateJsonAdapter : JsonAdapter<LocalDate>() {
    override fun fromJson(reader: JsonReader): LocalDate? {
        return when (reader.peek()) {
            JsonReader.Token.STRING -> reader.nextString()?.let { s -> LocalDate.parse(s) }
            // nextNull consumes the token and yields null, so the let block is skipped. Any token
            // other than a string or null throws.
            JsonReader.Token.NULL -> reader.nextNull<String>()?.let { s -> LocalDate.parse(s) }
            else -> throw IllegalStateException("Unexpected item for LocalDate JSON Adapter")
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        writer.value(value?.toString())
    }
}
