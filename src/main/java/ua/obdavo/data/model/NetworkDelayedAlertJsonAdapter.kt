/*
 * Reads and writes NetworkDelayedAlert as a JSON object with the keys "id", "active" and "type",
 * through Moshi. fromJson collects values in any key order into nullable locals, skips unknown
 * keys, and records in mask0 whether "type" was seen. After the object ends it builds the result
 * with the ordinary constructor, or, when "type" was absent, with the reflective default-arguments
 * constructor cached in constructorRef. id and active are required on both paths, and toJson
 * writes the three keys in a fixed order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkDelayedAlertJsonAdapter(moshi: Moshi) :
	JsonAdapter<NetworkDelayedAlert>() {
	/**
	 * selectName returns the index in this list: 0 for id, 1 for active and 2 for type, with -1
	 * for any other name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "active", "type")
	
	private val idAdapter: JsonAdapter<Long> =
		moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
	
	private val activeAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")
	
	private val typeAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "type")
	
	@Volatile
	private var constructorRef: Constructor<NetworkDelayedAlert>? = null
	
	override fun fromJson(reader: JsonReader): NetworkDelayedAlert {
		var id: Long? = null
		var active: Boolean? = null
		var type: String? = null
		// Each parameter with a default value that is present in the JSON clears its bit.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"id", "id", reader
				)
				1 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"active", "active", reader
				)
				2 -> {
					type = typeAdapter.fromJson(reader)
					// Clears bit 2, which stands for the third constructor parameter: -1 becomes
					// 0xfffffffb, marking type as given even when its value is null.
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The two are equal only when type was read; if bit 2 is still set, the synthetic
		// constructor applies the default for type.
		if (mask0 == 0xfffffffb.toInt()) {
			return NetworkDelayedAlert(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				active = active ?: throw Util.missingProperty("active", "active", reader),
				type = type
			)
		} else {
			// Missing values are filled in by the synthetic default-arguments constructor.
			val localConstructor: Constructor<NetworkDelayedAlert> = this.constructorRef
				?: NetworkDelayedAlert::class.java.getDeclaredConstructor(
					Long::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).also { this.constructorRef = it }
			return localConstructor.newInstance(
				id ?: throw Util.missingProperty("id", "id", reader),
				active ?: throw Util.missingProperty("active", "active", reader),
				type,
				mask0,
				null
			)
		}
	}
	
	override fun toJson(writer: JsonWriter, value: NetworkDelayedAlert?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		idAdapter.toJson(writer, value.id)
		writer.name("active")
		activeAdapter.toJson(writer, value.active)
		writer.name("type")
		typeAdapter.toJson(writer, value.type)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("NetworkDelayedAlert").append(')')
	}
}
