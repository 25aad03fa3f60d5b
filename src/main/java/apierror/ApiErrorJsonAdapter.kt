package apierror

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ApiError]: {"errors": {...}, "statusCode": 400}.
 */
public class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "statusCode")

  private val messageAdapter: JsonAdapter<ApiErrorMessage> =
      moshi.adapter(ApiErrorMessage::class.java, emptySet(), "errors")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiError)"

  public override fun fromJson(reader: JsonReader): ApiError {
    var errors: ApiErrorMessage? = null
    // A body without statusCode gives 0.
    var statusCode = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = messageAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("errors", "errors", reader)
        1 -> statusCode = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiError(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        statusCode = statusCode
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    messageAdapter.toJson(writer, value.errors)
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }
}
