/*
 * Reads and writes BindingResponse as a JSON object with the keys additional_info, bindable_id and
 * bindable_type, handing each value to a nested adapter obtained from Moshi. fromJson records in
 * mask0 which keys were seen, then picks how to build the object. The cached constructor is the
 * only state kept between calls.
 */
package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BindingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BindingResponse>() {
  /**
   * Order matters here: selectName returns a name's index in this list, which cases 0, 1 and 2 in
   * fromJson rely on, and returns -1 for any other name.
   */
  val options: JsonReader.Options = JsonReader.Options.of("additional_info", "bindable_id",
      "bindable_type")

  val nullableNetworkAdditionalInfoAdapter: JsonAdapter<NetworkAdditionalInfo?> =
      moshi.adapter(NetworkAdditionalInfo::class.java, emptySet(), "additionalInfo")

  val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bindableId")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bindableType")

  @Volatile
  var constructorRef: Constructor<BindingResponse>? = null

  override fun fromJson(reader: JsonReader): BindingResponse {
    // Every bit starts set, and reading a key clears its bit: bit 0 for additional_info, bit 1 for
    // bindable_id, bit 2 for bindable_type. A key read with a null value still clears its bit.
    var mask0 = -1
    reader.beginObject()

    var additionalInfo: NetworkAdditionalInfo? = null
    var bindableId: Long? = null
    var bindableType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additionalInfo = nullableNetworkAdditionalInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bindableId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bindableType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three bits are cleared the mask is 0xfffffff8, so the plain constructor is used. If
    // only bindable_id came in, mask0 is 0xfffffffd and the other two keep their bits, which tells
    // the Kotlin default-argument constructor to use defaults for them.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Constructor call is definitely matching exactly this one.
      BindingResponse(
          additionalInfo = additionalInfo,
          bindableId = bindableId,
          bindableType = bindableType
      )
    } else {
      var localConstructor: Constructor<BindingResponse>? = constructorRef
      if (localConstructor == null) {
        // This constructor is looked up once and cached in constructorRef; concurrent callers may
        // each look it up, and the last one stores it.
        localConstructor = BindingResponse::class.java.getDeclaredConstructor(
            NetworkAdditionalInfo::class.java,
            Long::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          additionalInfo,
          bindableId,
          bindableType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BindingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additional_info")
    nullableNetworkAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
    writer.name("bindable_id")
    nullableLongAdapter.toJson(writer, value_.bindableId)
    writer.name("bindable_type")
    nullableStringAdapter.toJson(writer, value_.bindableType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BindingResponse)"
}
