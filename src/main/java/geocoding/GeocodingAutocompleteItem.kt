/*
 * Autocomplete entry whose fields are all nullable and carry no coordinates.
 */
package geocoding

data class GeocodingAutocompleteItem(
    val placeId: String?,
    val provider: String?,
    val title: String?,
    val shortTitle: String?
)
