/*
 * Converts referral-settings JSON to and from NetworkReferralSettings. fromJson collects the
 * fields into nullable locals and uses a bitmask to record whether available_period appeared. It
 * builds the object directly when that key was present, and through a cached reflective defaults
 * constructor when it was not. The Float adapter and the String adapter are each shared between
 * two keys.
 */
package ua.obdavo.data.model.payment.promocodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterSupport

/**
 * [JsonAdapter] for type [NetworkReferralSettings].
 */
public class NetworkReferralSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReferralSettings>() {
  public override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkReferralSettings)"
    }

  /**
   * The branch indices in fromJson follow the order of this list.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("discount", "min_price", "available_period",
      "currency_code", "code")

  /**
   * Shared by discount and min_price.
   */
  public val discountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "discount")

  public val availablePeriodAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "availablePeriod")

  /**
   * Non-null String adapter shared by currency_code and code.
   */
  public val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * Stored after the first reflective lookup; it is needed only when available_period is absent.
   */
  @Volatile
  public var constructorRef: Constructor<NetworkReferralSettings>? = null

  public override fun fromJson(reader: JsonReader): NetworkReferralSettings {
    var discount: Float? = null
    var minPrice: Float? = null
    var availablePeriod: Int? = null
    var currency: String? = null
    var code: String? = null
    // All bits start set, and only bit 2, the position of availablePeriod, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For a required key, an explicit null throws unexpectedNull here, and absence throws
        // missingProperty after the loop.
        0 -> discount = discountAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("discount", "discount", reader)
        1 -> minPrice = discountAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("minPrice", "min_price", reader)
        2 -> {
          availablePeriod = availablePeriodAdapter.fromJson(reader)
          // Bit 2 is cleared even when the JSON value is null, so an explicit null is passed
          // through instead of being replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> currency = currencyAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("currency", "currency_code",
            reader)
        4 -> code = currencyAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("code", "code", reader)
        else -> { }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, so this holds only when available_period was read. For
    // example, a payload without that key leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkReferralSettings(
        discount = discount ?: throw AdapterSupport.missingProperty("discount", "discount", reader),
        minPrice = minPrice ?: throw AdapterSupport.missingProperty("minPrice", "min_price", reader),
        availablePeriod = availablePeriod,
        currency = currency ?: throw AdapterSupport.missingProperty("currency", "currency_code", reader),
        code = code ?: throw AdapterSupport.missingProperty("code", "code", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NetworkReferralSettings::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Because bit 2 is still set, the synthetic constructor uses availablePeriod's default of
      // null; the final null fills the marker parameter.
      return localConstructor.newInstance(
          discount ?: throw AdapterSupport.missingProperty("discount", "discount", reader),
          minPrice ?: throw AdapterSupport.missingProperty("minPrice", "min_price", reader),
          availablePeriod,
          currency ?: throw AdapterSupport.missingProperty("currency", "currency_code", reader),
          code ?: throw AdapterSupport.missingProperty("code", "code", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: NetworkReferralSettings?) {
    // A null value is rejected here; writing nulls needs a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    discountAdapter.toJson(writer, value.discount)
    writer.name("min_price")
    discountAdapter.toJson(writer, value.minPrice)
    writer.name("available_period")
    // A null availablePeriod is handed to the writer, whose serializeNulls setting decides whether
    // the key appears.
    availablePeriodAdapter.toJson(writer, value.availablePeriod)
    writer.name("currency_code")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("code")
    currencyAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
