/*
 * Reads and writes AddressGson as a JSON object keyed by the snake_case names in options. fromJson
 * puts each known key into a local nullable variable and skips unknown keys. After the closing
 * brace it checks that the five required values arrived and builds the data class. toJson writes
 * all nine keys in a fixed order. Both directions share the three delegate adapters that Moshi
 * supplies in the constructor.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressGsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressGson>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * numbered branches in fromJson; adding a field means changing both together.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("title", "address_type", "country_code", "latitude", "longitude",
      "entrance", "floor", "apartment_number", "comment")

  @JvmField
  val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "title")

  @JvmField
  val doubleAdapter: JsonAdapter<kotlin.Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

  @JvmField
  val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, emptySet(),
      "entrance")

  override fun toString(): String = "GeneratedJsonAdapter(AddressGson)"

  override fun fromJson(reader: JsonReader): AddressGson {
    // Locals start null so that after the loop null means the key never appeared; a repeated key
    // just overwrites the earlier value.
    var title: kotlin.String? = null
    var addressType: kotlin.String? = null
    var countryCode: kotlin.String? = null
    var latitude: kotlin.Double? = null
    var longitude: kotlin.Double? = null
    var entrance: kotlin.String? = null
    var floor: kotlin.String? = null
    var apartmentNumber: kotlin.String? = null
    var comment: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a required field fails here at once via unexpectedNull, while
        // an absent key fails only later via missingProperty.
        0 ->
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 ->
          addressType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType",
              "address_type", reader)
        2 ->
          countryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "country_code", reader)
        3 ->
          latitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        4 ->
          longitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude",
              reader)
        // Optional fields accept a JSON null and also stay null when the key is absent, so both
        // cases give the same result.
        5 -> entrance = this.nullableStringAdapter.fromJson(reader)
        6 -> floor = this.nullableStringAdapter.fromJson(reader)
        7 -> apartmentNumber = this.nullableStringAdapter.fromJson(reader)
        8 -> comment = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run after endObject, so the whole object has been consumed before a
    // missing-property error is raised.
    return AddressGson(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        addressType = addressType ?: throw Util.missingProperty("addressType", "address_type", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        entrance = entrance,
        floor = floor,
        apartmentNumber = apartmentNumber,
        comment = comment)
  }

  override fun toJson(writer: JsonWriter, value: AddressGson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("address_type")
    this.stringAdapter.toJson(writer, value.addressType)
    writer.name("country_code")
    this.stringAdapter.toJson(writer, value.countryCode)
    writer.name("latitude")
    this.doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    this.doubleAdapter.toJson(writer, value.longitude)
    // The four optional values are written even when null; whether a null pair shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.name("entrance")
    this.nullableStringAdapter.toJson(writer, value.entrance)
    writer.name("floor")
    this.nullableStringAdapter.toJson(writer, value.floor)
    writer.name("apartment_number")
    this.nullableStringAdapter.toJson(writer, value.apartmentNumber)
    writer.name("comment")
    this.nullableStringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
