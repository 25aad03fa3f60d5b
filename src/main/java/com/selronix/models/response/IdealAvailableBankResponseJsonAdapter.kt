/*
 * Reads and writes IdealAvailableBankResponse as a JSON object with the keys key and name. One
 * non-null String adapter serves both fields. fromJson fills two locals and skips unknown keys.
 * After the object closes, it throws missingProperty naming whichever required key never appeared,
 * while a JSON null for either key throws unexpectedNull at once. toJson writes key, then name.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IdealAvailableBankResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdealAvailableBankResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")
    /**
     * The third argument names key, but the same adapter also decodes name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun fromJson(reader: JsonReader): IdealAvailableBankResponse {
        var key: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // key is checked first, so when both keys are missing the error names key.
        return IdealAvailableBankResponse(
            key = key ?: throw missingProperty("key", "key", reader), 
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdealAvailableBankResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdealAvailableBankResponse)"
}
