/*
 * Converts NetworkLastPaymentMethod to and from JSON, with last_used as its only recognised key.
 * fromJson clears bit 0 of mask0 when that key appears and then uses the plain constructor. If the
 * key never appeared, Kotlin's defaults constructor, cached in constructorRef, supplies the
 * default.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress(
  "LocalVariableName",
  "RedundantUnitReturnType",
)
internal class NetworkLastPaymentMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkLastPaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last_used")

  /**
   * Because this adapter is nullable, "last_used": null yields a null lastUsed without an error.
   */
  private val lastUsedAdapter: JsonAdapter<NetworkPaymentMethod?> =
      moshi.adapter(NetworkPaymentMethod::class.java, emptySet(), "lastUsed")

  @Volatile
  private var constructorRef: Constructor<NetworkLastPaymentMethod>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkLastPaymentMethod").append(')')
      }

  override fun fromJson(reader: JsonReader): NetworkLastPaymentMethod {
    var lastUsed: NetworkPaymentMethod? = null
    // -1 sets every bit, and bit 0 stands for lastUsed, the only defaulted parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lastUsed = lastUsedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which holds only when last_used was present, even with
    // a null value; an empty object {} keeps -1 and goes the reflective way.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      NetworkLastPaymentMethod(
          lastUsed = lastUsed
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkLastPaymentMethod> = this.constructorRef ?:
          NetworkLastPaymentMethod::class.java.getDeclaredConstructor(NetworkPaymentMethod::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes lastUsed, the mask, and null for the marker, in the order of the parameter types
      // given to getDeclaredConstructor.
      localConstructor.newInstance(
          lastUsed ,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkLastPaymentMethod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_used")
    lastUsedAdapter.toJson(writer, value.lastUsed)
    writer.endObject()
  }
}
