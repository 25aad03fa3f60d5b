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
     * PlaceId and provider are not carried over; latitude and longitude carry over as they are.
     */
    fun toAddress() = Address(
        title = title,
        shortTitle = shortTitle,
        country = countryCode,
        postalCode = postalCode,
        latitude = latitude,
        longitude = longitude
    )
}
