/*
 * Converts NetworkTips to and from JSON with one adapter per property. fromJson requires order_id
 * and amount, and it tracks the three optional keys in mask0. If all optional keys were present it
 * calls the constructor directly. Otherwise it calls a reflective constructor that takes the mask
 * and applies the defaults, and that constructor is cached in constructorRef after the first
 * lookup. toJson writes all five keys in a fixed order.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.JsonString
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util as AdapterUtil

@Suppress("UNCHECKED_CAST")
class NetworkTipsJsonAdapter internal constructor(
  moshi: Moshi,
) : JsonAdapter<NetworkTips>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "amount",
      "credit_card_id", "card_payment_type", "payment_token")

  /**
   * This is a non-null Long adapter, so an explicit null for order_id reaches the unexpectedNull
   * throw in fromJson.
   */
  private val orderIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "orderId")

  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(
      BigDecimal::class.java, emptySet(), "amount")

  /**
   * javaObjectType asks for the boxed Long, so credit_card_id may be null, unlike order_id.
   */
  private val creditCardIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "creditCardId")

  private val cardPaymentTypeAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "cardPaymentType")

  @field:JsonString
  private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java,
          Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtJsonStringAdapter"),
          "payment_token")

  @Volatile
  private var constructorRef: Constructor<NetworkTips>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetworkTips").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkTips {
    var orderId: Long? = null
    var amount: BigDecimal? = null
    var creditCardId: Long? = null
    var cardPaymentType: String? = null
    var paymentToken: String? = null
    // A set bit means the value was not read and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here with unexpectedNull, while an absent key fails later with
          // missingProperty. orderId and amount have no defaults, so they take no mask bit.
          orderId = orderIdAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("orderId", "order_id",
              reader)
        }
        1 -> {
          amount = amountAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("amount", "amount", reader)
        }
        2 -> {
          creditCardId = creditCardIdAdapter.fromJson(reader)
          // Bits 2, 3 and 4 match the constructor positions of creditCardId, cardPaymentType and
          // payment_token; bits 0 and 1 are never cleared.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cardPaymentType = cardPaymentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          paymentToken = nullableStringAtJsonStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2 to 4 cleared, meaning every optional key was read. A body with
    // only order_id and amount leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffffe3.toInt()) {
      return NetworkTips(
          orderId = orderId ?: throw AdapterUtil.missingProperty("orderId", "order_id", reader),
          amount = amount ?: throw AdapterUtil.missingProperty("amount", "amount", reader),
          creditCardId = creditCardId,
          cardPaymentType = cardPaymentType,
          payment_token = paymentToken
      )
    } else {
      // Let the synthetic constructor fill in the defaults of the values that were not read.
      val localConstructor: Constructor<NetworkTips> = this.constructorRef
          ?: NetworkTips::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              BigDecimal::class.java, Long::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are still checked here, so a missing order_id throws before reflection
      // runs.
      return localConstructor.newInstance(
          orderId ?: throw AdapterUtil.missingProperty("orderId", "order_id", reader),
          amount ?: throw AdapterUtil.missingProperty("amount", "amount", reader),
          creditCardId,
          cardPaymentType,
          paymentToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetworkTips?) {
    if (value_ == null) {
      // This adapter does not accept null itself; writing a nullable value needs the adapter
      // wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    orderIdAdapter.toJson(writer, value_.orderId)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("credit_card_id")
    creditCardIdAdapter.toJson(writer, value_.creditCardId)
    writer.name("card_payment_type")
    cardPaymentTypeAdapter.toJson(writer, value_.cardPaymentType)
    writer.name("payment_token")
    nullableStringAtJsonStringAdapter.toJson(writer, value_.payment_token)
    writer.endObject()
  }
}
