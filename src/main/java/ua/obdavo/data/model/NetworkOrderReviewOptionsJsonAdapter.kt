/*
 * Converts JSON objects with one required key, review_options, to and from
 * NetworkOrderReviewOptions, handing the nested value to the NetworkReviewOptions adapter taken
 * from Moshi. fromJson walks the object's keys, keeps the last review_options value and skips
 * unknown keys, then builds the result; toJson writes the one key back inside an object.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// adapter for NetworkOrderReviewOptions

class NetworkOrderReviewOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOrderReviewOptions>() {
	/**
	 * Index 0 from selectName means review_options; any other key yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("review_options")

	private val reviewOptionsAdapter: JsonAdapter<NetworkReviewOptions> = moshi.adapter(NetworkReviewOptions::class.java, emptySet(), "reviewOptions")

	override fun fromJson(reader: JsonReader): NetworkOrderReviewOptions {
		var reviewOptions: NetworkReviewOptions? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					reviewOptions = reviewOptionsAdapter.fromJson(reader)
					// A JSON null for review_options fails here, separately from the key being
					// absent, which fails when the result is built below.
					if (reviewOptions == null) {
						throw Util.unexpectedNull("reviewOptions", "review_options", reader)
					}
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NetworkOrderReviewOptions(
			reviewOptions = reviewOptions ?: throw Util.missingProperty("reviewOptions", "review_options", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkOrderReviewOptions?) {
        var value = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
		writer.name("review_options")
		reviewOptionsAdapter.toJson(writer, value.reviewOptions)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("NetworkOrderReviewOptions").append(')').toString()
}
