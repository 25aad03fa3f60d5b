/*
 * Reads and writes ApiValidationPayloadError.Payload as a JSON object with one required "reasons"
 * array. Each element goes through the Reason adapter that Moshi supplies for the List<Reason>
 * type built in the constructor. Unknown keys are skipped, and an absent or null "reasons" throws.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi Adapter for: [ApiValidationPayloadError.Payload]
 */
@Suppress("DEPRECATION")
class ApiValidationPayloadError_PayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiValidationPayloadError.Payload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reasons")

    private val reasonsAdapter: JsonAdapter<List<ApiValidationPayloadError.Payload.Reason>>
    init {
        this.reasonsAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ApiValidationPayloadError.Payload.Reason::class.java),
                        emptySet(),
            "reasons"
        )
    }

    override fun fromJson(reader: JsonReader): ApiValidationPayloadError.Payload {
        reader.beginObject()
        var reasonsNullable: List<ApiValidationPayloadError.Payload.Reason>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, while an empty array is accepted and yields an empty
                // list.
                0 -> reasonsNullable = this.reasonsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reasons", "reasons", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                else -> {}
            }
        }
        reader.endObject()
        // Null here means the key was never seen, because an explicit null already threw.
        return if (reasonsNullable == null) {
            throw Util.missingProperty("reasons", "reasons", reader)
        } else ApiValidationPayloadError.Payload(
            reasonsNullable
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiValidationPayloadError.Payload?) {
        // Writing a null Payload throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasons")
        // Always writes the key, and the list adapter writes each Reason in list order.
        this.reasonsAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ApiValidationPayloadError.Payload")
        append(')')
    }
}
