/*
 * Converts promo-code JSON objects to and from NetworkPromocode through Moshi. The field adapters
 * are resolved once from the supplied Moshi instance and shared by every key of the same type, for
 * both reading and writing. fromJson reads keys in any order into nullable locals and keeps a
 * bitmask of which of the five defaulted constructor parameters actually appeared. If all five
 * appeared, it calls the normal constructor; otherwise it uses a cached reflective constructor
 * that fills in the Kotlin defaults. toJson writes all fourteen keys in a fixed order.
 */
package ua.obdavo.data.model.payment.promocodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util as AdapterSupport

/**
 * [JsonAdapter] for type [NetworkPromocode].
 */
public class NetworkPromocodeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPromocode>() {
  public override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkPromocode)"
    }

  /**
   * selectName returns a position in this list, so the numbered branches in fromJson depend on
   * this exact order. Adding or reordering a key means renumbering those branches.
   */
  public val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "status", "type", "code", "currency_code", "bonuses_amount",
      "start_at", "finish_at", "used_count", "for_new_users_only", "restrict_card_types",
      "card_types", "availability")

  public val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Non-null String adapter shared by title, status and code, in both directions.
   */
  public val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Nullable String adapter shared by "type" and "currency_code", so a JSON null is stored as
   * null.
   */
  public val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  public val bonusesAmountAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "bonusesAmount")

  /**
   * Shared by start_at and finish_at; the date format depends on whichever Date adapter the
   * supplied Moshi instance has registered.
   */
  public val startAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "startAt")

  /**
   * Boxed Long so that used_count can be null.
   */
  public val usedCountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "usedCount")

  /**
   * Shared by for_new_users_only and restrict_card_types.
   */
  public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "forNewUser")

  public val paymentSystemsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "paymentSystems")

  public val availabilityAdapter: JsonAdapter<NetworkPromoCodeAvailability> =
      moshi.adapter(NetworkPromoCodeAvailability::class.java, emptySet(), "availability")

  @Volatile
  public var constructorRef: Constructor<NetworkPromocode>? = null

  public override fun fromJson(reader: JsonReader): NetworkPromocode {
    var id: Long? = null
    var title: String? = null
    var status: String? = null
    var type: String? = null
    var code: String? = null
    var currencyCode: String? = null
    var bonusesAmount: Double? = null
    var startAt: Date? = null
    var finishAt: Date? = null
    var usedCount: Long? = null
    var forNewUser: Boolean? = null
    var restrictToPaymentSystems: Boolean? = null
    var paymentSystems: List<String>? = null
    var availability: NetworkPromoCodeAvailability? = null
    // Each bit stands for a constructor parameter position. Starting at -1 sets every bit, meaning
    // "use the default", and a branch clears the bit of a defaulted parameter once its key has
    // been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped along with its value, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // For a required key, an explicit null result fails here with unexpectedNull, while a key
        // that never appears fails after the loop with missingProperty. If a key repeats, the last
        // value wins.
        0 -> id = idAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("id", "id", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("title", "title", reader)
        2 -> status = titleAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("status", "status", reader)
        3 -> {
          type = typeAdapter.fromJson(reader)
          // Clears bit 3, the position of type, even when the JSON value is null, so an explicit
          // null replaces the constructor default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> code = titleAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("code", "code", reader)
        5 -> {
          currencyCode = typeAdapter.fromJson(reader)
          // Bit 5 is the position of currency.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> bonusesAmount = bonusesAmountAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("bonusesAmount",
            "bonuses_amount", reader)
        7 -> {
          startAt = startAtAdapter.fromJson(reader)
          // Bits 7, 8 and 9 are cleared the same way for startAt, finishAt and usedCount.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          finishAt = startAtAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          usedCount = usedCountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> forNewUser = booleanAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("forNewUser",
            "for_new_users_only", reader)
        11 -> restrictToPaymentSystems =
            booleanAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("restrictToPaymentSystems",
            "restrict_card_types", reader)
        12 -> paymentSystems = paymentSystemsAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("paymentSystems",
            "card_types", reader)
        13 -> availability = availabilityAdapter.fromJson(reader) ?: throw AdapterSupport.unexpectedNull("availability",
            "availability", reader)
        else -> { }
      }
    }
    reader.endObject()
    // 0xfffffc57 is -1 with exactly bits 3, 5, 7, 8 and 9 cleared, so this holds only when all
    // five defaulted keys were present. For example, a payload lacking only "type" leaves mask0 at
    // 0xfffffc5f, so the reflective branch runs.
    if (mask0 == 0xfffffc57.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkPromocode(
        id = id ?: throw AdapterSupport.missingProperty("id", "id", reader),
        title = title ?: throw AdapterSupport.missingProperty("title", "title", reader),
        status = status ?: throw AdapterSupport.missingProperty("status", "status", reader),
        type = type,
        code = code ?: throw AdapterSupport.missingProperty("code", "code", reader),
        currency = currencyCode,
        bonusesAmount = bonusesAmount ?: throw AdapterSupport.missingProperty("bonusesAmount", "bonuses_amount", reader),
        startAt = startAt,
        finishAt = finishAt,
        usedCount = usedCount,
        forNewUser = forNewUser ?: throw AdapterSupport.missingProperty("forNewUser", "for_new_users_only", reader),
        restrictToPaymentSystems = restrictToPaymentSystems ?: throw
            AdapterSupport.missingProperty("restrictToPaymentSystems", "restrict_card_types", reader),
        paymentSystems = paymentSystems ?: throw AdapterSupport.missingProperty("paymentSystems", "card_types", reader),
        availability = availability ?: throw AdapterSupport.missingProperty("availability", "availability", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NetworkPromocode::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Date::class.java, Date::class.java,
          Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          List::class.java, NetworkPromoCodeAvailability::class.java, Int::class.javaPrimitiveType,
          AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 and a null marker are passed as the synthetic constructor's two trailing arguments.
      // Bits that are still set make it substitute the declared defaults, such as type's default
      // when "type" was absent. Required values are checked before the call, so a missing one
      // throws missingProperty instead of reaching the constructor.
      return localConstructor.newInstance(
          id ?: throw AdapterSupport.missingProperty("id", "id", reader),
          title ?: throw AdapterSupport.missingProperty("title", "title", reader),
          status ?: throw AdapterSupport.missingProperty("status", "status", reader),
          type,
          code ?: throw AdapterSupport.missingProperty("code", "code", reader),
          currencyCode,
          bonusesAmount ?: throw AdapterSupport.missingProperty("bonusesAmount", "bonuses_amount",
              reader),
          startAt,
          finishAt,
          usedCount,
          forNewUser ?: throw AdapterSupport.missingProperty("forNewUser",
              "for_new_users_only", reader),
          restrictToPaymentSystems ?: throw AdapterSupport.missingProperty("restrictToPaymentSystems",
              "restrict_card_types", reader),
          paymentSystems ?: throw AdapterSupport.missingProperty("paymentSystems", "card_types",
              reader),
          availability ?: throw AdapterSupport.missingProperty("availability", "availability", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: NetworkPromocode?) {
    // This adapter rejects a null value; callers that need nulls wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including nullable ones whose value is null. The writer's
    // serializeNulls setting decides whether those null entries appear in the output.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("status")
    titleAdapter.toJson(writer, value.status)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("code")
    titleAdapter.toJson(writer, value.code)
    writer.name("currency_code")
    typeAdapter.toJson(writer, value.currency)
    writer.name("bonuses_amount")
    bonusesAmountAdapter.toJson(writer, value.bonusesAmount)
    writer.name("start_at")
    startAtAdapter.toJson(writer, value.startAt)
    writer.name("finish_at")
    startAtAdapter.toJson(writer, value.finishAt)
    writer.name("used_count")
    usedCountAdapter.toJson(writer, value.usedCount)
    writer.name("for_new_users_only")
    booleanAdapter.toJson(writer, value.forNewUser)
    writer.name("restrict_card_types")
    booleanAdapter.toJson(writer, value.restrictToPaymentSystems)
    writer.name("card_types")
    paymentSystemsAdapter.toJson(writer, value.paymentSystems)
    writer.name("availability")
    availabilityAdapter.toJson(writer, value.availability)
    writer.endObject()
  }
}
