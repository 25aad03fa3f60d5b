/*
 * Converts NetworkOrderCourierLocation to and from JSON with Moshi. fromJson reads each key and
 * passes its value to a per-field adapter, skipping unknown keys. It builds the object only after
 * the closing brace. toJson writes the id key first and then coordinates.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkOrderCourierLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkOrderCourierLocation>() {
  /**
   * The position of each key here is the number selectName returns below: 0 for id and 1 for
   * coordinates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "coordinates")

  private val courierIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "courierId")

  private val coordinatesAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  public override fun fromJson(reader: JsonReader): NetworkOrderCourierLocation {
    var courierId: Long? = null
    var coordinates: List<Double>? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws unexpectedNull at once. A key never seen throws
        // missingProperty only when the object is built after the loop.
        0 -> courierId = courierIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("courierId", "id", reader)
        1 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkOrderCourierLocation(
        courierId = courierId ?: throw Util.missingProperty("courierId", "id", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkOrderCourierLocation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    courierIdAdapter.toJson(writer, value_.courierId)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkOrderCourierLocation").append(')') }
}
