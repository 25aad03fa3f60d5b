/*
 * Holds one geocoding result as read from JSON, with every field nullable and defaulting to null,
 * and converts it to the domain GeocodingItem.
 */
package ua.obdavo.data.model.geocoding

import com.squareup.moshi.JsonClass
import geocoding.GeocodingItem
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeocodingItem(
    @JsonName(name = "country_code") val countryCode: String? = null,
    @JsonName(name = "latitude") val latitude: Float? = null,
    @JsonName(name = "longitude") val longitude: Float? = null,
    @JsonName(name = "place_id") val placeId: String? = null,
    @JsonName(name = "postal_code") val postalCode: String? = null,
    @JsonName(name = "provider") val provider: String? = null,
    @JsonName(name = "title") val title: String? = null,
    @JsonName(name = "short_title") val shortTitle: String?= null
) {
    /**
     * Replaces each null string with an empty string and each null coordinate with 0.0, so a
     * missing position cannot be told apart from a real 0,0 point. Float widens to Double without
     * regaining lost precision: 0.1f becomes about 0.10000000149.
     */
    fun toGeocodingItem(): GeocodingItem {
        return GeocodingItem(
            placeId = placeId.orEmpty(),
            latitude = latitude?.toDouble() ?: 0.0,
            longitude = longitude?.toDouble() ?: 0.0,
            countryCode = countryCode.orEmpty(),
            postalCode = postalCode.orEmpty(),
            provider = provider.orEmpty(),
            title = title.orEmpty(),
            shortTitle = shortTitle.orEmpty(),
        )
    }
}
