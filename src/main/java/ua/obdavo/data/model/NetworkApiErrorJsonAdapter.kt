/*
 * Reads and writes NetworkApiError as a JSON object with an errors object and a statusCode number.
 * fromJson reads both through delegate adapters obtained from Moshi and skips unknown keys. It
 * builds the error after the object closes, and toJson writes both keys in the same order.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [NetworkApiError].
  */
public class NetworkApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "statusCode")

  private val messageAdapter: JsonAdapter<NetworkApiErrorMessage> =
      moshi.adapter<NetworkApiErrorMessage>(NetworkApiErrorMessage::class.java, emptySet(),
      "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NetworkApiError").append(')')
  }

  public override fun fromJson(reader: JsonReader): NetworkApiError {
    var errors: NetworkApiErrorMessage? = null
    // Starts at 0, matching the constructor default, so a body without statusCode parses with
    // status 0 instead of failing.
    var statusCode: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // errors is required: an explicit null fails here, and an absent key fails in
        // missingProperty below.
        0 -> errors = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        1 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkApiError(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        statusCode = statusCode
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkApiError?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // statusCode is always written as a number, including the 0 default, because it is a non-null
    // Int.
    writer.beginObject()
    writer.name("errors")
    messageAdapter.toJson(writer, value.errors)
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }
}
