/*
 * Serializes NetworkReceiveCode to and from a JSON object whose only known key is success, a
 * required Boolean. Parsing loops over the object's keys, ignores unrecognized ones, and raises a
 * JsonDataException when success is null or absent; writing emits exactly the success key inside
 * an object.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// adapter for NetworkReceiveCode

class NetworkReceiveCodeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReceiveCode>() {
	private val options: JsonReader.Options = JsonReader.Options.of("success")

	private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

	override fun fromJson(reader: JsonReader): NetworkReceiveCode {
		var success: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// If success appears twice, the later value wins, since each match overwrites
					// the local variable.
					success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// This Elvis throw runs only when no success key was seen, because an explicit null
		// already failed inside the loop.
		return NetworkReceiveCode(
			success = success ?: throw Util.missingProperty("success", "success", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkReceiveCode?) {
        var value = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
		writer.name("success")
		successAdapter.toJson(writer, value.success)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("NetworkReceiveCode").append(')').toString()
}
