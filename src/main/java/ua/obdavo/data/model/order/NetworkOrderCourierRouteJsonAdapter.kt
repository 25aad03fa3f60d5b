/*
 * Converts NetworkOrderCourierRoute to and from JSON with Moshi. fromJson matches each key against
 * a two-entry table and decodes the value with that field's adapter. It skips unknown keys and
 * constructs the route once the object closes. toJson writes coordinates before updated_at.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

public class NetworkOrderCourierRouteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkOrderCourierRoute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "updated_at")

  /**
   * The nested parameterized type makes Moshi decode a list of lists of boxed Doubles, for example
   * [[50.4, 30.5], [50.5, 30.6]]. The adapter does not check the length of the inner lists.
   */
  private val coordinatesAdapter: JsonAdapter<List<List<Double>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)),
      emptySet(), "coordinates")

  /**
   * Moshi must have a Date adapter registered, or creating this adapter fails.
   */
  private val updatedAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "updatedAt")

  public override fun fromJson(reader: JsonReader): NetworkOrderCourierRoute {
    var coordinates: List<List<Double>>? = null
    var updatedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is coordinates and index 1 is updated_at, as set in options. If a key repeats, its
      // last value wins.
      when (reader.selectName(options)) {
        // An explicit null throws here with the JSON key name. An absent key is caught later by
        // missingProperty.
        0 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinates", "coordinates", reader)
        1 -> updatedAt = updatedAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAt", "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader in step with the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so an object lacking either key fails here rather than yielding a
    // partial route.
    return NetworkOrderCourierRoute(
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkOrderCourierRoute?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("updated_at")
    updatedAtAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkOrderCourierRoute").append(')') }
}
