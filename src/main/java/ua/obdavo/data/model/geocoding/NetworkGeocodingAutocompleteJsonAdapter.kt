/*
 * Reads and writes NetworkGeocodingAutocomplete as a JSON object with the keys place_id, provider,
 * title and short_title. fromJson walks the object once, reading each known key through one shared
 * nullable String adapter and clearing that key's bit in a mask. After the object ends, the mask
 * picks either the plain constructor or Kotlin's defaults constructor, which is looked up
 * reflectively once and cached. toJson always writes all four names in a fixed order.
 */
package ua.obdavo.data.model.geocoding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import java.lang.reflect.Constructor

public class NetworkGeocodingAutocompleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkGeocodingAutocomplete>() {
  /**
   * selectName returns an index into this list, so this order must match the when branches in
   * fromJson; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("place_id", "provider", "title", "short_title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "placeId")

  @Volatile
  private var constructorRef: Constructor<NetworkGeocodingAutocomplete>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("NetworkGeocodingAutocomplete").append(')') }

  override fun fromJson(reader: JsonReader): NetworkGeocodingAutocomplete {
    var placeId: String? = null
    var provider: String? = null
    var title: String? = null
    var shortTitle: String? = null
    // Starts with all bits set, and each key read clears its own bit, from place_id at bit 0 to
    // short_title at bit 3. A key given as JSON null still clears its bit, which gives the same
    // null as the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          placeId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          provider = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          shortTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all four keys are read are exactly the low four bits cleared. For example, reading
    // just place_id and title gives -1 and ~1 and ~4 = 0xfffffffa, so the else branch runs and
    // provider and shortTitle take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.
      return NetworkGeocodingAutocomplete(
          placeId = placeId,
          provider = provider,
          title = title,
          shortTitle = shortTitle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<NetworkGeocodingAutocomplete> = this.constructorRef ?:
          NetworkGeocodingAutocomplete::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      return localConstructor.newInstance(
          placeId,
          provider,
          title,
          shortTitle,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkGeocodingAutocomplete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("place_id")
    stringAdapter.toJson(writer, value.placeId)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("short_title")
    stringAdapter.toJson(writer, value.shortTitle)
    writer.endObject()
  }
}
