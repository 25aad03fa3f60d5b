/*
 * Converts NetworkPaymentStripe to and from a JSON object with client_secret and redirect_url
 * keys, both read and written by one shared nullable String adapter. fromJson tracks in mask0
 * which keys appeared. When both appeared it calls the constructor directly; otherwise it calls
 * the reflected defaults constructor, cached in constructorRef, so each absent field gets its
 * declared default.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for adapting [NetworkPaymentStripe].
 */
class NetworkPaymentStripeJsonAdapter(moshi: Moshi) : JsonAdapter<ua.obdavo.data.model.order.create.NetworkPaymentStripe>() {

  public override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("NetworkPaymentStripe").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "redirect_url")

  /**
   * Shared by both fields, which are both nullable Strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "clientSecret")

  @Volatile
  private var constructorRef: Constructor<ua.obdavo.data.model.order.create.NetworkPaymentStripe>? = null

  public override fun fromJson(reader: JsonReader): ua.obdavo.data.model.order.create.NetworkPaymentStripe {
    var clientSecret: String? = null
    var redirectUrl: String? = null
    // Bits of parameters that have defaults are cleared once their value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientSecret = stringAdapter.fromJson(reader)
          // Bit 0 marks client_secret as read, even when its value is a JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          redirectUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits from -1 gives 0xfffffffc. If only redirect_url was present, mask0 stays
    // 0xfffffffe, and the set bit 0 makes clientSecret take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were read, so the constructor is called directly
      return NetworkPaymentStripe(
          clientSecret = clientSecret,
          redirectUrl = redirectUrl
      )
    } else {
      // The synthetic defaults constructor fills in the parameters that were not read
      val localConstructor: Constructor<ua.obdavo.data.model.order.create.NetworkPaymentStripe> =
          this.constructorRef ?: NetworkPaymentStripe::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: both strings, then the mask, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          clientSecret,
          redirectUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: ua.obdavo.data.model.order.create.NetworkPaymentStripe?) {
    // A null value is refused; wrap with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when null; the writer's serializeNulls setting decides whether
    // null entries appear.
    writer.beginObject()
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }
}
