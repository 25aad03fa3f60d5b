/*
 * Converts NetworkLocation to and from a JSON object with the required numeric keys lat and lng.
 * Both are read through a single primitive double adapter and held in nullable locals until
 * endObject. They are written back in the order lat, then lng.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkLocationJsonAdapter(moshi: Moshi
) : JsonAdapter<NetworkLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * One adapter serves both keys; its last argument only names the property in its error messages.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): NetworkLocation {
    var lat: Double? = null
    var lng: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Duplicate keys overwrite, so the last lat or lng in the object wins.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lng", "lng", reader)
      }
    }
    reader.endObject()
    // Lat is checked first, so an object holding only lng reports lat as missing.
    return NetworkLocation(
        lat = lat ?: throw JsonUtil.missingProperty("lat", "lat", reader),
        lng = lng ?: throw JsonUtil.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkLocation")
      append(')')
    }
}
