/*
 * Converts NetworkAddressComponents to and from a JSON object with the keys long_name, short_name
 * and types. Reading stores each value in a nullable local, in whatever order the keys arrive, and
 * builds the object only after the closing brace. Writing emits the three keys in a fixed order,
 * using adapters obtained once from Moshi.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkAddressComponentsJsonAdapter(moshi: Moshi
) : JsonAdapter<NetworkAddressComponents>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is long_name, 1 is short_name
   * and 2 is types.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name", "types")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "longName")

  private val stringArrayAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(JsonUtil.GenericArrayTypeImpl(String::class.java), emptySet(), "types")

  override fun fromJson(reader: JsonReader): NetworkAddressComponents {
    var longName: String? = null
    var shortName: String? = null
    var types_: Array<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options gives -1 and is skipped along with its value; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
        // after the loop by missingProperty.
        0 -> longName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("longName", "long_name",
            reader)
        1 -> shortName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("shortName", "short_name",
            reader)
        2 -> types_ = stringArrayAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("types_", "types",
            reader)
      }
    }
    reader.endObject()
    return NetworkAddressComponents(
        longName = longName ?: throw JsonUtil.missingProperty("longName", "long_name", reader),
        shortName = shortName ?: throw JsonUtil.missingProperty("shortName", "short_name", reader),
        types = types_ ?: throw JsonUtil.missingProperty("types_", "types", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: NetworkAddressComponents?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("long_name")
    stringAdapter.toJson(writer, value.longName)
    writer.name("short_name")
    stringAdapter.toJson(writer, value.shortName)
    writer.name("types")
    stringArrayAdapter.toJson(writer, value.types)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkAddressComponents")
      append(')')
    }
}
