/*
 * Reads and writes NetworkPullTrigger as a JSON object with one required Boolean key, success.
 * fromJson scans the keys, keeps the last success value and skips unknown ones, and throws a
 * JsonDataException if success is null or never appears; toJson rejects a null value and otherwise
 * writes the flag.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// adapter for NetworkPullTrigger

class NetworkPullTriggerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPullTrigger>() {
	private val options: JsonReader.Options = JsonReader.Options.of("success")

	/**
	 * The primitive boolean type is requested because success is a non-null Boolean in the
	 * constructor.
	 */
	private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

	override fun fromJson(reader: JsonReader): NetworkPullTrigger {
		var success: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
				}
				-1 -> {
					// An unknown key is consumed name first, then value, so the reader sits at the
					// next key before hasNext is checked again.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NetworkPullTrigger(
			success = success ?: throw Util.missingProperty("success", "success", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkPullTrigger?) {
        var value = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
		writer.name("success")
		successAdapter.toJson(writer, value.success)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("NetworkPullTrigger").append(')').toString()
}
