/*
 * Converts NetworkPromoCodeAvailability to and from JSON. enabled must be present and non-null.
 * message is optional and is tracked by bit 1 of mask0. When message is absent, fromJson builds
 * the object through a reflective constructor that is cached in constructorRef, so the default
 * applies. toJson always writes both keys.
 */
package ua.obdavo.data.model.payment.promocodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

@Suppress("UNCHECKED_CAST")
class NetworkPromoCodeAvailabilityJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<NetworkPromoCodeAvailability>() {
  /**
   * Index 0 is enabled and index 1 is message; the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "message")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<NetworkPromoCodeAvailability>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NetworkPromoCodeAvailability").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPromoCodeAvailability {
    var enabled: Boolean? = null
    var message: String? = null
    // A set bit means the value was not read and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for enabled throws here. A missing enabled key throws missingProperty
          // after the object has been read.
          enabled = enabledAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("enabled", "enabled",
              reader)
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          // Clearing bit 1 marks message as read; bit 0 belongs to enabled, which has no default
          // and is never cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when message was read. For example, {"enabled":true} leaves
    // mask0 at -1 and goes to the reflective constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      return NetworkPromoCodeAvailability(
          enabled = enabled ?: throw AdapterUtil.missingProperty("enabled", "enabled", reader),
          message = message
      )
    } else {
      // Let the synthetic constructor fill in the defaults of the values that were not read.
      val localConstructor: Constructor<NetworkPromoCodeAvailability> = this.constructorRef
          ?: NetworkPromoCodeAvailability::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and the null marker let the constructor substitute the default for message.
      return localConstructor.newInstance(
          enabled ?: throw AdapterUtil.missingProperty("enabled", "enabled", reader),
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPromoCodeAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
