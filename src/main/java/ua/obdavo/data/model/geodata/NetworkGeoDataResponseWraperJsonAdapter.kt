/*
 * Converts NetworkGeoDataResponseWraper to and from JSON, where results is required and
 * error_message may be absent. fromJson uses mask0 to track whether error_message was seen. If it
 * was, the constructor is called directly; otherwise the defaults constructor is called by
 * reflection so the declared default applies. That constructor is looked up once and cached in
 * constructorRef.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkGeoDataResponseWraperJsonAdapter(moshi: Moshi
) : JsonAdapter<NetworkGeoDataResponseWraper>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("results", "error_message")

  private val resultsAdapter: JsonAdapter<List<NetworkGeoData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkGeoData::class.java),
          emptySet(), "result")

  private val errorMessageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  /**
   * Marked volatile so that a constructor cached by one thread is seen by others; concurrent first
   * calls may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkGeoDataResponseWraper>? = null

  override fun fromJson(reader: JsonReader): NetworkGeoDataResponseWraper {
    var result: List<NetworkGeoData>? = null
    var errorMessage: String? = null
    // All bits start set, meaning every defaulted parameter still needs its default; bit 1 belongs
    // to errorMessage.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result = resultsAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("result", "results", reader)
        1 -> {
          // A JSON null is accepted here and counts as present, so the default is not used.
          errorMessage = errorMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xfffffffd gives 0xfffffffd, so seeing error_message leads to this branch.
    // Without it, mask0 stays -1 and the reflective path passes -1, so errorMessage gets its
    // default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkGeoDataResponseWraper(
          result = result ?: throw JsonUtil.missingProperty("result", "results", reader),
          errorMessage = errorMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkGeoDataResponseWraper> =
          this.constructorRef ?:
              NetworkGeoDataResponseWraper::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      val `instance` = localConstructor.newInstance(
          result ?: throw JsonUtil.missingProperty("result", "results", reader),
          errorMessage,
          mask0,
          null
      )
      return `instance`
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkGeoDataResponseWraper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("results")
    resultsAdapter.toJson(writer, value.result)
    writer.name("error_message")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NetworkGeoDataResponseWraper")
      append(')')
    }
}
