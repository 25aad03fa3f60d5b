/*
 * Converts NetworkSubscriptionStatus to and from JSON, honoring the Kotlin defaults for the two
 * date parameters. fromJson records in the int mask0 which defaulted parameters appeared. When
 * both appeared, it calls the normal constructor. Otherwise it calls the defaults constructor
 * through reflection and passes the mask, so Kotlin fills in the absent ones. toJson always writes
 * all three keys.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class NetworkSubscriptionStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkSubscriptionStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "expires_at",
      "canceled_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expiresAt")

  /**
   * Caches the reflective constructor after the first lookup. Concurrent first calls may each look
   * it up, and the last write wins with the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkSubscriptionStatus>? = null

  override fun fromJson(reader: JsonReader): NetworkSubscriptionStatus {
    var status: String? = null
    var expiresAt: Date? = null
    var canceledAt: Date? = null
    // All bits start set. Bit 1 stands for expiresAt and bit 2 for canceledAt, and each is cleared
    // when its key is read. Bit 0, for status, stays set because status has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "state",
            reader)
        1 -> {
          expiresAt = dateAdapter.fromJson(reader)
          // -1 and 0xfffffffd clears bit 1 (value 2). A JSON null still counts as present, so
          // expiresAt stays null rather than taking the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          canceledAt = dateAdapter.fromJson(reader)
          // Clears bit 2 (value 4) in the same way for canceledAt.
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both dates were seen. With only
    // expires_at present, mask0 is 0xfffffffd, which takes the reflective branch.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults were present, we can call the constructor directly.
      NetworkSubscriptionStatus(
          status = status ?: throw Util.missingProperty("status", "state", reader),
          expiresAt = expiresAt,
          canceledAt = canceledAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NetworkSubscriptionStatus::class.java.getDeclaredConstructor(String::class.java,
          Date::class.java, Date::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored only on the first miss; later calls reuse it and skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // The arguments are the three fields, then the mask, then null for the marker parameter.
      // Each set bit makes Kotlin use the declared default, null, for that date.
      localConstructor.newInstance(
          status ?: throw Util.missingProperty("status", "state", reader),
          expiresAt,
          canceledAt,
          mask0,
          null
      )
    }
  }

  /**
   * The date values go through dateAdapter even when null, so both date keys always appear in the
   * output.
   */
  override fun toJson(writer: JsonWriter, value: NetworkSubscriptionStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value.status)
    writer.name("expires_at")
    dateAdapter.toJson(writer, value.expiresAt)
    writer.name("canceled_at")
    dateAdapter.toJson(writer, value.canceledAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NetworkSubscriptionStatus").append(')')
    }
}
