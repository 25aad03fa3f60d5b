/*
 * Reads and writes NetworkOrderedModifiersAttributes as a JSON object with modifier_id and amount
 * keys. Both fields are required, so fromJson builds the object with its plain constructor and
 * needs no defaults mask or reflection.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for adapting [NetworkOrderedModifiersAttributes].
 */
class NetworkOrderedModifiersAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes>() {

  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("NetworkOrderedModifiersAttributes").append(')') }

  /**
   * selectName returns 0 for modifier_id and 1 for amount, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modifier_id", "amount")

  private val modifierIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "modifierId")

  private val amountAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes {
    var modifierId: Long? = null
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Other keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here, while a key that never appears is caught after
        // the loop by missingProperty.
        0 -> modifierId = modifierIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modifierId", "modifier_id", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkOrderedModifiersAttributes(
        modifierId = modifierId ?: throw Util.missingProperty("modifierId", "modifier_id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ua.obdavo.data.model.order.create.NetworkOrderedModifiersAttributes?) {
    // Null values are refused; wrap with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, with modifier_id first.
    writer.beginObject()
    writer.name("modifier_id")
    modifierIdAdapter.toJson(writer, value_.modifierId)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
