/*
 * Reads and writes NetworkLegalDocumentsResponse JSON with Moshi. All four properties are
 * optional, so fromJson never rejects missing keys. It records the keys that are present in a
 * bitmask and uses the plain constructor only when all four appeared; otherwise a cached
 * reflective constructor supplies the null defaults.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class NetworkLegalDocumentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkLegalDocumentsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "document_type", "document_majority", "link")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * One nullable String adapter, reused for document_type, document_majority and link.
   */
  private val documentTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentType")

  @Volatile
  private var constructorRef: Constructor<NetworkLegalDocumentsResponse>? = null

  override fun fromJson(reader: JsonReader): NetworkLegalDocumentsResponse {
    var id: Int? = null
    var documentType: String? = null
    var documentMajority: String? = null
    var link: String? = null
    // Bits 0 to 3 follow the parameter order id, documentType, documentMajority, link; each clears
    // when its key is read, null values included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          documentType = documentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          documentMajority = documentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          link = documentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were present. An empty object leaves mask0 at -1, so every
    // property takes its default; {"id":3,"link":"x"} gives 0xfffffff6 and defaults documentType
    // and documentMajority.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkLegalDocumentsResponse(
        id = id,
        documentType = documentType,
        documentMajority = documentMajority,
        link = link
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NetworkLegalDocumentsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's declared order, then the mask and a null marker.
      localConstructor.newInstance(
        id,
        documentType,
        documentMajority,
        link,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value and writes all four keys in a fixed order, reusing one String adapter for
   * three of them.
   */
  override fun toJson(writer: JsonWriter, value: NetworkLegalDocumentsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("document_type")
    documentTypeAdapter.toJson(writer, value.documentType)
    writer.name("document_majority")
    documentTypeAdapter.toJson(writer, value.documentMajority)
    writer.name("link")
    documentTypeAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  /**
   * Names the adapter and its type when printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(NetworkLegalDocumentsResponse)"
}
