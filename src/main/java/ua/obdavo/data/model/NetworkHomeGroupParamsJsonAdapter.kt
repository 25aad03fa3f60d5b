/*
 * Converts between JSON objects and NetworkHomeGroupParams, using the keys chain_id, supplier_id,
 * supplier_type, filter_id, q and supplier_ids. Every field is nullable, so fromJson makes no
 * presence or null checks: a missing key and a JSON null both leave the field null, and unknown
 * keys are skipped. A repeated key keeps its last value. toJson always names all six keys in a
 * fixed order and throws on a null value unless the adapter is wrapped with nullSafe.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkHomeGroupParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkHomeGroupParams>() {
  private val options: Options = Options.of("chain_id", "supplier_id", "supplier_type", "filter_id",
      "q", "supplier_ids")

  /**
   * Uses the boxed Long type so that a JSON null reads as null; one instance serves chain_id,
   * supplier_id and filter_id.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chainId")

  /**
   * One instance serves both supplier_type and q.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "supplierType")

  /**
   * Moshi resolves this as a list adapter over boxed Long elements; a JSON null for the whole key
   * gives a null list, not an empty one.
   */
  private val supplierIdsAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "supplierIds")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NetworkHomeGroupParams").append(')') }

  override fun fromJson(reader: JsonReader): NetworkHomeGroupParams {
    var chainId: Long? = null
    var supplierId: Long? = null
    var supplierType: String? = null
    var filterId: Long? = null
    var query: String? = null
    var supplierIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chainId = longAdapter.fromJson(reader)
        1 -> supplierId = longAdapter.fromJson(reader)
        2 -> supplierType = stringAdapter.fromJson(reader)
        3 -> filterId = longAdapter.fromJson(reader)
        4 -> query = stringAdapter.fromJson(reader)
        5 -> supplierIds = supplierIdsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every local is passed, even when null, so the constructor's defaults never apply here; they
    // matter only when the class is built in code.
    return NetworkHomeGroupParams(
        chainId = chainId,
        supplierId = supplierId,
        supplierType = supplierType,
        filterId = filterId,
        query = query,
        supplierIds = supplierIds
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkHomeGroupParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chain_id")
    longAdapter.toJson(writer, value_.chainId)
    writer.name("supplier_id")
    longAdapter.toJson(writer, value_.supplierId)
    writer.name("supplier_type")
    stringAdapter.toJson(writer, value_.supplierType)
    writer.name("filter_id")
    longAdapter.toJson(writer, value_.filterId)
    writer.name("q")
    stringAdapter.toJson(writer, value_.query)
    writer.name("supplier_ids")
    supplierIdsAdapter.toJson(writer, value_.supplierIds)
    writer.endObject()
  }
}
