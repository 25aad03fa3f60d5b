package apierror

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ApiErrorMessage]: {"messages": ["..."]}; other keys are skipped.
 */
public class ApiErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiErrorMessage)"

  public override fun fromJson(reader: JsonReader): ApiErrorMessage {
    // An absent key keeps the constructor default, the empty list.
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messages = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (messages == null) ApiErrorMessage() else ApiErrorMessage(messages)
  }

  public override fun toJson(writer: JsonWriter, value: ApiErrorMessage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfStringAdapter.toJson(writer, value.messages)
    writer.endObject()
  }
}
