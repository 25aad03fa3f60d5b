/*
 * Converts ApiErrorMoshi to and from JSON with errors and statusCode keys. statusCode has a Kotlin
 * default, so fromJson cannot call the plain constructor when that key is missing. Instead it
 * records in a bit mask which defaulted parameters were read. It then calls the synthetic defaults
 * constructor through reflection and caches it in constructorRef. errors is required and is handed
 * to the ApiErrorMessageMoshi adapter. toJson always writes both keys.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiErrorMoshiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiErrorMoshi>() {
  @Volatile
  @JvmField
  var constructorRef: java.lang.reflect.Constructor<ApiErrorMoshi>? = null

  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("errors", "statusCode")

  @JvmField
  val errorsAdapter: JsonAdapter<ApiErrorMessageMoshi> = moshi.adapter(ApiErrorMessageMoshi::class.java,
      emptySet(), "errors")

  @JvmField
  val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorMoshi)"

  override fun fromJson(reader: JsonReader): ApiErrorMoshi {
    var errors: ApiErrorMessageMoshi? = null
    var statusCode: kotlin.Int = 0
    // All bits set means every defaulted parameter takes its default. Bit 1 matches statusCode,
    // the second constructor parameter. If the key is absent, mask stays -1 and statusCode becomes
    // 0. If it is present, bit 1 is cleared, which gives -3, and the value read is kept.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 ->
          errors = this.errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        1 -> {
          statusCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode",
              reader)
          // A cleared bit tells the defaults constructor that statusCode was read from JSON.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Synthetic constructor that applies default values for the unset parameters.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: java.lang.reflect.Constructor<ApiErrorMoshi> =
        this.constructorRef ?:
        ApiErrorMoshi::class.java.getDeclaredConstructor(ApiErrorMessageMoshi::class.java,
            Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        errors ?: throw Util.missingProperty("errors", "errors", reader),
        statusCode,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiErrorMoshi?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    this.errorsAdapter.toJson(writer, value.errors)
    writer.name("statusCode")
    this.intAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }
}
