/*
 * Converts ApiErrorMessageMoshi to and from a JSON object whose messages key holds an array of
 * strings. The list delegate is built for the parameterized type List<String>, so the element type
 * is kept. fromJson skips unknown keys and throws if messages is null or absent. An empty array is
 * accepted and gives an empty list. toJson writes the list back under the same key.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class ApiErrorMessageMoshiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiErrorMessageMoshi>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("messages")

  // Adapter for List<String>, built from a parameterized type.
  @JvmField
  val messagesAdapter: JsonAdapter<List<kotlin.String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "messages")

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorMessageMoshi)"

  override fun fromJson(reader: JsonReader): ApiErrorMessageMoshi {
    var messages: List<kotlin.String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // This check covers only the array itself being JSON null.
        0 ->
          messages = this.messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiErrorMessageMoshi(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader))
  }

  override fun toJson(writer: JsonWriter, value: ApiErrorMessageMoshi?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    this.messagesAdapter.toJson(writer, value.messages)
    writer.endObject()
  }
}
