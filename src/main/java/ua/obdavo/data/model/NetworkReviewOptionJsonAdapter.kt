/*
 * Converts NetworkReviewOption to and from JSON, with id, type and text required and rating
 * optional and nullable. fromJson fills nullable locals key by key and clears bit 2 of a mask when
 * rating is read; if rating was present it calls the primary constructor, otherwise the reflective
 * Kotlin default-arguments constructor cached in constructorRef. toJson writes all four keys in
 * order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// adapter for NetworkReviewOption

class NetworkReviewOptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewOption>() {
	private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "rating", "text")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

	/**
	 * Shared by type and text, both required strings.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	/**
	 * Requested as the boxed Float so its result may be null, which is stored without the
	 * unexpectedNull check used for the other keys.
	 */
	private val ratingAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "rating")

	@Volatile
	private var constructorRef: Constructor<NetworkReviewOption>? = null

	override fun fromJson(reader: JsonReader): NetworkReviewOption {
		var id: Long? = null
		var type: String? = null
		var rating: Float? = null
		var text: String? = null
		reader.beginObject()
		var mask = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				}
				1 -> {
					type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				}
				2 -> {
					rating = ratingAdapter.fromJson(reader)
					// -5 is every bit except 4: -1 and -5 gives -5, which marks rating as supplied
					// even when its value is null.
					mask = mask and -5
				}
				3 -> {
					text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// only bit 2 cleared: rating was present, so the primary constructor is used
		return if (mask == -5) {
			NetworkReviewOption(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				type = type ?: throw Util.missingProperty("type", "type", reader),
				rating = rating,
				text = text ?: throw Util.missingProperty("text", "text", reader)
			)
		} else {
			// Reached with mask -1 when rating was absent; the set bit 2 makes the
			// default-arguments constructor use rating's default of null.
			val localConstructor: Constructor<NetworkReviewOption> = this.constructorRef
				?: NetworkReviewOption::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The final null fills the DefaultConstructorMarker parameter.
			localConstructor.newInstance(
				id ?: throw Util.missingProperty("id", "id", reader),
				type ?: throw Util.missingProperty("type", "type", reader),
				rating,
				text ?: throw Util.missingProperty("text", "text", reader),
				mask,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: NetworkReviewOption?) {
        var value = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value.id)
		writer.name("type")
		stringAdapter.toJson(writer, value.type)
		writer.name("rating")
		ratingAdapter.toJson(writer, value.rating)
		writer.name("text")
		stringAdapter.toJson(writer, value.text)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("NetworkReviewOption").append(')').toString()
}
