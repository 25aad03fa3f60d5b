package app.api

import geocoding.GeocodingAutocompleteItem
import geocoding.GeocodingItem
import result.Result

interface LocationApi {
    /**
     * All three lookups take a query or place id plus a latitude and longitude in degrees as
     * Doubles.
     */
    suspend fun loadLocationInfo(query: String, lat: Double, lng: Double): Result<List<GeocodingItem>>
    suspend fun autocomplete(query: String, lat: Double, lng: Double): Result<List<GeocodingAutocompleteItem>>
    suspend fun getPlaceById(placeId: String, lat: Double, lng: Double): Result<GeocodingItem>
    /**
     * Not suspending, so the cache can be cleared without a coroutine.
     */
    fun clearLocationCache()
}
