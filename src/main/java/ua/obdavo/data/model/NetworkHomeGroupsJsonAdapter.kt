/*
 * Converts between NetworkHomeGroups and a JSON object whose one required key, data, holds an
 * array of groups. Moshi resolves the list adapter for List<NetworkHomeGroup>, so each element
 * goes through the NetworkHomeGroup adapter. Other keys are skipped. fromJson throws
 * unexpectedNull when data is a JSON null and missingProperty when the key is absent, while an
 * empty array gives an empty list. toJson throws on a null value, so nullable use needs nullSafe.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkHomeGroupsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkHomeGroups>() {
  private val options: Options = Options.of("data")

  private val groupsAdapter: JsonAdapter<List<NetworkHomeGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkHomeGroup::class.java),
      emptySet(), "groups")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NetworkHomeGroups").append(')') }

  override fun fromJson(reader: JsonReader): NetworkHomeGroups {
    var groups: List<NetworkHomeGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groups = groupsAdapter.fromJson(reader) ?: throw unexpectedNull("groups", "data",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkHomeGroups(
        groups = groups ?: throw missingProperty("groups", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkHomeGroups?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    groupsAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}
