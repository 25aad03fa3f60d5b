/*
 * Converts NetworkReviewOptionID to and from a JSON object holding the single required Long key
 * review_option_id. Reading scans all keys, skips unknown ones, lets a repeated key overwrite the
 * earlier value, and throws a JsonDataException on a null or missing id; writing emits the one key
 * and rejects a null value.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// adapter for NetworkReviewOptionID

class NetworkReviewOptionIDJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewOptionID>() {
	private val options: JsonReader.Options = JsonReader.Options.of("review_option_id")

	/**
	 * Requested as the primitive long, matching the non-null Long constructor parameter.
	 */
	private val reviewOptionIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reviewOptionId")

	override fun fromJson(reader: JsonReader): NetworkReviewOptionID {
		var reviewOptionId: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					reviewOptionId = reviewOptionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewOptionId", "review_option_id", reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// endObject runs before the missing-key check, so an absent review_option_id is reported
		// only after the whole object has been consumed.
		reader.endObject()
		return NetworkReviewOptionID(
			reviewOptionId = reviewOptionId ?: throw Util.missingProperty("reviewOptionId", "review_option_id", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkReviewOptionID?) {
        var value = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
		writer.name("review_option_id")
		reviewOptionIdAdapter.toJson(writer, value.reviewOptionId)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(").append("NetworkReviewOptionID").append(')').toString()
}
