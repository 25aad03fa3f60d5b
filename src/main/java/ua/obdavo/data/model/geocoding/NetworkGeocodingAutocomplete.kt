/*
 * Holds one geocoding autocomplete suggestion as read from JSON; every property is nullable with a
 * null default, so a missing key leaves it null.
 */
package ua.obdavo.data.model.geocoding

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeocodingAutocomplete(
    @JsonName(name = "place_id") val placeId: String? = null,
    @JsonName(name = "provider") val provider: String? = null,
    @JsonName(name = "title") val title: String? = null,
    @JsonName(name = "short_title") val shortTitle: String? = null,
)
