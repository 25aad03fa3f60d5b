/*
 * Converts NetworkReview to and from a JSON object with seven required keys and an optional
 * created_at, using one shared adapter per value type from Moshi. fromJson gathers each known key
 * into a nullable local, skips unknown keys and records in a bit mask whether created_at appeared,
 * then picks the primary constructor or the reflective Kotlin default-arguments constructor.
 * toJson writes all eight keys in a fixed order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

// adapter for NetworkReview

class NetworkReviewJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReview>() {
	/**
	 * The key order fixes the indices selectName returns: id is 0 and created_at is 7, matching
	 * the when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "comment", "rating", "type", "supplier_id", "order_id", "user", "created_at")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

	/**
	 * Shared by comment and type; in the same way longAdapter reads id, supplier_id and order_id.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

	private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "rating")

	private val userAdapter: JsonAdapter<NetworkReviewUser> = moshi.adapter(NetworkReviewUser::class.java, emptySet(), "user")

	/**
	 * Typed Date? so that a JSON null for created_at is stored rather than rejected like the other
	 * keys.
	 */
	private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

	/**
	 * Caches the reflective constructor lookup; concurrent first calls may each do the lookup and
	 * store an equivalent reference.
	 */
	@Volatile
	private var constructorRef: Constructor<NetworkReview>? = null

	override fun fromJson(reader: JsonReader): NetworkReview {
		var id: Long? = null
		var comment: String? = null
		var rating: Float? = null
		var type: String? = null
		var supplierId: Long? = null
		var orderId: Long? = null
		var user: NetworkReviewUser? = null
		var createdAt: Date? = null
		reader.beginObject()
		// Starts with all bits set; bit 7 is cleared when created_at is read, so a final -1 means
		// created_at was absent.
		var mask = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				}
				1 -> {
					comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
				}
				2 -> {
					rating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
				}
				3 -> {
					type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				}
				4 -> {
					supplierId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierId", "supplier_id", reader)
				}
				5 -> {
					orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
				}
				6 -> {
					user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
				}
				7 -> {
					createdAt = dateAdapter.fromJson(reader)
					// -129 is every bit except 128, so -1 and -129 gives -129; reading created_at
					// twice leaves it unchanged.
					mask = mask and -129
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// only bit 7 cleared: created_at was present, so the primary constructor is used
		return if (mask == -129) {
			// Arguments are checked in parameter order, so when several keys are missing the error
			// names the first of them, starting with id.
			NetworkReview(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
				rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
				type = type ?: throw Util.missingProperty("type", "type", reader),
				supplierId = supplierId ?: throw Util.missingProperty("supplierId", "supplier_id", reader),
				orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
				user = user ?: throw Util.missingProperty("user", "user", reader),
				createdAt = createdAt
			)
		} else {
			// Reached with mask -1 when created_at was absent; the default-arguments constructor
			// takes the eight values plus the mask and a marker, and the set bit 7 makes it use
			// createdAt's default of null.
			val localConstructor: Constructor<NetworkReview> = this.constructorRef
				?: NetworkReview::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Float::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, NetworkReviewUser::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The trailing null fills the DefaultConstructorMarker slot; the null createdAt passed
			// here is ignored because its mask bit is set.
			localConstructor.newInstance(
				id ?: throw Util.missingProperty("id", "id", reader),
				comment ?: throw Util.missingProperty("comment", "comment", reader),
				rating ?: throw Util.missingProperty("rating", "rating", reader),
				type ?: throw Util.missingProperty("type", "type", reader),
				supplierId ?: throw Util.missingProperty("supplierId", "supplier_id", reader),
				orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
				user ?: throw Util.missingProperty("user", "user", reader),
				createdAt,
				mask,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: NetworkReview?) {
        var value = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value.id)
		writer.name("comment")
		stringAdapter.toJson(writer, value.comment)
		writer.name("rating")
		floatAdapter.toJson(writer, value.rating)
		writer.name("type")
		stringAdapter.toJson(writer, value.type)
		writer.name("supplier_id")
		longAdapter.toJson(writer, value.supplierId)
		writer.name("order_id")
		longAdapter.toJson(writer, value.orderId)
		writer.name("user")
		userAdapter.toJson(writer, value.user)
		writer.name("created_at")
		dateAdapter.toJson(writer, value.createdAt)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("NetworkReview").append(')').toString()
}
