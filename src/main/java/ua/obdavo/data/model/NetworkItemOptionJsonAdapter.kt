/*
 * Reads and writes NetworkItemOption JSON with Moshi. fromJson collects each known key into a
 * local, skips unknown keys, and tracks in a bitmask which optional keys appeared. If all five
 * appeared the plain constructor is called; otherwise a cached reflective constructor fills the
 * gaps with defaults. Only id is required.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class NetworkItemOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkItemOption>() {
  /**
   * The index order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "price",
      "currency_code", "units", "active")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by title and currency_code.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val priceAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  private val unitsAdapter: JsonAdapter<List<NetworkUnit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkUnit::class.java),
      emptySet(), "units")

  private val activeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  /**
   * Looked up on the first object that lacks an optional key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkItemOption>? = null

  override fun fromJson(reader: JsonReader): NetworkItemOption {
    var id: Long? = null
    var title: String? = null
    var price: Double? = null
    var currencyCode: String? = null
    var units: List<NetworkUnit>? = null
    var active: Boolean? = null
    // Bit 0 belongs to id and is never cleared; bits 1 to 5 clear as title, price, currency_code,
    // units and active appear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id fails here; a missing id fails later with missingProperty.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = priceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currencyCode = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          units = unitsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          active = activeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 keeps only bit 0 and bits 6 upward, so it means all five optional keys were read.
    // {"id":5,"price":12.5} yields 0xfffffffb and takes the reflective path; since every default
    // in NetworkItemOption is null, an absent key and an explicit null end up the same.
    return if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkItemOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        price = price,
        currency = currencyCode,
        units = units,
        active = active
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NetworkItemOption::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor reads mask0 to decide which of the passed nulls to replace with defaults.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title,
        price,
        currencyCode,
        units,
        active,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value; otherwise writes the six keys in a fixed order, reusing titleAdapter for
   * currency_code.
   */
  override fun toJson(writer: JsonWriter, value: NetworkItemOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("currency_code")
    titleAdapter.toJson(writer, value.currency)
    writer.name("units")
    unitsAdapter.toJson(writer, value.units)
    writer.name("active")
    activeAdapter.toJson(writer, value.active)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkItemOption)"
}
