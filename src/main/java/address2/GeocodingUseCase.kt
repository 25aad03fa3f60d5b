/*
 * Wraps location API lookups in Result values. Free-text geocoding keeps only the first match, and
 * a lookup by place id is forwarded unchanged.
 */
package address2

import app.api.LocationApi
import apiexception.ApiTimeoutException
import geocoding.GeocodingItem
import result.Result

class GeocodingUseCase(val repository: LocationApi) {

    suspend fun loadLocationInfo(query: String, lat: Double, lng: Double): Result<GeocodingItem> {
        val result = repository.loadLocationInfo(query, lat, lng)
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                // Failures pass through as they are. For a success, only the first item is kept,
                // and an empty list becomes a Failure carrying ApiTimeoutException.
                result.value.firstOrNull()
                    ?.let { address -> Result.Success(address) }
                    ?: Result.Failure(ApiTimeoutException())
            }
        }
    }

    suspend fun getLocationInfo(placeId: String?, latitude: Double, longitude: Double): Result<GeocodingItem> =
        repository.getPlaceById(placeId.orEmpty(), latitude, longitude)
}
