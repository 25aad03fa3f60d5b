/*
 * Converts NetworkCourier to and from JSON with Moshi; every property is nullable, so no key is
 * required and a JSON null is accepted anywhere. fromJson stores each known key and clears one bit
 * of a mask per key. It then calls the plain constructor when all seven keys were seen. Otherwise
 * it calls the reflective defaults constructor, cached in constructorRef, so that absent keys take
 * their declared defaults. toJson writes all seven keys in a fixed order.
 */
package ua.obdavo.data.model

import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkCourierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCourier>() {
  /**
   * Indexes 0 to 6 from selectName line up with the when branches and with bits 0 to 6 of the
   * mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "first_name",
      "last_name", "photos", "vehicle_type", "coordinates")

  /**
   * Uses the boxed Long type so that a JSON null can be read into the nullable id.
   */
  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Shared by phone, first_name, last_name and vehicle_type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val photoAdapter: JsonAdapter<MultipleScaleImage?> =
      moshi.adapter(MultipleScaleImage::class.java, emptySet(), "photo")

  private val coordinatesAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "coordinates")

  @Volatile
  private var constructorRef: Constructor<NetworkCourier>? = null

  override public fun fromJson(reader: JsonReader): NetworkCourier {
    reader.beginObject()
    // Every bit starts set. A key clears its bit even when its value is null, so an explicit null
    // and an absent key take different constructor paths.
    var i = -1
    var id: Long? = null
    var phone: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var photo: MultipleScaleImage? = null
    var vehicleType: String? = null
    var coordinates: List<Double>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader)
          i = i and 0xfffffffd.toInt()
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader)
          i = i and 0xfffffffb.toInt()
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader)
          i = i and 0xfffffff7.toInt()
        }
        4 -> {
          photo = photoAdapter.fromJson(reader)
          i = i and 0xffffffef.toInt()
        }
        5 -> {
          vehicleType = stringAdapter.fromJson(reader)
          i = i and 0xffffffdf.toInt()
        }
        6 -> {
          coordinates = coordinatesAdapter.fromJson(reader)
          i = i and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 cleared, so only an object with all seven keys takes the direct
    // path. Example: {"id":5,"phone":null} gives i = 0xfffffffc, and the other five parameters
    // come from their declared defaults.
    return if (i == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkCourier(
          id = id,
          phone = phone,
          firstName = firstName,
          lastName = lastName,
          photo = photo,
          vehicleType = vehicleType,
          coordinates = coordinates
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkCourier> =
          this.constructorRef ?:
          NetworkCourier::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, MultipleScaleImage::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Positional arguments must stay in the same order as the parameter types passed to
      // getDeclaredConstructor above. The last two are the mask and the null marker.
      localConstructor.newInstance(
          id,
          phone,
          firstName,
          lastName,
          photo,
          vehicleType,
          coordinates,
          i,
          null
      )
    }
  }

  /**
   * For a non-null courier all seven keys are written, whichever fields hold null.
   */
  override public fun toJson(writer: JsonWriter, value: NetworkCourier?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("photos")
    photoAdapter.toJson(writer, value.photo)
    writer.name("vehicle_type")
    stringAdapter.toJson(writer, value.vehicleType)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }

  /**
   * Capacity 36 equals the 21-character prefix, plus the 14-character type name, plus the closing
   * parenthesis.
   */
  override public fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NetworkCourier").append(')') }
}
