/*
 * Converts the one-field NetworkDelayedAlertClose to and from JSON with Moshi. Because active has
 * no default, there is no bitmask and no reflective constructor, and fromJson always ends with a
 * plain constructor call.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkDelayedAlertCloseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkDelayedAlertClose>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

  override public fun fromJson(reader: JsonReader): NetworkDelayedAlertClose {
    reader.beginObject()
    // Stays null until the key is read, so a missing key can be detected and reported after
    // endObject.
    var active: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here. A repeated key keeps the last value.
        0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkDelayedAlertClose(
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value: NetworkDelayedAlertClose?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length: 21 + 24 + 1.
   */
  override public fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkDelayedAlertClose").append(')') }
}
