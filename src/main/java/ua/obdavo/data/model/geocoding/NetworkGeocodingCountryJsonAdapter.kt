/*
 * Reads and writes NetworkGeocodingCountry as a JSON object whose only known key is country_code.
 * Here the property is required and non-null, so fromJson needs no mask or reflection. Instead, it
 * throws when the value is JSON null or the key is absent, and it skips unknown keys.
 */
package ua.obdavo.data.model.geocoding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil

public class NetworkGeocodingCountryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkGeocodingCountry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("NetworkGeocodingCountry").append(')') }

  override fun fromJson(reader: JsonReader): NetworkGeocodingCountry {
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null value throws at once instead of being stored. If the key is repeated, the
          // later value overwrites the earlier one.
          countryCode = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("countryCode",
              "country_code", reader)
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local stays null only when country_code never appeared, and in that case missingProperty
    // is thrown.
    return NetworkGeocodingCountry(
        countryCode = countryCode ?: throw AdapterUtil.missingProperty("countryCode", "country_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkGeocodingCountry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }
}
