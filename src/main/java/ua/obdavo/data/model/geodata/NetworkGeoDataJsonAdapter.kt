/*
 * Converts NetworkGeoData to and from a JSON object with four required keys. fromJson reads the
 * keys in any order into nullable locals. It hands the nested array and object to the
 * NetworkAddressComponents and NetworkGeometry adapters, resolved from the same Moshi instance, so
 * their rules on nulls and missing keys apply inside. After endObject each local is checked in
 * turn, and the first missing one throws. toJson writes the keys back in a fixed order.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class NetworkGeoDataJsonAdapter(moshi: Moshi
) : JsonAdapter<NetworkGeoData>() {
  /**
   * These positions are the indexes selectName returns, which the when in fromJson matches: 0 is
   * formatted_address and 3 is geometry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formatted_address",
      "address_components", "place_id", "geometry")

  /**
   * This adapter is shared by formatted_address and place_id; its last argument only names the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  /**
   * Each element of this array is decoded by the NetworkAddressComponents adapter, so one bad
   * element fails the whole result.
   */
  private val addressComponentsAdapter: JsonAdapter<Array<NetworkAddressComponents>> =
      moshi.adapter(JsonUtil.GenericArrayTypeImpl(NetworkAddressComponents::class.java), emptySet(),
          "addressComponents")

  private val geometryAdapter: JsonAdapter<NetworkGeometry> = moshi.adapter(NetworkGeometry::class.java,
      emptySet(), "geometry")

  override fun fromJson(reader: JsonReader): NetworkGeoData {
    var formattedAddress: String? = null
    var addressComponents: Array<NetworkAddressComponents>? = null
    var placeId: String? = null
    var geometry: NetworkGeometry? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their whole value, including nested
      // objects.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> formattedAddress = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("formattedAddress",
                "formatted_address", reader)
        1 -> addressComponents = addressComponentsAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("addressComponents",
                "address_components", reader)
        2 -> placeId = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("placeId", "place_id", reader)
        3 -> geometry = geometryAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("geometry", "geometry", reader)
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order, so an object lacking both place_id and
    // geometry reports place_id.
    return NetworkGeoData(
        formattedAddress = formattedAddress ?: throw JsonUtil.missingProperty("formattedAddress",
            "formatted_address", reader),
        addressComponents = addressComponents ?: throw JsonUtil.missingProperty("addressComponents",
            "address_components", reader),
        placeId = placeId ?: throw JsonUtil.missingProperty("placeId", "place_id", reader),
        geometry = geometry ?: throw JsonUtil.missingProperty("geometry", "geometry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkGeoData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value.formattedAddress)
    writer.name("address_components")
    addressComponentsAdapter.toJson(writer, value.addressComponents)
    writer.name("place_id")
    stringAdapter.toJson(writer, value.placeId)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value.geometry)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkGeoData")
      append(')')
    }
}
