/*
 * Serializes NetworkSubscribeRequest as an object with one key, user_subscription. The nested
 * value is read and written by an adapter Moshi resolves for SubscriptionIdRequestMoshi. fromJson
 * skips any other keys and fails if user_subscription is null or absent. toJson writes just that
 * one key.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkSubscribeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkSubscribeRequest>() {
  /**
   * With a single option, selectName returns 0 for user_subscription and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_subscription")

  private val userSubscriptionAdapter: JsonAdapter<SubscriptionIdRequestMoshi> =
      moshi.adapter(SubscriptionIdRequestMoshi::class.java, emptySet(), "userSubscription")

  override fun fromJson(reader: JsonReader): NetworkSubscribeRequest {
    var userSubscription: SubscriptionIdRequestMoshi? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for user_subscription throws here, before the rest of the object is
        // read.
        0 -> userSubscription = userSubscriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userSubscription", "user_subscription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with a null local when the object lacks user_subscription, for example {}, which
    // then throws.
    return NetworkSubscribeRequest(
        userSubscription = userSubscription ?: throw Util.missingProperty("userSubscription",
            "user_subscription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkSubscribeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds exactly one key, whatever the nested adapter writes inside it.
    writer.beginObject()
    writer.name("user_subscription")
    userSubscriptionAdapter.toJson(writer, value.userSubscription)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NetworkSubscribeRequest").append(')')
    }
}
