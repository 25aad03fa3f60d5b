/*
 * Converts HomeGroupParamsNetworkModel to and from a JSON object. It uses three delegate adapters
 * taken from the Moshi instance: one for nullable longs, one for strings and one for lists of
 * longs. Reading matches each name against a fixed option table and records in a bit mask which of
 * the six fields appeared. It then builds the model through a reflected constructor that applies
 * defaults for the fields that did not appear. Writing emits all six names in a fixed order, and
 * the constructor is looked up once and cached.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class HomeGroupParamsNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeGroupParamsNetworkModel>() {
  /**
   * Positions in this table are the indices selectName returns, so their order must match the when
   * branches in fromJson; a name not in the table yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chain_id", "supplier_id",
      "supplier_type", "filter_id", "q", "supplier_ids")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "chainId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "supplierType")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
          emptySet(), "supplierIds")

  @Volatile
  private var constructorRef: Constructor<HomeGroupParamsNetworkModel>? = null

  override fun fromJson(reader: JsonReader): HomeGroupParamsNetworkModel {
    // A set bit marks a field that was absent, so the constructor uses its default
    var mask0 = -1
    var chainId: Long? = null
    var supplierId: Long? = null
    var supplierType: String? = null
    var filterId: Long? = null
    var query: String? = null
    var supplierIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chainId = nullableLongAdapter.fromJson(reader)
          // Clears bit 0 so chainId is passed as read, and the later branches clear bits 1 to 5
          // for their fields. For example, if only "q" appears, mask0 ends as 0xffffffef and the
          // other five parameters take their defaults. A JSON null that is present still clears
          // its bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          supplierId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          supplierType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          filterId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          query = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          supplierIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes the six fields plus the int mask and a marker, and applies the Kotlin
    // default value for each parameter whose bit is set.
    val localConstructor: Constructor<HomeGroupParamsNetworkModel> = this.constructorRef
        ?: HomeGroupParamsNetworkModel::class.java.getDeclaredConstructor(
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            Long::class.javaObjectType, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        chainId,
        supplierId,
        supplierType,
        filterId,
        query,
        supplierIds,
        mask0,
        null
    )
  }

  /**
   * Fails fast on a null model unless the adapter is wrapped with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: HomeGroupParamsNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chain_id")
    nullableLongAdapter.toJson(writer, value.chainId)
    writer.name("supplier_id")
    nullableLongAdapter.toJson(writer, value.supplierId)
    writer.name("supplier_type")
    nullableStringAdapter.toJson(writer, value.supplierType)
    writer.name("filter_id")
    nullableLongAdapter.toJson(writer, value.filterId)
    writer.name("q")
    nullableStringAdapter.toJson(writer, value.query)
    writer.name("supplier_ids")
    nullableListOfLongAdapter.toJson(writer, value.supplierIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("HomeGroupParamsNetworkModel").append(')')
  }
}
