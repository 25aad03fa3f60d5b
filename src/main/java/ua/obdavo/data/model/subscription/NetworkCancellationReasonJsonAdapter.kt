/*
 * Reads and writes NetworkCancellationReason as a JSON object with the keys id and text. The
 * reader scans keys in any order, skips unknown ones and fills two nullable locals. Both locals
 * must be non-null by the end, or construction fails. The writer always emits both keys, id first.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCancellationReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkCancellationReason>() {
  /**
   * selectName maps id to 0 and text to 1; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  /**
   * Looked up by the primitive long type, so the id field is never stored as null; the elvis check
   * below turns a null result into an error.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): NetworkCancellationReason {
    var id: Long? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the object repeats a key, the last value read replaces the earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with both locals null, so it throws on id first.
    return NetworkCancellationReason(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * A null value is refused with an exception instead of being written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: NetworkCancellationReason?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkCancellationReason").append(')')
    }
}
