/*
 * Reads and writes NetworkCardVerificationCreate as JSON with Moshi. fromJson walks the object
 * once and matches each key to its index in options. It hands each value to one of three field
 * adapters and clears a bit in mask0 for every defaulted property it sees. After the closing
 * brace, the mask decides between the plain constructor and Kotlin's defaults constructor, which
 * is found by reflection and cached in constructorRef. toJson writes all six keys in declaration
 * order.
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
internal class NetworkCardVerificationCreateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCardVerificationCreate>() {
  /**
   * The key order here fixes the indices that selectName returns, and the when branches in
   * fromJson rely on those indices; reordering one without the other sends values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "card_verification",
      "payment_gateway",
      "payment_gateway_params",
      "payment_gateway_url",
      "wayforpay_url",
      "payment_gateway_params_url_encoded",
  )

  private val cardVerificationAdapter: JsonAdapter<NetworkCardVerification> =
      moshi.adapter(NetworkCardVerification::class.java, emptySet(), "cardVerification")

  /**
   * This one nullable String adapter serves all four optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentGateway")

  private val paymentGatewayParamsAdapter: JsonAdapter<NetworkPaymentGatewayParams> =
      moshi.adapter(NetworkPaymentGatewayParams::class.java, emptySet(), "paymentGatewayParams")

  @Volatile
  private var constructorRef: Constructor<NetworkCardVerificationCreate>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkCardVerificationCreate").append(')')
      }

  override fun fromJson(
    reader: JsonReader,
  ): NetworkCardVerificationCreate {
    var cardVerification: NetworkCardVerification? = null
    var paymentGateway: String? = null
    var paymentGatewayParams: NetworkPaymentGatewayParams? = null
    var paymentGatewayUrl: String? = null
    var wayforpayUrl: String? = null
    var paymentGatewayParamsUrlEncoded: String? = null
    // It starts with every bit set. Bit i stands for constructor parameter i, and a set bit tells
    // the defaults constructor to use that parameter's default; only bits 1, 3, 4 and 5 are ever
    // cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for this required field fails here with unexpectedNull, whereas
          // a missing key fails later with missingProperty.
          cardVerification = cardVerificationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardVerification", "card_verification", reader)
        }
        1 -> {
          paymentGateway = nullableStringAdapter.fromJson(reader)
          // Bit 1 is cleared even when the value read is null, because a present key counts as
          // supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentGatewayParams = paymentGatewayParamsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentGatewayParams", "payment_gateway_params", reader)
        }
        3 -> {
          paymentGatewayUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          wayforpayUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          paymentGatewayParamsUrlEncoded = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared (2+8+16+32 = 58 subtracted), so it matches
    // only when all four optional keys appeared. For example, a missing wayforpay_url leaves bit 4
    // set and takes the reflective branch.
    return if (mask0 == 0xffffffc5.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      NetworkCardVerificationCreate(
          cardVerification = cardVerification ?: throw Util.missingProperty("cardVerification", "card_verification", reader),
          paymentGateway = paymentGateway,
          paymentGatewayParams = paymentGatewayParams ?: throw Util.missingProperty("paymentGatewayParams", "payment_gateway_params", reader),
          paymentGatewayUrl = paymentGatewayUrl,
          wayforpayUrl = wayforpayUrl,
          paymentGatewayParamsUrlEncoded = paymentGatewayParamsUrlEncoded
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkCardVerificationCreate> = this.constructorRef ?:
          NetworkCardVerificationCreate::class.java.getDeclaredConstructor(NetworkCardVerification::class.java,
          String::class.java, NetworkPaymentGatewayParams::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the defaults constructor's signature: the six properties, then the
      // mask, then null for the marker; required fields are still checked for absence first.
      localConstructor.newInstance(
          cardVerification ?: throw Util.missingProperty("cardVerification", "card_verification", reader),
          paymentGateway ,
          paymentGatewayParams ?: throw Util.missingProperty("paymentGatewayParams", "payment_gateway_params", reader),
          paymentGatewayUrl ,
          wayforpayUrl ,
          paymentGatewayParamsUrlEncoded ,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkCardVerificationCreate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_verification")
    cardVerificationAdapter.toJson(writer, value.cardVerification)
    writer.name("payment_gateway")
    // Null optional fields go to the nullable adapter, so the writer's serializeNulls setting
    // decides whether those keys appear with null.
    nullableStringAdapter.toJson(writer, value.paymentGateway)
    writer.name("payment_gateway_params")
    paymentGatewayParamsAdapter.toJson(writer, value.paymentGatewayParams)
    writer.name("payment_gateway_url")
    nullableStringAdapter.toJson(writer, value.paymentGatewayUrl)
    writer.name("wayforpay_url")
    nullableStringAdapter.toJson(writer, value.wayforpayUrl)
    writer.name("payment_gateway_params_url_encoded")
    nullableStringAdapter.toJson(writer, value.paymentGatewayParamsUrlEncoded)
    writer.endObject()
  }
}
