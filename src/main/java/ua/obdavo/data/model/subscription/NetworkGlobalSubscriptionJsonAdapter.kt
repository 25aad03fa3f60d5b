/*
 * Reads and writes NetworkGlobalSubscription as a six-key JSON object. fromJson matches each key
 * to an index and decodes scalars with shared primitive and String adapters. It hands the
 * conditions and country sub-objects to adapters that Moshi resolves for their own types, and any
 * error in them propagates out. After the closing brace, every one of the six locals must be
 * non-null or construction fails. toJson writes the keys in the same order as the options list.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkGlobalSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkGlobalSubscription>() {
  /**
   * Indexes 0 to 5 follow this order and must match the branches in fromJson. Inserting a key in
   * the middle shifts every index after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type", "amount",
      "conditions", "country")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One String adapter serves both status and type, even though it is requested under the name
   * status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * The nested adapters are resolved once, here, when this adapter is built, not on each fromJson
   * call.
   */
  private val conditionsAdapter: JsonAdapter<SubscriptionConditionsMoshi> =
      moshi.adapter(SubscriptionConditionsMoshi::class.java, emptySet(), "conditions")

  private val countryAdapter: JsonAdapter<SubscriptionCountryMoshi> =
      moshi.adapter(SubscriptionCountryMoshi::class.java, emptySet(), "country")

  override fun fromJson(reader: JsonReader): NetworkGlobalSubscription {
    var id: Long? = null
    var status: String? = null
    var type: String? = null
    var amount: Double? = null
    var conditions: SubscriptionConditionsMoshi? = null
    var country: SubscriptionCountryMoshi? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key keeps the last value. A JSON null for any of
      // the six keys throws immediately.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        4 -> conditions = conditionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conditions", "conditions", reader)
        5 -> country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several keys are missing, the error names the
    // first one, id.
    return NetworkGlobalSubscription(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        conditions = conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkGlobalSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nested objects are written by the same adapters that read them, so a round trip keeps
    // their shape.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("conditions")
    conditionsAdapter.toJson(writer, value.conditions)
    writer.name("country")
    countryAdapter.toJson(writer, value.country)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NetworkGlobalSubscription").append(')')
    }
}
