/*
 * Converts between JSON objects and NetworkHomeGroup, reading the keys title, type, state and
 * params and passing each value to an adapter that Moshi supplies in the constructor. fromJson
 * stores each key in a local and skips unknown keys. It builds the object only after the closing
 * brace, so a missing required key is reported once the whole object has been read. toJson writes
 * all four keys in a fixed order and throws on a null value unless the adapter is wrapped with
 * nullSafe.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkHomeGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkHomeGroup>() {
  /**
   * The order of these names sets the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering them without changing the when branches would send values to the wrong fields.
   */
  private val options: Options = Options.of("title", "type", "state", "params")

  /**
   * Used for both the title and type keys, since both are non-null strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val stateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val paramsAdapter: JsonAdapter<NetworkHomeGroupParams> =
      moshi.adapter(NetworkHomeGroupParams::class.java, emptySet(), "params")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NetworkHomeGroup").append(')') }

  override fun fromJson(reader: JsonReader): NetworkHomeGroup {
    var title: String? = null
    var type: String? = null
    var state: String? = null
    // Tells an explicit "state": null apart from a missing key: null is passed to the constructor,
    // while a missing key leaves the constructor's default.
    var stateSet = false
    var params: NetworkHomeGroupParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while a key that never appears throws missingProperty
        // after the loop; a repeated key keeps its last value.
        0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        1 -> type = titleAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        2 -> {
          state = stateAdapter.fromJson(reader)
          stateSet = true
        }
        3 -> params = paramsAdapter.fromJson(reader) ?: throw unexpectedNull("params", "params",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (stateSet) {
      return NetworkHomeGroup(
          title = title ?: throw missingProperty("title", "title", reader),
          type = type ?: throw missingProperty("type", "type", reader),
          state = state,
          params = params ?: throw missingProperty("params", "params", reader)
      )
    }
    // Without a "state" key the constructor's default state is used
    return NetworkHomeGroup(
        title = title ?: throw missingProperty("title", "title", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        params = params ?: throw missingProperty("params", "params", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkHomeGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("type")
    titleAdapter.toJson(writer, value_.type)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
