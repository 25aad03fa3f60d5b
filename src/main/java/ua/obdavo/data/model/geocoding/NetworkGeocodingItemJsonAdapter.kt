/*
 * Reads and writes NetworkGeocodingItem as a JSON object with eight known keys: two Float
 * coordinates and six strings. fromJson reads the object in one pass, clearing a mask bit for
 * every known key it meets and skipping unknown ones. If all eight keys appeared, it calls the
 * plain constructor; otherwise it reflectively calls Kotlin's defaults constructor, cached after
 * the first lookup, so absent properties take their defaults. toJson writes all eight names in the
 * order of the options list.
 */
package ua.obdavo.data.model.geocoding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil
import java.lang.reflect.Constructor

public class NetworkGeocodingItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkGeocodingItem>() {
  /**
   * selectName returns indices in this order, so it must stay in step with the when branches, the
   * mask bits and the constructor arguments below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "latitude", "longitude", "place_id",
      "postal_code", "provider", "title", "short_title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")

  /**
   * Uses boxed Float so that a JSON null reads as null instead of failing.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<NetworkGeocodingItem>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("NetworkGeocodingItem").append(')') }

  override fun fromJson(reader: JsonReader): NetworkGeocodingItem {
    var countryCode: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var placeId: String? = null
    var postalCode: String? = null
    var provider: String? = null
    var title: String? = null
    var shortTitle: String? = null
    // Bit n is cleared when the key at index n of options is read, from country_code at bit 0 to
    // short_title at bit 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          latitude = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          longitude = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          placeId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          provider = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          shortTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all eight keys leaves only the low byte cleared. For example, reading only latitude
    // and longitude gives -1 and ~0x2 and ~0x4 = 0xfffffff9, so the else branch runs and the other
    // six properties get their null defaults.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.
      return NetworkGeocodingItem(
          countryCode = countryCode,
          latitude = latitude,
          longitude = longitude,
          placeId = placeId,
          postalCode = postalCode,
          provider = provider,
          title = title,
          shortTitle = shortTitle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<NetworkGeocodingItem> = this.constructorRef ?:
          NetworkGeocodingItem::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Racing threads may each look the constructor up once, but they all store the same
          // constructor.
          this.constructorRef = it
          }
      // The arguments are the eight properties in order, then the mask (where a set bit selects
      // that parameter's default), then null for the marker parameter.
      return localConstructor.newInstance(
          countryCode,
          latitude,
          longitude,
          placeId,
          postalCode,
          provider,
          title,
          shortTitle,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkGeocodingItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("latitude")
    floatAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value.longitude)
    writer.name("place_id")
    stringAdapter.toJson(writer, value.placeId)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("short_title")
    stringAdapter.toJson(writer, value.shortTitle)
    writer.endObject()
  }
}
