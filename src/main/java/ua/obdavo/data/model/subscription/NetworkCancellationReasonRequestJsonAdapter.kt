/*
 * Serializes NetworkCancellationReasonRequest, where both fields are optional. Unlike the
 * required-field adapters, fromJson stores whatever each adapter returns without null checks. An
 * absent key simply leaves its field null, so even an empty object is accepted. toJson always
 * writes both keys, whether or not their values are null.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkCancellationReasonRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkCancellationReasonRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancellation_option_id", "text")

  /**
   * Looked up by the boxed Long class, not the primitive one. Its result is stored without a null
   * check, so a null passes through as a null reasonId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "reasonId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): NetworkCancellationReasonRequest {
    var reasonId: Long? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No elvis throw here, unlike the other adapters, because reasonId is declared nullable.
        0 -> reasonId = nullableLongAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks are made: for example, {"text":"x"} yields reasonId = null and
    // text = "x".
    return NetworkCancellationReasonRequest(
        reasonId = reasonId,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkCancellationReasonRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when the values are null, so the output always has
    // cancellation_option_id and text present.
    writer.beginObject()
    writer.name("cancellation_option_id")
    nullableLongAdapter.toJson(writer, value.reasonId)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NetworkCancellationReasonRequest").append(')')
    }
}
