/*
 * Holds one decoded result: a formatted address, its address components, a place id and a geometry
 * that wraps a lat/lng location.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeoData(
    @JsonName(name = "formatted_address") val formattedAddress: String,
    @JsonName(name = "address_components") val addressComponents: Array<NetworkAddressComponents>,
    @JsonName(name = "place_id") val placeId: String,
    @JsonName(name = "geometry") val geometry: NetworkGeometry
)
