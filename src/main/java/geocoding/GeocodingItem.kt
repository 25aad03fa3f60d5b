package geocoding

import ua.obdavo.domain.models.Address

data class GeocodingItem(
    val placeId: String?,
    val latitude: Double,
    val longitude: Double,
    val countryCode: String?,
    val postalCode: String?,
    val provider: String?,
    val title: String?,
    val shortTitle: String?
) {
    /**
     * PlaceId and provider are not carried over; latitude and longitude become lat and lon.
     */
    fun toAddress() = Address(
        title = title,
        shortTitle = shortTitle,
        countryCode = countryCode,
        postalCode = postalCode,
        lat = latitude,
        lon = longitude
    )
}
