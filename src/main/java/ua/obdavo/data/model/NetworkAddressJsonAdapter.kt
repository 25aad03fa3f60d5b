/*
 * Converts NetworkAddress to and from a JSON object. fromJson matches each key against options and
 * stores its value in a nullable local through a per-type delegate adapter. It builds the object
 * only after the whole JSON object has been read, so missing required fields are caught at the
 * end. toJson writes all eleven keys in one fixed order through the same delegates, which are
 * fetched from the Moshi instance once in the constructor.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [NetworkAddress].
  */
public class NetworkAddressJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAddress>() {
  /**
   * Key order defines the indexes that selectName returns in fromJson, so adding or reordering a
   * key here must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "address_type",
      "current", "latitude", "longitude", "entrance", "floor", "apartment_number", "comment",
      "country_code")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by title, address_type and country_code; its result is treated as non-null, so a JSON
   * null raises unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "current")

  /**
   * Used for both coordinates; a null result for either raises unexpectedNull rather than
   * defaulting.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  /**
   * Shared by entrance, floor, apartment_number and comment, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "entrance")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NetworkAddress").append(')')
  }

  /**
   * A key that appears twice keeps its last value, since each branch simply overwrites the local.
   */
  public override fun fromJson(reader: JsonReader): NetworkAddress {
    var id: Long? = null
    var title: String? = null
    var addressType: String? = null
    var current: Boolean? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var entrance: String? = null
    var floor: String? = null
    var apartmentNumber: String? = null
    var comment: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        // Required fields fail in two ways: an explicit null fails here at once, while an absent
        // key is caught after endObject by missingProperty.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> addressType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType",
            "address_type", reader)
        3 -> current = booleanAdapter.fromJson(reader)
        4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        5 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        6 -> entrance = nullableStringAdapter.fromJson(reader)
        7 -> floor = nullableStringAdapter.fromJson(reader)
        8 -> apartmentNumber = nullableStringAdapter.fromJson(reader)
        9 -> comment = nullableStringAdapter.fromJson(reader)
        10 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: title "Home", address_type "home", latitude 1.5, longitude 2.5, country_code "XX"
    // plus an unknown key "extra" yields an address with those values, with id, current and the
    // four optional strings null, and extra skipped.
    return NetworkAddress(
        id = id,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        addressType = addressType ?: throw Util.missingProperty("addressType", "address_type",
            reader),
        current = current,
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        entrance = entrance,
        floor = floor,
        apartmentNumber = apartmentNumber,
        comment = comment,
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkAddress?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when its value is null; whether nulls reach the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("address_type")
    stringAdapter.toJson(writer, value.addressType)
    writer.name("current")
    booleanAdapter.toJson(writer, value.current)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("entrance")
    nullableStringAdapter.toJson(writer, value.entrance)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.name("apartment_number")
    nullableStringAdapter.toJson(writer, value.apartmentNumber)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }
}
