/*
 * Reads and writes NetworkDiscount as a JSON object with ten snake_case keys, through Moshi.
 * fromJson walks the object once, matches each key by index against options, decodes it with the
 * matching delegate adapter and skips unknown keys. Only after that does it check that every
 * required value arrived, and it calls the constructor directly, since no parameter has a default.
 * A single String adapter handles title, type, cover_type and currency_code, and a single Date
 * adapter handles both dates, so one Date format governs reading and writing both.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NetworkDiscountJsonAdapter(moshi: Moshi) :
	JsonAdapter<NetworkDiscount>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"enabled",
		"title",
		"description",
		"type",
		"cover_type",
		"amount",
		"start_date",
		"end_date",
		"currency_code"
	)
	
	private val idAdapter: JsonAdapter<Long> =
		moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
	
	private val enabledAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
	
	/**
	 * Also reads and writes type, cover_type and currency_code; all four are non-null Strings.
	 */
	private val titleAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "title")
	
	private val descriptionAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "description")
	
	private val amountAdapter: JsonAdapter<Float> =
		moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "amount")
	
	/**
	 * Resolved from whatever Date adapter the Moshi instance provides, and also used for end_date.
	 */
	private val startDateAdapter: JsonAdapter<Date> =
		moshi.adapter(Date::class.java, emptySet(), "startDate")
	
	override fun fromJson(reader: JsonReader): NetworkDiscount {
		var id: Long? = null
		var enabled: Boolean? = null
		var title: String? = null
		var description: String? = null
		var type: String? = null
		var coverType: String? = null
		var amount: Float? = null
		var startDate: Date? = null
		var endDate: Date? = null
		var currencyCode: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for a required key throws at once, naming both the Kotlin
				// property and the JSON key; for example, {"cover_type": null} reports coverType
				// and cover_type.
				0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"id", "id", reader
				)
				1 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"enabled", "enabled", reader
				)
				2 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"title", "title", reader
				)
				// description is the only nullable field, so a null value and a missing key both
				// leave it null.
				3 -> description = descriptionAdapter.fromJson(reader)
				4 -> type = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"type", "type", reader
				)
				5 -> coverType = titleAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("coverType", "cover_type", reader)
				6 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"amount", "amount", reader
				)
				7 -> startDate = startDateAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("startDate", "start_date", reader)
				8 -> endDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"endDate", "end_date", reader
				)
				9 -> currencyCode = titleAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The value must be consumed as well, or the next selectName would land on it
					// instead of on a name.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each required key that never appeared throws here; a key that appeared twice keeps its
		// last value, because each read overwrites the local.
		return NetworkDiscount(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
			title = title ?: throw Util.missingProperty("title", "title", reader),
			description = description,
			type = type ?: throw Util.missingProperty("type", "type", reader),
			coverType = coverType ?: throw Util.missingProperty("coverType", "cover_type", reader),
			amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
			startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
			endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
			currencyCode = currencyCode ?: throw Util.missingProperty(
				"currencyCode", "currency_code", reader
			),
		)
	}
	
	/**
	 * Writes all ten keys in the same order as options, passing description to its nullable
	 * adapter.
	 */
	override fun toJson(writer: JsonWriter, value: NetworkDiscount?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		idAdapter.toJson(writer, value.id)
		writer.name("enabled")
		enabledAdapter.toJson(writer, value.enabled)
		writer.name("title")
		titleAdapter.toJson(writer, value.title)
		writer.name("description")
		descriptionAdapter.toJson(writer, value.description)
		writer.name("type")
		titleAdapter.toJson(writer, value.type)
		writer.name("cover_type")
		titleAdapter.toJson(writer, value.coverType)
		writer.name("amount")
		amountAdapter.toJson(writer, value.amount)
		writer.name("start_date")
		startDateAdapter.toJson(writer, value.startDate)
		writer.name("end_date")
		startDateAdapter.toJson(writer, value.endDate)
		writer.name("currency_code")
		titleAdapter.toJson(writer, value.currencyCode)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("NetworkDiscount").append(')')
	}
}
