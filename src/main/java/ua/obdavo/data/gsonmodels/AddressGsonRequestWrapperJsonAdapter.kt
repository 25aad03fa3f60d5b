/*
 * Converts AddressGsonRequestWrapper to and from a JSON object that holds a single address key.
 * The nested object is handed to the AddressGson adapter that Moshi supplies. fromJson skips any
 * other keys and fails if address is null or absent. toJson refuses a null wrapper.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressGsonRequestWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressGsonRequestWrapper>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("address")

  /**
   * Looked up once per wrapper adapter and reused for every nested address.
   */
  @JvmField
  val addressAdapter: JsonAdapter<AddressGson> = moshi.adapter(AddressGson::class.java, emptySet(),
      "address")

  override fun toString(): String = "GeneratedJsonAdapter(AddressGsonRequestWrapper)"

  override fun fromJson(reader: JsonReader): AddressGsonRequestWrapper {
    var address: AddressGson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A later duplicate address key replaces the earlier one, so only the last nested object
        // is kept.
        0 ->
          address = this.addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressGsonRequestWrapper(
        address = address ?: throw Util.missingProperty("address", "address", reader))
  }

  override fun toJson(writer: JsonWriter, value: AddressGsonRequestWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    this.addressAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
