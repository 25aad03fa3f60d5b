/*
 * Converts NetworkGeometry to and from a JSON object whose only read key is location, handing the
 * nested object to the NetworkLocation adapter. Other keys are skipped. A null location throws
 * unexpectedNull, and a missing one throws missingProperty after endObject.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkGeometryJsonAdapter(moshi: Moshi
) : JsonAdapter<NetworkGeometry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  /**
   * Resolved once per adapter instance from the Moshi passed in, so the rules for lat and lng come
   * from that adapter.
   */
  private val locationAdapter: JsonAdapter<NetworkLocation> = moshi.adapter(NetworkLocation::class.java,
      emptySet(), "location")

  override fun fromJson(reader: JsonReader): NetworkGeometry {
    var location: NetworkLocation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = locationAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("location", "location", reader)
      }
    }
    reader.endObject()
    return NetworkGeometry(
        location = location ?: throw JsonUtil.missingProperty("location", "location", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; a null geometry can be written only
   * through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: NetworkGeometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetworkGeometry")
      append(')')
    }
}
