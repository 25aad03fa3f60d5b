/*
 * Reads and writes NetworkGeoIP as a JSON object whose only known key is "country_code", through
 * Moshi. fromJson skips every other key and throws if country_code is null or never appears;
 * toJson writes just that key.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkGeoIPJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGeoIP>() {
	private val options: JsonReader.Options = JsonReader.Options.of("country_code")
	
	private val countryCodeAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "countryCode")
	
	override fun fromJson(reader: JsonReader): NetworkGeoIP {
		var countryCode: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null country_code throws here, without waiting for the end of the object.
				0 -> countryCode = countryCodeAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("countryCode", "country_code", reader)
				
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing key throws only after the whole object has been read, so the other keys are
		// still consumed.
		return NetworkGeoIP(
			countryCode = countryCode ?: throw Util.missingProperty(
				"countryCode", "country_code", reader
			)
		)
	}
	
	override fun toJson(writer: JsonWriter, value: NetworkGeoIP?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("country_code")
		countryCodeAdapter.toJson(writer, value.countryCode)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("NetworkGeoIP").append(')')
	}
}
