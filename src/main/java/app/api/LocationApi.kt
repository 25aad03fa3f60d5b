package app.api

import geocoding.GeocodingAutocompleteItem
import geocoding.GeocodingItem
import result.Result

interface LocationApi {
    /**
     * All three lookups take the same item id plus a latitude and longitude in degrees as Doubles.
     */
    suspend fun findNearbyStores(itemId: String, lat: Double, lng: Double): Result<List<GeocodingItem>>
    suspend fun findNearbyCities(itemId: String, lat: Double, lng: Double): Result<List<GeocodingAutocompleteItem>>
    suspend fun getNearestStore(itemId: String, lat: Double, lng: Double): Result<GeocodingItem>
    /**
     * Not suspending, so the cache can be cleared without a coroutine.
     */
    fun clearLocationCache()
}
