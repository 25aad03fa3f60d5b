/*
 * Reads and writes CourierResponse as a JSON object with the single key terms_of_service. fromJson
 * keeps the string in a local and skips unknown keys. It builds the object only after the object
 * closes, failing with missingProperty if the key was absent or with unexpectedNull if it was
 * null. toJson writes the one key back.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CourierResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CourierResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms_of_service")
    private val termsOfServiceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "termsOfService")

    override fun fromJson(reader: JsonReader): CourierResponse {
        var termsOfService: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options; if terms_of_service repeats, the later
                // value overwrites the earlier one.
                0 -> termsOfService = termsOfServiceAdapter.fromJson(reader) ?: throw unexpectedNull("termsOfService", "terms_of_service", reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourierResponse(
            termsOfService = termsOfService ?: throw missingProperty("termsOfService", "terms_of_service", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CourierResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms_of_service")
        termsOfServiceAdapter.toJson(writer, value.termsOfService)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CourierResponse)"
}
