/*
 * Maps ReceiveCodeResponse to and from a JSON object. Reading treats only "success" as a known
 * name, skips every other name together with its value, and requires a boolean to have been read
 * by the time the object closes.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ReceiveCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiveCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  override fun fromJson(reader: JsonReader): ReceiveCodeResponse {
    // Starts null so the check after endObject can detect a body that never named "success".
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the delegate becomes an unexpected null error naming both the
        // property and its JSON name.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("success", "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReceiveCodeResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  /**
   * Writes exactly one name, so extra fields skipped on read are not kept.
   */
  override fun toJson(writer: JsonWriter, value: ReceiveCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ReceiveCodeResponse").append(')')
  }
}
