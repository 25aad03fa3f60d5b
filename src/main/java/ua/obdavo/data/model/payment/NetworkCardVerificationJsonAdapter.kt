/*
 * Converts NetworkCardVerification to and from JSON. fromJson collects the three required keys
 * into nullable locals and builds the object only after the closing brace. toJson writes id,
 * order_reference and status in that order. No field has a default, so no bitmask or reflective
 * constructor is involved.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "LocalVariableName",
  "RedundantUnitReturnType",
)
internal class NetworkCardVerificationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCardVerification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_reference", "status")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This adapter is shared by both String fields, order_reference and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderReference")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkCardVerification").append(')')
      }

  override fun fromJson(reader: JsonReader): NetworkCardVerification {
    var id: Long? = null
    var orderReference: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A JSON null here raises unexpectedNull at once, naming both the Kotlin property and
          // the JSON key.
          orderReference = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderReference", "order_reference", reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared, and missingProperty
    // reports it; duplicates simply kept the last value.
    return NetworkCardVerification(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orderReference = orderReference ?: throw Util.missingProperty("orderReference",
            "order_reference", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkCardVerification?) {
    // Writing a null value throws instead of emitting a JSON null; wrapping with nullSafe() is the
    // way to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("order_reference")
    stringAdapter.toJson(writer, value.orderReference)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
