/*
 * Reads and writes HomeGroupsResponse as a JSON object whose only known name is "data". The list
 * is handed to an adapter for lists of HomeGroupNetworkModel, obtained from the Moshi instance,
 * and any other names are skipped on read.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class HomeGroupsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeGroupsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfHomeGroupNetworkModelAdapter:
      JsonAdapter<List<HomeGroupNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeGroupNetworkModel::class.java),
          emptySet(), "groups")

  override fun fromJson(reader: JsonReader): HomeGroupsResponse {
    var groups: List<HomeGroupNetworkModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "data" throws at once, because groups is not nullable.
        0 -> groups = listOfHomeGroupNetworkModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groups", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, groups is still null here and a missing property error is thrown;
    // an empty array is accepted as an empty list.
    return HomeGroupsResponse(
        groups = groups ?: throw Util.missingProperty("groups", "data", reader)
    )
  }

  /**
   * Unlike reading, which reports a missing field, writing rejects a null model outright.
   */
  override fun toJson(writer: JsonWriter, value: HomeGroupsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHomeGroupNetworkModelAdapter.toJson(writer, value.groups)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("HomeGroupsResponse").append(')')
  }
}
