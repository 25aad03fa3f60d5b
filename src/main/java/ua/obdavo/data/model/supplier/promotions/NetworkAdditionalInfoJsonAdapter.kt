/*
 * Reads and writes NetworkAdditionalInfo as a JSON object with the single key item_id, handing the
 * number to a nullable Long adapter and skipping any other key. It uses the same presence mask as
 * the binding adapter, with one bit.
 */
package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class NetworkAdditionalInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkAdditionalInfo>() {
  val options: JsonReader.Options = JsonReader.Options.of("item_id")

  val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "itemId")

  @Volatile
  var constructorRef: Constructor<NetworkAdditionalInfo>? = null

  override fun fromJson(reader: JsonReader): NetworkAdditionalInfo {
    // Only bit 0 is used: reading item_id clears it, even when its value is null.
    var mask0 = -1
    reader.beginObject()

    var itemId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means item_id was present, so the plain constructor is called. An
    // object without item_id leaves mask0 at -1 and goes through the default-argument constructor,
    // which gives itemId its default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Constructor call is definitely matching exactly this one.
      NetworkAdditionalInfo(
          itemId = itemId
      )
    } else {
      var localConstructor: Constructor<NetworkAdditionalInfo>? = constructorRef
      if (localConstructor == null) {
        localConstructor = NetworkAdditionalInfo::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          itemId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetworkAdditionalInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableLongAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkAdditionalInfo)"
}
