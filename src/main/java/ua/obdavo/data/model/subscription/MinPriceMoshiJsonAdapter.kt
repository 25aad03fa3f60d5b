/*
 * Converts MinPriceMoshi to and from JSON objects that have the keys supplier_type and amount.
 * fromJson reads the keys in any order and passes each value to a String or Double adapter taken
 * from the Moshi instance at construction. It builds the object only after the closing brace, and
 * only when both keys were seen. toJson always writes the two keys in the same fixed order.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinPriceMoshiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MinPriceMoshi>() {
  /**
   * The order of the keys here sets the indexes that selectName returns: 0 for supplier_type, 1
   * for amount, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supplier_type", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "supplierType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): MinPriceMoshi {
    var supplierType: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null for a known key throws at once and names both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> supplierType =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierType",
                "supplier_type", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, so the missing-property error is
    // raised here, after endObject, not inside the loop.
    return MinPriceMoshi(
        supplierType = supplierType ?: throw Util.missingProperty("supplierType",
            "supplier_type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MinPriceMoshi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supplier_type")
    stringAdapter.toJson(writer, value.supplierType)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  /**
   * The 39 is only an initial capacity for the builder. The text it produces has 35 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MinPriceMoshi").append(')')
    }
}
